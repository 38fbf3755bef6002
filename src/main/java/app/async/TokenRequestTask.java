/*
 * Asks the server to credit coins. onPreExecute reads the app token and key from SdkConfig on the
 * UI thread. doInBackground posts them, together with the first execute argument as "sp", in a
 * JSON body through AdApi.addCoin. The resulting RewardResult, or null, reaches the callback.
 */
package app.async;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.manager.RewardResult;
import app.ads.net.AdApi;
import unnamed.SdkConfig;

/**
 * 添加金币的异步任务
 */

public class TokenRequestTask extends CallbackTask<String,Void, RewardResult> {

    public String token="";
    public  String appKey="";
    public TokenRequestTask( ResultCallback callback) {
        super(callback);
    }

    @Override
    public RewardResult doInBackground(String... strings) {
         // With no argument, no request is made and the result is null.
         if(strings==null||(strings!=null&&strings.length==0))
             return null;
         //请求参数
        Map<String,String> params=new HashMap<>();
         params.put("token",token);
         params.put("appkey",appKey);
        String post;
        try {
            JSONObject body=new JSONObject();
            // String.valueOf turns a null value into the text "null" instead of leaving the key
            // out.
            body.put("token",String.valueOf(token));
            body.put("appkey",String.valueOf(appKey));
            body.put("sp",String.valueOf(strings[0]));
            post=body.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
         return AdApi.addCoin(post);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        token= SdkConfig.getInstance().getAppToken();
        appKey=SdkConfig.getInstance().getAppKey();
    }
}
