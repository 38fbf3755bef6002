/*
 * Base for this package's AsyncTasks that deliver their result to a ResultCallback. onPostExecute
 * runs on the UI thread and calls the callback once.
 */
package app.async;

import android.os.AsyncTask;

/**
 * 通用的异步请求组件
 */
public abstract class CallbackTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public ResultCallback callback;


    public CallbackTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Result result) {
        super.onPostExecute(result);
        // With no callback the result is simply discarded.
        if(callback!=null){
            callback.onResult(result);
            // Clearing the field means any later onPostExecute call delivers nothing.
            callback=null;
        }
    }

   /*等待响应结果*/
    public static interface ResultCallback<Result> {
        /*等待任务执行完毕回调。结果可能为空*/
        public void onResult(Result result);
    }

    /*任务执行过程中的进度更新回调*/
    public static interface ProgressCallback<Result> extends ResultCallback<Result>{
        /*更新进度*/
        public void onProgress(Result result,int p);
    }
}
