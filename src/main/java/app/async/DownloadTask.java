/*
 * Downloads a URL to a local file on a background thread, optionally showing a download dialog
 * over the top activity. onPreExecute creates the shared DownloadResult and picks a dialog type.
 * doInBackground streams the body into the target file, following at most one redirect and
 * publishing whole-percent progress, then strips ".cacache" from the path. onProgressUpdate
 * forwards progress to a ProgressCallback and the dialog, and onPostExecute or onCancelled
 * dismisses the dialog. Callers must pass the URL and the target path as the two execute
 * arguments.
 */
package app.async;

import app.ad.manager.AdManager;
import app.ad.manager.DownloadResult;
import app.dialog.DownloadDialog;
import app.dialog.DownloadDialogNew;
import app.util.LogUtils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import unnamed.SdkConfig;

/**
 * 下载文件到本地 同时可以显示下载对话框
 */
public class DownloadTask extends CallbackTask<String,Integer,DownloadResult>{

      /**
       * Null when no dialog was shown; onProgressUpdate also clears it once the user has closed
       * the dialog.
       */
      public DownloadDialog dialog;
      public DownloadParams params;
     /**
      * Filled in by doInBackground; onProgressUpdate passes this same object to a
      * ProgressCallback, and its size is set before the first progress event.
      */
     public  DownloadResult result=null;
     public  DownloadTask(DownloadParams params,ResultCallback callback){
            super(callback);
            this.params=params;
     }
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        try {
            // Created before any early return, so doInBackground has a result to fill whatever the
            // dialog checks below decide.
            result=new DownloadResult();
         // With no foreground activity there is nothing to attach a dialog to, so the download
         // runs without one.
         if(AdManager.getInstance().topActivity==null)
          return;
         //查看是否开启了功能
          if(!SdkConfig.getInstance().isEnabled()) return;
          if(params==null||(params!=null&&params.skipDialog)) return;//不需要弹框话，则跳过
          // DownloadDialogNew is used only when both the app name and the icon URL are present;
          // otherwise the basic dialog is used.
          if(!TextUtils.isEmpty(params.appName)&&!TextUtils.isEmpty(params.appDesc)){
              dialog = new DownloadDialogNew(AdManager.getInstance().topActivity);
          }else{
              dialog = new DownloadDialog(AdManager.getInstance().topActivity);
          }

              dialog.setDescription(params.title);
              dialog.setAppName(params.appName);
              // appDesc holds the icon URL, so it goes to the logo setter.
              dialog.setLogoUrl(params.appDesc);
              dialog.show();


         }catch(Exception e){
             e.printStackTrace();
         }
    }

    @Override
    public DownloadResult doInBackground(String... strings) {
        // Both a URL and a target path are required; with fewer than two arguments the task yields
        // null, and the callback receives that null.
        if(strings==null||(strings!=null&&strings.length<2))
         return null;


        String url=strings[0];//下载地址
        result.setUrl(url);
        String target=strings[1];//要保存的文件地址

        File cacheFile=new File(target);
        // The target file is created empty up front; if that fails, the result comes back with
        // only its URL and file path unset by this method.
        if(!cacheFile.exists()) {
            try {

                cacheFile.createNewFile();
            } catch (IOException exception) {

                exception.printStackTrace();
                return result;

            }
        }
        result.setFile(cacheFile);

        HttpURLConnection connection = null;
        FileOutputStream fileOutputStream = null;

        try {

            URL localUrl = new URL(url);
            connection = (HttpURLConnection) localUrl.openConnection();

            // For https URLs this installs a socket factory from a new SSL context initialised
            // with the default key and trust managers. A missing algorithm is only logged, and the
            // connection then keeps its default factory.
            if (url.startsWith("https")) {//切换https
                try {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    //初始化
                    try {
                        sslContext.init(null, null, new SecureRandom());
                    } catch (KeyManagementException e) {
                        e.printStackTrace();
                    }
                    //获取SSLSocketFactory对象
                    final SSLSocketFactory ssf = sslContext.getSocketFactory();

                    //设置当前访问的网络使用该SSLSocketFactory
                    ((HttpsURLConnection) connection).setSSLSocketFactory(ssf);

                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }

            // Connect and read timeouts are each 2 * 60 * 1000 = 120000 ms.
            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setReadTimeout(2 * 60 * 1000);
            connection.connect();

            // 301, 302, 303, 307 and 308 responses are followed by hand for one hop only. A
            // further redirect from the new location is not followed, and that response is then
            // read as the body.
            int respCode = connection.getResponseCode();
            // 目标URL由其它URL重定向
            if  (respCode== HttpURLConnection.HTTP_MOVED_TEMP || respCode == HttpURLConnection.HTTP_MOVED_PERM
                    || respCode == HttpURLConnection.HTTP_SEE_OTHER || respCode == 307 || respCode == 308) {


                // A missing Location header makes new URL throw; the catch below then marks the
                // download failed with status 0.
                String loc = connection.getHeaderField("Location"); // 从响应头中获得重定向的URL
                connection.disconnect();// 关闭原链接

                URL url1 = new URL(loc);
                connection = (HttpURLConnection) url1.openConnection();
                if (loc.startsWith("https")) {//切换https

                    try {
                        //通过SSLContext获取SSLSocketFactory对象
                        SSLContext sslContext = SSLContext.getInstance("SSL");
                        //初始化
                        try {
                            sslContext.init(null, null, new SecureRandom());
                        } catch (KeyManagementException e) {

                            e.printStackTrace();
                        }
                        //获取SSLSocketFactory对象
                        final SSLSocketFactory ssf = sslContext.getSocketFactory();

                        //设置当前访问的网络使用该SSLSocketFactory
                        ((HttpsURLConnection) connection).setSSLSocketFactory(ssf);

                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }

                }
                connection.setConnectTimeout(2 * 60 * 1000);
                connection.setReadTimeout(2 * 60 * 1000);
                connection.connect();
            }
            InputStream stream = connection.getInputStream();
            // getContentLength returns -1 when the server sends no length, and 0 for an empty
            // body; either value ends up in the result as the size.
            int total=connection.getContentLength();
            result.setSize(total);
            LogUtils.info("下载读取的长度" + total);
            fileOutputStream = new FileOutputStream(cacheFile);


            // 1 MiB read buffer (1048576 bytes).
            byte[] buffer = new byte[1048576];
            int len;

            // Kept as a float, so downloadTotal*100 does not overflow the way int arithmetic would
            // for files past about 21 MB.
            float downloadTotal=0;

            int progress=0;

            while ((len = stream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);

                downloadTotal+=len;
                // With a zero length no percentage can be computed, so bytes are written without
                // any progress events.
                if(total==0){
                    continue;
                }
                //实时一百回调
                int percentage=(int) ( downloadTotal*100/total );//获取百分比
                // Progress is published only when the whole percent rises. For example, 10 MB of
                // 40 MB gives 25, and later reads that still give 25 are dropped. A reading of 100
                // is always published. With a total of -1 the percentage is negative, so nothing
                // is published.
                if(percentage>progress||percentage==100){
                    //回调百分比进度条
                   progress=percentage;
                   publishProgress(progress);
                }
            }

            fileOutputStream.flush();
            stream.close();
            result.setStatus(1);
        } catch (Exception e) {

            e.printStackTrace();
            LogUtils.info("缓存出错" + url);
            result.setStatus(0);
        } finally {
            // The output file and the connection are released on both the success and the failure
            // path.
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        //下载结束后重命名文件
        try {
            // Only a successful download is renamed. Each ".cacache" match is removed from the
            // absolute path, so a target such as a.apk.cacache becomes a.apk. If the rename fails,
            // the result keeps the cache file.
            if (result.getStatus() == 1) {
                if (cacheFile.exists()) {
                    String newPath = cacheFile.getAbsolutePath().replaceAll(".cacache", "");
                    File file = new File(newPath);
                    if (cacheFile.renameTo(file)) {
                        result.setFile(file);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.info("缓存出错" + url);
        }

        return result;
    }

    //显示下载对话框，不受skipDialog限制
    public void showDialog() {
        // This does nothing when a dialog already exists, so a dialog shown by onPreExecute stays
        // in place. This path also shows params.delay as the download count and params.speed as
        // the rating.
        try {
            if(!SdkConfig.getInstance().isEnabled()) return;
            if(dialog!=null||params==null) return;
            if(!TextUtils.isEmpty(params.appName)&&!TextUtils.isEmpty(params.appDesc)){
                dialog = new DownloadDialogNew(AdManager.getInstance().topActivity);
            }else{
                dialog = new DownloadDialog(AdManager.getInstance().topActivity);
            }
            dialog.setDescription(params.title);
            dialog.setAppName(params.appName);
            dialog.setLogoUrl(params.appDesc);
            dialog.setDownloadCount(params.delay);
            dialog.setRating(params.speed);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onCancelled(DownloadResult downloadResult) {
        super.onCancelled(downloadResult);
        // Only a dialog still on screen is dismissed.
        if(dialog!=null&&dialog.showing){
            dialog.dismiss();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        LogUtils.debug("下载进度:"+values[0]);
        try {
            // The ProgressCallback gets the shared result and the percent, for example
            // onProgress(result, 25), on the UI thread.
            if(callback!=null&&callback instanceof ProgressCallback){//ui回调
                 ((ProgressCallback)callback).onProgress(result,values[0]);
            }
            if(dialog==null){//没有下载对话框，则不继续
                return;
            }
            //对话框突然消失
            if(!dialog.showing){
                // Dropping the reference stops further updates, and it also lets showDialog create
                // a fresh dialog later.
                dialog=null;
                return;
            }
            dialog.updateProgress(values[0]);
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    @Override
    public void onPostExecute(DownloadResult downloadResult) {
        // The callback runs before the dialog is dismissed.
        super.onPostExecute(downloadResult);
        try {
            if(dialog!=null&&dialog.showing){
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Display options for the dialog; url is stored here, but doInBackground takes the address
     * from its execute arguments.
     */
    public  static  class  DownloadParams{
        public boolean skipDialog;//是否跳过下载对话框
        public String appName;//app名字
        public String appDesc;//app的图标下载路径，或者说是图片下载url
        public float speed=-1;
        public int delay;
        public String url;
        public String title;//app的介绍

        public  DownloadParams(String url,String appName,String appDesc,boolean skip){
            this.url=url;
            this.appName=appName;
            this.appDesc=appDesc;
            this.skipDialog=skip;
            // nextInt(700) gives 0..699, so delay is 300..999. count is 0..3, which gives a speed
            // of 0, 0.5, 1.0 or 1.5.
            delay=new Random().nextInt(700)+300;//300-999 延时时间
            int count=new Random().nextInt(4);
            speed=count*0.5f;//0-1.5之间
        }

        /**
         * skipDialog stays false, so this form shows the dialog whenever the other checks in
         * onPreExecute pass.
         */
        public  DownloadParams(String url,String appName,String appDesc){
            this.url=url;
            this.appName=appName;
            this.appDesc=appDesc;
            delay=new Random().nextInt(700)+300;
            int count=new Random().nextInt(4);
            speed=count*0.5f;//0-1.5之间
        }

        public void setTitle(String title) {
            this.title=title;
        }
    }
}
