package cn.zenbedex.android.service.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BindingConnection implements ServiceConnection {
   public final AbstractServiceBinder owner;

   public BindingConnection(AbstractServiceBinder owner) {
      this.owner = owner;
   }

   @Override
   public void onServiceConnected(ComponentName comp, IBinder binder) {
      try {
         this.owner.onBinderReady(comp, binder);
      } catch (Throwable e) {
         if (this.owner.callback != null) {
            this.owner.callback.onFailure(this.owner);
         }
      }

   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
   }
}
