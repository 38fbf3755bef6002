/*
 * Sends ad event reports in the background. reportEvents checks the list, then runs a ReportTask
 * on the shared thread pool with a callback that ignores the result. doInBackground calls
 * AdApi.reportAd for each URL, sums the returned codes as the success count, and logs how many
 * failed.
 */
package app.async;

import android.os.AsyncTask;

import app.ads.net.AdApi;
import app.util.LogUtils;

import java.util.List;

public class ReportTask extends CallbackTask<List<String>,Void,Integer> {

    public ReportTask(ResultCallback callback) {
        super(callback);
    }


    public static void reportEvents(List<String> events){
         // A null or empty list starts no task.
         if(events==null||(events!=null&&events.size()==0)){
             LogUtils.info("上报：没有找到上报地址");
             return;
         }
         ReportTask reportTask=new ReportTask(new NoopResultCallback());
         reportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,events);
    }

    @Override
    public Integer doInBackground(List<String>... lists) {
        //检查数据参数
        if(lists==null||(lists!=null&&lists.length==0)||(lists!=null&&lists[0]==null)||(lists!=null&&lists[0].size()==0)){
            LogUtils.info("上报：参数不对");
            return -1;
        }
        int successCount=0;//成功上报个数

        for(int i=0;i<lists[0].size();i++){

            try{
                int resCode= AdApi.reportAd(lists[0].get(i));
                // The count assumes reportAd returns 1 on success. For example, codes 1, 0, 1 give
                // 2 of 3, and the log shows 1 failed. An exception skips the item, so it counts as
                // failed.
                successCount+=resCode;
                if(resCode!=1){
                    LogUtils.info("上报：事件异常地址"+lists[0].get(i));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(successCount==lists[0].size()){
            LogUtils.info("上报：事件上报成功"+successCount);
        }else{
            LogUtils.info("上报：事件上报成功"+successCount+"有"+(lists[0].size()-successCount)+"没有上报成功");
        }
        // Returns 1 even when some reports failed; only invalid input returns -1.
        return 1;
    }
}
