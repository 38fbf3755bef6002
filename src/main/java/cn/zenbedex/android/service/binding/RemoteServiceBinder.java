package cn.zenbedex.android.service.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import unnamed.RemoteInfoService;
import unnamed.RemoteInfoServiceStub;

import cn.zenbedex.android.shell.device.StringDecoder;

public class RemoteServiceBinder extends AbstractServiceBinder {
   public static String LOG_TAG = StringDecoder.decode("", "", "");
   public RemoteInfoService remoteService = null;

   public RemoteServiceBinder(Context context, ServiceCallback callback) {
      super(context, callback);
   }

   public void onBinderReady(ComponentName comp, IBinder binder) {
      this.remoteService = RemoteInfoServiceStub.asInterface(binder);
      this.callback.onSuccess(this);
   }

   public static void startServiceWithData(Context context, String json) {
      Intent intent = new Intent();
      intent.setClassName(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
      intent.setAction(StringDecoder.decode("", "", ""));
      intent.putExtra(StringDecoder.decode("", "", ""), json);

      try {
         intent.putExtra(StringDecoder.decode("", "", ""), true);
         ComponentName name = context.startService(intent);
         if (name == null) {
            Log.d(LOG_TAG, StringDecoder.decode("", "", ""));
         }
      } catch (Throwable e) {
         Log.e(LOG_TAG, StringDecoder.decode("", "", ""), e);
      }

   }

   @Nullable
   public String getRemoteValueA() {
      if (this.remoteService == null) {
         return null;
      } else {
         try {
            return this.remoteService.getValueA();
         } catch (Exception e) {
            this.addLog(StringDecoder.decode("", "", ""));
            return null;
         }
      }
   }

   @Nullable
   public String getRemoteValueB() {
      if (this.remoteService == null) {
         return null;
      } else {
         try {
            return this.remoteService.getValueB();
         } catch (Exception e) {
            this.addLog(StringDecoder.decode("", "", ""));
            return null;
         }
      }
   }

   public Intent createIntent() {
      Intent intent = new Intent();
      intent.setClassName(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
      intent.setAction(StringDecoder.decode("", "", ""));
      intent.putExtra(StringDecoder.decode("", "", ""), this.getAppPackage());
      return intent;
   }

   @Nullable
   public String getRemoteValueC() {
      if (this.remoteService == null) {
         return null;
      } else {
         try {
            return this.remoteService.getValueC();
         } catch (Exception e) {
            this.addLog(StringDecoder.decode("", "", ""));
            return null;
         }
      }
   }
}
