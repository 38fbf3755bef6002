/*
 * Exception with an optional Intent; when the Intent is set, getMessage returns a fixed prompt to
 * re-enter credentials.
 */
package unnamed;

import android.content.Intent;

public class ReauthException extends IntArgBaseParent {
     public Intent intent;

     public ReauthException(ResultCallback2 gate) {
          super(gate);
     }

     @Override
     public String getMessage() {
          if (this.intent != null) {
               return "User needs to (re)enter credentials.";
          }
          return super.getMessage();
     }
}
