/*
 * Callback contract that configures a RefreshLayout from a non-null Context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextConfigurer {
    void configure(@NonNull Context context, @NonNull RefreshLayout client);
}
