/*
 * Runs one ad fetch off the UI thread. onPreExecute builds the request string from the slot on the
 * UI thread. doInBackground sends it through AdApi.fetchAds and times the call. CallbackTask then
 * hands the parsed AdResult, or null, to the callback.
 */
package app.async;

import com.ixlaren.bmhad.BadAdSolt;

import ad.bid.model.AdResult;
import ad.bid.model.BidRequest;
import app.ads.net.AdApi;
import app.util.LogUtils;

public class AdRequestTask extends CallbackTask<Void,Void,AdResult> {

    //请求参数
    public  String requestParams=null;

    public BadAdSolt adSlot;

    public AdRequestTask(BadAdSolt slot,ResultCallback callback){
        super(callback);
        this.adSlot=slot;
     }
    @Override
    public AdResult doInBackground(Void... voids) {

        // requestParams stays null only when onPreExecute has not run, for example if
        // doInBackground is called directly; in that case no request is sent.
        if(requestParams==null)
            return  null;
        //开始计时
        long start=System.currentTimeMillis();
        //打印请求参数内容
        LogUtils.debug("请求参数"+requestParams);
         //执行请求操作，并解析请求结果
        AdResult result= AdApi.fetchAds(requestParams);
        long end=System.currentTimeMillis();
        LogUtils.info("请求共计耗时（网络+解析）"+(end-start));
        return result;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        //在请求的时候创建请求参数
        BidRequest bidRequest=new BidRequest(adSlot);
        requestParams=bidRequest.toString();
        // Every single quote in the request text becomes a double quote before it is sent.
        requestParams=requestParams.replaceAll("'","\"");
    }
}
