/*
 * Callback contract for an ad window, reporting when it shows or hides, is touched, and when its
 * focus or visibility changes.
 */
package app.ad;

import android.view.MotionEvent;

public interface AdWindowListener {
    void onShow();

    /**
     * 用户点击了
     */
    void onTouchEvent(MotionEvent event);
    void onHide();

    /**
     * @param hasFocus 是否获取焦点
     */
    void onWindowFocusChanged(boolean hasFocus);
    void onWindowVisibilityChanged(int visibility);

}
