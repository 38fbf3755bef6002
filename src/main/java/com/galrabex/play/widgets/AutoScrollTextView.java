/*
 * Keeps its own copy of a text list and a current index; while autoScroll is set, one posted
 * Runnable advances the index, wrapping to 0, and reposts itself. setTextList, startAutoScroll and
 * stopAutoScroll each remove the pending runnable before any repost, so calling them again does
 * not double the timer.
 */
package com.galrabex.play.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice bar: shows the texts of its list one after the other, moving on every
 * {@link #INTERVAL_MS} while auto scroll runs.
 */
public class AutoScrollTextView extends AppCompatTextView {

    public static final long INTERVAL_MS = 3000;

    public final List<String> textList = new ArrayList<>();
    /**
     * Index of the text shown; with three texts it runs 0, 1, 2, 0.
     */
    public int currentIndex;
    public boolean autoScroll;

    public final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Stopped or empty ends the chain without reposting.
            if (!autoScroll || textList.isEmpty()) return;
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        // Copies the items, so later changes to the caller's list have no effect here; a null list
        // throws.
        textList.addAll(list);
        currentIndex = 0;
        // An empty list shows empty text; otherwise the first item shows now and the next after a
        // full interval.
        setText(textList.isEmpty() ? "" : textList.get(0));
        if (autoScroll) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending callback is dropped; autoScroll stays true, so reattaching resumes
        // nothing until startAutoScroll is called again.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
