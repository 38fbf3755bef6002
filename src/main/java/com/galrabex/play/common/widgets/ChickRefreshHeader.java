package com.galrabex.play.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galrabex.play.common.R;
import com.galrabex.play.common.util.ScreenUtils;

/**
 * Pull-to-refresh header of the home page: a spinner and a "refreshing" line, centred.
 */
public class ChickRefreshHeader extends LinearLayout {

    public final ProgressBar progressBar;
    public final TextView titleView;

    public ChickRefreshHeader(Context context) {
        this(context, null);
    }

    public ChickRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dip2px(12);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = ScreenUtils.dip2px(20);
        addView(progressBar, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setText(R.string.home_refresh_header);
        titleView.setPadding(ScreenUtils.dip2px(8), 0, 0, 0);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
