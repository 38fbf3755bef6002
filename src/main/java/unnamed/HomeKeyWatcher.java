/*
 * Reports Home key presses by listening for the broadcast the system sends when system dialogs
 * close and then checking its reason extra. register and unregister attach and detach the inner
 * receiver on the given context. Each received intent goes through dispatchIntent to the listener
 * set by setListener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Home 按键监听
 */
public class HomeKeyWatcher {

  public HomeKeyBroadcastReceiver receiver;
  public Context context;
  public HomeKeyListener listener;

  public HomeKeyWatcher(Context context) {
    this.context = context;
    this.receiver = new HomeKeyBroadcastReceiver();
  }

  /** 对 home 监听 给出的事件处理 */
  public interface HomeKeyListener{
    void onHomeKeyPressed();
  }

  /**
   * Non-static, so each broadcast reads the outer watcher's current listener.
   */
  public class HomeKeyBroadcastReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      dispatchIntent(intent);
    }
  }

  /** 开启监听 */
  public void register(){
    if (context != null) {
      context.registerReceiver(
          receiver,
          new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
  }

  public final void dispatchIntent(Intent intent){
    if(intent == null){ return; }

    String action = intent.getAction();
    if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
      String reason = intent.getStringExtra("reason");
      // Other reasons for closing system dialogs are ignored, and so are presses that arrive while
      // no listener is set.
      if ("homekey".equals(reason) && listener != null) {
        listener.onHomeKeyPressed();
      }
    }
  }

  /** 设置监听 */
  public void setListener(HomeKeyListener listener) {
    this.listener = listener;
  }

  /** 注销监听 */
  public void unregister(){
    if (context != null) {
      context.unregisterReceiver(receiver);
    }
  }
}
