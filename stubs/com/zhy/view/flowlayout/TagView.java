package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the tag-flow library's tag holder (com.zhy:flowlayout-lib, not on Maven Central):
 * the frame a TagFlowLayout wraps around each view its adapter makes.
 */
public class TagView extends FrameLayout {

    /**
     * Not Checkable, unlike the library's TagView.
     */
    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }
}
