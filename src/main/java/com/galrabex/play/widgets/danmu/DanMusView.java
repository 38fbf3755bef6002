/*
 * Scrolls a looping queue of barrage items across the view from right to left. add() inflates and
 * measures one view per BarrageBean and appends it to mViews. startPlay() sends
 * MESSAGE_ADD_BARRAGE to a background HandlerThread, first waiting for a layout pass if the width
 * or height is still 0. Each message moves the head of mViews to the tail so items repeat, posts
 * showDanmu() to the UI thread and schedules itself again after DEFAULT_QUERY_DURATION.
 * showDanmu() takes a free row from existMarginValues, the end of its animation releases that row,
 * and destroy() ends the loop.
 */
package com.galrabex.play.widgets.danmu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.BarrageBean;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.Utils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import com.galrabex.play.common.util.AnimUtils;
import unnamed.BarrageItemBinding;
import unnamed.PlayLogger;

/**
 * 弹幕
 */
public class DanMusView extends RelativeLayout {

    /**
     * Message code the query loop sends to itself; destroy() removes pending messages by this
     * code.
     */
    public static final int MESSAGE_ADD_BARRAGE = 0;
    /**
     * Delay in milliseconds between two items taken from the queue, so at most one new item starts
     * every 3 seconds.
     */
    public static final long DEFAULT_QUERY_DURATION = 3000;
    public static final long DEFAULT_ANIM_DURATION = 10000;
    /**
     * Set by the first showDanmu call that gets past its guards and never cleared; once it is
     * true, startPlay sends no further message.
     */
    public boolean isQuerying;
    // 控件宽度
    public int mWidth;
    // 控件高度
    public int mHeight;
    // 从哪个屏幕方向飞过来
    public int mTopGravity = Gravity.CENTER_VERTICAL;
    // 屏幕中最多显示多少条弹幕
    public int maxBarrageSize = 20;


    /*--------------- 其他 变量和常量 --------------*/
    public LinkedList<View> mViews = new LinkedList<>();
    public boolean TopDirectionFixed;
    /**
     * Computed on first use by getRandomTopMargin as validHeightSpace / lineHeight; 0 means not
     * yet computed.
     */
    public int linesCount; // 此屏弹幕共有多少行
    /**
     * Top margins of the rows now in use: a margin is added when a view starts and removed in
     * onAnimationEnd, so two moving items do not share a row.
     */
    public Set<Integer> existMarginValues = new HashSet<>();

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setTopGravity(int topGravity) {
        mTopGravity = topGravity;
    }


    /**
     * Builds the view on the caller's thread. It inflates the item layout, binds the bean and
     * measures the view unconstrained so its size is known before placement; a null bean is
     * skipped.
     */
    private void addDanmuToQueue(BarrageBean barrageBean) {
        if (barrageBean != null) {
            View view = View.inflate(getContext(), R.layout.layout_barrage_item, null);
            BarrageItemBinding bind = DataBindingUtil.bind(view);
            bind.setBarrage(barrageBean);
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            synchronized (mViews) {
                mViews.offerLast(view);
            }
        }
    }

    public int range = 10;

    public int validHeightSpace;

    /**
     * Picks a free row at random and returns its top offset in pixels. Rows sit validHeightSpace /
     * linesCount apart: with 400 px of space and lineHeight 120, linesCount is 3 and the offsets
     * are 0, 133 or 266. Both values are cached on the first call, so later size changes don't
     * alter them. The retry loop needs a free row, which showDanmu keeps by refusing a new item
     * once the child count reaches linesCount.
     */
    private int getRandomTopMargin() {
        if (validHeightSpace == 0) {
            validHeightSpace = getBottom() - getTop() - getPaddingTop() - getPaddingBottom();
        }
        if (linesCount == 0) {
            linesCount = validHeightSpace / lineHeight;
            if (linesCount == 0) {
                // Reached when the usable height is smaller than one lineHeight, including a
                // height of 0 before layout.
                throw new RuntimeException("Not enough space to show text.");
            }
        }
        int marginValue;
        do {
            // (int)(random * linesCount) gives a row index from 0 to linesCount - 1, and
            // multiplying by the row pitch turns it into pixels.
            marginValue = (int) (Math.random() * linesCount) * (validHeightSpace / linesCount);
        } while (existMarginValues.contains(marginValue));
        existMarginValues.add(marginValue);
        return marginValue;
    }

    /**
     * Row height in pixels (40 dp) that divides the usable height into rows.
     */
    public final int DEFAULT_LINE_HEIGHT = ScreenUtils.dip2px(40);
    public int lineHeight = DEFAULT_LINE_HEIGHT;
    /**
     * Handler on the "query" HandlerThread created in the constructor; it runs the queue loop.
     */
    public Handler mQueryHandler;

