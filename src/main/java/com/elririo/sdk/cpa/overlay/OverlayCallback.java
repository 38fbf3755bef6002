/*
 * Lifecycle callbacks an overlay window reports: ready, attach, show, resize, detach, dismiss.
 */
package com.elririo.sdk.cpa.overlay;

public interface OverlayCallback {

    void onReady();

    void onAttach();

    void onShow();

    void onSizeChanged(int w, int h);

    void onDetach();

    void onDismiss();
}
