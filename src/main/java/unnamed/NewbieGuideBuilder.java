/*
 * Builds and shows a guide overlay. The builder collects highlight views with an optional shape
 * and padding for each, a layout to inflate and a listener, and show() adds a full-size layer to
 * the activity's decor view. On every draw the layer dims the window and cuts a see-through hole
 * at each highlighted view's current window position. On dismiss it removes itself and tells the
 * listener, once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A newbie guide page over an activity: a dim mask with holes round the highlighted views (each
 * with its shape and padding) and a guide layout on top; the listener hears it shown (with a
 * controller to find views in the layout and dismiss it) and dismissed.
 */
public class NewbieGuideBuilder {

    /**
     * onShow hears the layer right after it has been attached; onDismiss hears it only on the
     * first dismiss.
     */
    public interface NewbieGuideListener {
        void onShow(GuideController guide);

        void onDismiss(GuideController guide);
    }

    private final FragmentActivity activity;
    /**
     * Holes are cut in the order the views were added; a view added twice gets two identical
     * holes.
     */
    private final List<View> highLights = new ArrayList<>();
    /**
     * Shape and padding are looked up per view in onDraw; a view with no entry gets a
     * square-cornered hole with no padding.
     */
    private final Map<View, HighlightShape> shapes = new LinkedHashMap<>();
    private final Map<View, Integer> paddings = new LinkedHashMap<>();
    /**
     * Zero means no guide layout is inflated, so only the mask appears.
     */
    private int layoutRes;
    private NewbieGuideListener listener;

    public NewbieGuideBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public NewbieGuideBuilder addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    public NewbieGuideBuilder setHighLightShape(View view, HighlightShape shape) {
        shapes.put(view, shape);
        return this;
    }

    public NewbieGuideBuilder setHighLightPadding(View view, int padding) {
        paddings.put(view, padding);
        return this;
    }

    public NewbieGuideBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public NewbieGuideBuilder setOnGuideChangedListener(NewbieGuideListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call builds and attaches a new layer, so calling show twice stacks two masks.
     */
    public GuideController show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final GuideLayer layer = new GuideLayer();
        // The layout is inflated into the layer itself, so its views lie above the mask that
        // onDraw paints.
        if (layoutRes != 0) {
            LayoutInflater.from(activity).inflate(layoutRes, layer, true);
        }
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            // Runs after inflation and attachment, so the listener can already look up views of
            // the guide layout through the controller.
            listener.onShow(layer);
        }
        return layer;
    }

    private class GuideLayer extends FrameLayout implements GuideController {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean dismissed;

        GuideLayer() {
            super(activity);
            // Black at alpha 0xB3, which is 179 of 255, about 70% opaque.
            maskPaint.setColor(Color.argb(0xB3, 0, 0, 0));
            // CLEAR mode erases the pixels it covers, which turns each drawn rect into a hole in
            // the mask.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // FrameLayout skips onDraw by default; this switches it on so the mask is painted.
            setWillNotDraw(false);
            // A software layer gives the view its own offscreen buffer, so CLEAR erases only the
            // mask and not the content drawn beneath the layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Being clickable, the layer takes the touches that its children leave unhandled, even
            // over the holes, so they do not reach the activity below.
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The whole layer is filled with the mask first; the holes are cut out of it
            // afterwards.
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            int[] self = new int[2];
            // Highlight positions come in window coordinates, so the layer's own window offset is
            // subtracted to turn them into canvas coordinates.
            getLocationInWindow(self);
            for (View view : highLights) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                Integer padding = paddings.get(view);
                int pad = padding == null ? 0 : padding;
                HighlightShape shape = shapes.get(view);
                // A radius of 0 makes drawRoundRect draw a plain rectangle.
                float radius = shape == null ? 0 : shape.radius;
                // Example: a 100x40 view at window position (20,300), with the layer at (0,0) and
                // a pad of 8, gives the rect (12,292)-(128,348).
                RectF rect = new RectF(location[0] - self[0] - pad, location[1] - self[1] - pad,
                        location[0] - self[0] + view.getWidth() + pad, location[1] - self[1] + view.getHeight() + pad);
                canvas.drawRoundRect(rect, radius, radius, clearPaint);
            }
        }

        @Override
        public void dismiss() {
            // This guard stops a second dismiss from removing the layer again or firing onDismiss
            // twice.
            if (dismissed) {
                return;
            }
            dismissed = true;
            // The parent is null if the layer is already detached; the flag is still set and the
            // listener is still told.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            if (listener != null) {
                listener.onDismiss(this);
            }
        }
    }
}
