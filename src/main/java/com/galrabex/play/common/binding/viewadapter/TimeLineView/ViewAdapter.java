package com.galrabex.play.common.binding.viewadapter.TimeLineView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that moves a progress guideline.
 */
public class ViewAdapter {
    /**
     * Places the guideline at progress percent (0 to 100) of its parent.
     */
    @BindingAdapter("guidelineProgress")
    public static void setGlineLineProcess(Guideline guideline, int progress) {
        // Progress is clamped to 0 to 100 and turned into a fraction: 150 gives 1.0 and 40 gives
        // 0.4.
        guideline.setGuidelinePercent(Math.max(0, Math.min(100, progress)) / 100f);
    }
}
