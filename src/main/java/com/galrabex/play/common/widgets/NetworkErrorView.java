/*
 * Inflates the button_network_err layout into this RelativeLayout and makes the whole view
 * clickable and focusable, so it acts as one touch target. Every constructor calls init right
 * after super.
 */
package com.galrabex.play.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.galrabex.play.common.R;

public class NetworkErrorView extends RelativeLayout {
    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetworkErrorView(Context context) {
        super(context);
        init();
    }

    public NetworkErrorView(Context context, int defStyle) {
        super(context);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated children are added directly under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.button_network_err, this, true);
        this.setClickable(true);
        this.setFocusable(true);
    }
}
