package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * Tells which views scroll their own content, so ScrollUtils does not look into their children.
 */
public class ViewHitHelper {

    /**
     * Checks the type only, not whether the view can scroll now, so a ScrollView with short
     * content still counts. Null gives false.
     */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }
}
