/*
 * Operations a host activity uses to drive a web view: setup against a BaseH5GameActivity,
 * loading, JavaScript calls, visibility, reload, destroy, pause/resume pairs, and isX5.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.cmcm.cmgame.activity.BaseH5GameActivity;

public interface WebViewProvider {
     View getWebView();

    void initView(BaseH5GameActivity gameActivity);

    void loadUrl(String loadUrl);

    void androidCallJs(@NonNull String methodStr);

    void destroyWebView();

    void reload();

    void resumeWebview();

    void pauseWebView();

    void setVisibility(int visibility);

    void lowOnPause();

    void lowOnResume();

    boolean isX5();
}
