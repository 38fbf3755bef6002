package com.tencent.tauth;
/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which Maven Central does not serve: the
 * callback a QQ call answers on.
 */

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