    /**
     * Runs on the UI thread via mUIHandler. It silently drops the view when all rows are busy,
     * maxBarrageSize children are shown or the view is still crossing from an earlier pass; the
     * view stays in mViews and returns on a later pass.
     */
    private void showDanmu(final View view) {
        if (view.getParent() != null) {
            return;
        }
        if (linesCount != 0 && getChildCount() >= linesCount) {
            return;
        }
        if (getChildCount() >= maxBarrageSize) {
            return;
        }
        isQuerying = true;
        PlayLogger.debug("mWidth:%s   mHeight: %s ", mWidth, mHeight);
        // The start offset is the inner width measured from the left padding, and the end is minus
        // the screen width; both go to AnimUtils.createTranslateAnim.
        final int start = getRight() - getLeft() - getPaddingLeft();
        int marginTop = getRandomTopMargin();
        // The tag keeps the margin so onAnimationEnd can free exactly this row.
        view.setTag(marginTop);
        final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_TOP makes topMargin count from the top of this layout.
        params.addRule(ALIGN_PARENT_TOP);
        params.topMargin = marginTop;
        view.setLayoutParams(params);
        final int dis = -ScreenUtils.getScreenWidth();
        final Animation anim = AnimUtils.createTranslateAnim(getContext(), start, dis);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PlayLogger.debug("onAnimationEnd: ");
                // Clears the animation, detaches the view and frees its row. The view stays in
                // mViews, so a later pass can show it again.
                view.clearAnimation();
                removeView(view);
                int marginValue = (int) view.getTag();
                existMarginValues.remove(marginValue);
                anim.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
        addView(view);
    }

    public void add(BarrageBean barrageBean) {
        addDanmuToQueue(barrageBean);
    }

    /**
     * Returns early when Utils.checkListEmpty reports the list as empty; otherwise items are
     * queued in list order.
     */
    public void add(List<BarrageBean> barrageBeans) {
        if (Utils.checkListEmpty(barrageBeans)) {
            return;
        }
        for (int i = 0; i < barrageBeans.size(); i++) {
            addDanmuToQueue(barrageBeans.get(i));
        }
    }

    /**
     * Stops the loop and quits the HandlerThread created in the constructor.
     */
    public void destroy() {
        // Removing pending messages stops further rescheduling, and quitting the looper ends the
        // thread. The thread is not recreated, so playback cannot restart on this instance.
        if (mQueryHandler.hasMessages(MESSAGE_ADD_BARRAGE)) {
            mQueryHandler.removeMessages(MESSAGE_ADD_BARRAGE);
        }
        mQueryHandler.getLooper().quit();
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * When mWidth or mHeight is 0, it waits for the next global layout, fills in the missing value
     * from the laid-out size minus padding and removes its listener so it runs once. In both
     * branches it sends the first message only while isQuerying is false.
     */
    public void startPlay(boolean topDirection) {
        this.TopDirectionFixed = topDirection;
        if (mWidth == 0 || mHeight == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressLint("NewApi")
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mWidth == 0) {
                        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    }
                    if (mHeight == 0) {
                        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    }
                    if (!isQuerying) {
                        mQueryHandler.sendEmptyMessage(MESSAGE_ADD_BARRAGE);
                    }
                }
            });
        } else {
            if (!isQuerying) {
                mQueryHandler.sendEmptyMessage(MESSAGE_ADD_BARRAGE);
            }
        }
    }

    /**
     * Sizes rows by the item's measured height rather than lineHeight and writes the shared
     * linesCount, forcing it to at least 1. Margins are kept off 0: with mHeight 300 and a 100 px
     * item, the rows are 0, 100 and 200, and 0 becomes range (10).
     */
    private int getRandomTopMargin(View view) {
        linesCount = mHeight / view.getMeasuredHeight();
        if (linesCount <= 1) {
            linesCount = 1;
        }
        PlayLogger.debug("linesCount: %s", linesCount);
        int marginValue;
        do {
            marginValue = (int) (Math.random() * linesCount) * (mHeight / linesCount);
            if (marginValue > mHeight - view.getMeasuredHeight()) {
                marginValue = mHeight - view.getMeasuredHeight() - range;
            }
            if (marginValue == 0) {
                marginValue = range;
            }
        } while (existMarginValues.contains(marginValue));
        existMarginValues.add(marginValue);
        PlayLogger.info("marginValue: %s", marginValue);
        return marginValue;
    }

    /**
     * Bound to the looper of the thread that constructs the view, and used to run showDanmu there,
     * since showDanmu adds child views.
     */
    public Handler mUIHandler = new Handler();

    public DanMusView(@NonNull Context context) {
        this(context, null);
    }

    public DanMusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each instance starts its own thread, and only destroy() quits it.
        HandlerThread handlerThread = new HandlerThread("query");
        handlerThread.start();
        mQueryHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Runs on the query thread while add() changes mViews from the caller's thread;
                // both sides lock mViews.
                final View view;
                synchronized (mViews) {
                    view = mViews.poll();
                    // 取出的弹幕重新放回队尾，循环播放
                    mViews.add(view);
                }
                // poll() returns null on an empty queue. In that case nothing is shown, but the
                // loop still reschedules, so items added later are picked up.
                if (view != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showDanmu(view);
                        }
                    });
                }
                // Reschedules on every pass, so the loop runs until destroy() removes the pending
                // message.
                sendEmptyMessageDelayed(MESSAGE_ADD_BARRAGE, DEFAULT_QUERY_DURATION);
            }
        };
    }
}
