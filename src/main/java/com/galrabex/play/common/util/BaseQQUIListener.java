/*
 * Empty IUiListener, so subclasses override only the QQ callbacks they need.
 */
package com.galrabex.play.common.util;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class BaseQQUIListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }
}
