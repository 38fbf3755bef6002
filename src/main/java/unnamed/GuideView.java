/*
 * Full-window overlay that dims everything with a black mask and cuts a hole around the target,
 * using the settings GuideBuilder collected. show measures the target once, places each component
 * above or below the hole, attaches itself to the activity's decor view and then reports onShown.
 * dismiss detaches it and reports onDismiss. Touches are split by whether they fall inside the
 * target rectangle, and only a finger lift inside it counts as a target click. show must run after
 * the target is laid out, because it reads the target's position and size.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide overlay made by GuideBuilder: a mask over the whole window with a hole round the target,
 * and the builder's pieces above or below it. A touch on the target goes to the target-click
 * listener; a touch elsewhere dismisses the guide when auto dismiss is on (and, with the outside
 * touchable, passes through).
 */
public class GuideView extends FrameLayout {
    private final GuideBuilder builder;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The CLEAR mode wipes mask pixels to transparent, and that is how the hole is made.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    /**
     * Defaults to window coordinates, which match the decor view this overlay is added to.
     */
    private boolean shouldCheckLocInWindow = true;
    private ViewGroup parent;

    GuideView(GuideBuilder builder) {
        super(builder.targetView.getContext());
        this.builder = builder;
        // Alpha is read only here, so calling setAlpha on the builder later has no effect on this
        // view.
        maskPaint.setColor(android.graphics.Color.argb(builder.alpha, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false);
        // A software layer gives CLEAR a layer of its own to erase, so only the mask is cut away.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** With true, the target is measured in the window; with false, on the screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        this.shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        if (shouldCheckLocInWindow) {
            builder.targetView.getLocationInWindow(location);
        } else {
            builder.targetView.getLocationOnScreen(location);
        }
        // The target bounds are grown by the paddings. For example, a target at (100, 200) sized
        // 50x40 with padding 10 gives left 90, top 190, right 160 and bottom 250.
        targetRect.set(location[0] - builder.paddingLeft, location[1] - builder.paddingTop,
                location[0] + builder.targetView.getWidth() + builder.paddingRight,
                location[1] + builder.targetView.getHeight() + builder.paddingBottom);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (GuideComponent component : builder.components) {
            View view = component.getView(inflater);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Every piece is aligned with the hole's left edge.
            params.leftMargin = (int) targetRect.left;
            if (component.getAnchor() == GuideComponent.ANCHOR_TOP) {
                params.gravity = android.view.Gravity.BOTTOM;
                // Top-anchored pieces sit at the bottom of the overlay and are lifted so that
                // their bottom meets the hole's top. With a 2000 px parent and a hole top of 190,
                // bottomMargin is 1810. The value is clamped at 0 when the hole top lies below the
                // parent's height.
                params.bottomMargin = Math.max(0, parent.getHeight() - (int) targetRect.top);
            } else {
                // Bottom-anchored pieces start at the hole's lower edge.
                params.topMargin = (int) targetRect.bottom;
            }
            addView(view, params);
        }
        // Attaching to the decor view with MATCH_PARENT puts the overlay above all of the
        // activity's content.
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        // This guard makes repeat calls, and a dismiss before show, do nothing, so onDismiss fires
        // once per show.
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        parent = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The whole view is painted with the mask first, and the hole is then cleared out of it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (!builder.overlayTarget) {
            if (builder.graphStyle == 1) {
                // The radius is half the larger side, so a 70x60 rectangle gives radius 35.
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(),
                        Math.max(targetRect.width(), targetRect.height()) / 2, clearPaint);
            } else {
                canvas.drawRoundRect(targetRect, builder.corner, builder.corner, clearPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles every event except the finger lift. With outside touchable on and the touch
        // outside the target, it returns false so the event can reach the views below, dismissing
        // on the down when auto dismiss is on. Returning false on the down also means this view
        // gets no later events of that gesture. In every other case the event is consumed.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            if (builder.outsideTouchable && !targetRect.contains(event.getX(), event.getY())) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && builder.autoDismiss) {
                    dismiss();
                }
                return false;
            }
            return true;
        }
        // A lift inside the hole counts as a target click. The listener receives the target view,
        // not this overlay, and the guide stays shown.
        if (targetRect.contains(event.getX(), event.getY())) {
            if (builder.targetClickListener != null) {
                builder.targetClickListener.onClick(builder.targetView);
            }
            return true;
        }
        // A lift outside the target dismisses the guide when allowed, and consumes the event
        // unless outside touches pass through.
        if (builder.autoDismiss) {
            dismiss();
        }
        return !builder.outsideTouchable;
    }
}
