/*
 * Holds a name, a ViewStateHolder and an Android Context, and getContext hands back the stored
 * context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextHolder {
    public String name;
    public ViewStateHolder holder;

    public Context context;

    @NonNull
    public Context getContext() {
        return context;
    }
}
