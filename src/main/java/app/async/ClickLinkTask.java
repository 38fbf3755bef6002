/*
 * Resolves an ad click URL. start runs the task on the shared thread pool, and doInBackground
 * issues a GET through HttpClient. When the response code is 1, it reads data.dstlink and
 * data.clickid from the JSON body into a StringPair for the callback; any other outcome yields
 * null.
 */
package app.async;

import app.ads.net.HttpClient;
import ad.bid.model.StringPair;

import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

public class ClickLinkTask extends CallbackTask<String, Void, StringPair> {

    public ClickLinkTask(ResultCallback callback){
        super(callback);
    }

    public static  void  start(String url,ResultCallback<StringPair> resultCallback){
        // A null or empty URL starts no task, so the callback is never called.
        if(TextUtils.isEmpty(url)) return;
        ClickLinkTask task=new ClickLinkTask(resultCallback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
    }

    @Override
    public StringPair doInBackground(String... strings) {
        if(strings==null)
            return null;
        if(TextUtils.isEmpty(strings[0]))
            return null;
        HttpClient.HttpResponse httpResponse= HttpClient.getRequest(strings[0],null,null);
        if(httpResponse.code==1){
            try {
                JSONObject jsonObject=  new JSONObject(httpResponse.body);
                String dstlink=jsonObject.getJSONObject("data").getString("dstlink");
                String clickid=jsonObject.getJSONObject("data").getString("clickid");
                return new StringPair(dstlink,clickid);
            }catch (Exception e){
               e.printStackTrace();
            }
        }
        return  null;
    }
}
