/*
 * Turns each camera auto-focus callback into a message on the registered Handler, carrying the
 * success flag as the message object and sent after a 1500 ms delay.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AutoFocusHandler implements Camera.AutoFocusCallback {

  public static final String TAG = AutoFocusHandler.class.getSimpleName();

  public Handler handler;
  public int autoFocusMessage;

  public void setHandler(Handler handler, int autoFocusMessage) {
    this.handler = handler;
    this.autoFocusMessage = autoFocusMessage;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    if (handler != null) {
      Message message = handler.obtainMessage(autoFocusMessage, success);
      handler.sendMessageDelayed(message, 1500L);
      // Clearing the handler means each setHandler call yields at most one message; the next focus
      // cycle needs a fresh registration.
      handler = null;
    } else {
      Log.d(TAG, "Got auto-focus callback, but no handler for it");
    }
  }

}
