/*
 * Fluent builder that collects the settings of a guide overlay in package-private fields, which
 * GuideView reads directly once createGuide hands it this builder. Each setter returns this, so
 * calls can be chained. The defaults are mask alpha 150, auto dismiss on, outside touches blocked,
 * graph style 0 and no padding. GuideView keeps this builder rather than copies of its fields, so
 * later changes still reach an existing view. The exception is alpha, which GuideView reads once
 * when it is constructed.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a guide overlay: the target it highlights (a rounded rectangle, style 0, or a circle,
 * style 1, grown by the paddings), the mask's alpha, the pieces shown beside the target, and who
 * hears it shown, dismissed or its target clicked. createGuide makes the GuideView.
 */
public class GuideBuilder {

    /**
     * GuideView calls onShown after it adds itself to the decor view, and onDismiss after it
     * removes itself.
     */
    public interface GuideListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    /**
     * Mask alpha in the 0–255 range, passed to Color.argb with black.
     */
    int alpha = 150;
    /**
     * When true, GuideView skips cutting the hole, so the target stays under the mask.
     */
    boolean overlayTarget;
    /**
     * GuideView draws a circle for 1 and a rounded rectangle for any other value.
     */
    int graphStyle;
    int corner;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    boolean autoDismiss = true;
    boolean outsideTouchable;
    GuideListener listener;
    View.OnClickListener targetClickListener;
    final List<GuideComponent> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.graphStyle = style;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /**
     * Sets all four sides at once. A later side-specific setter overrides only its own side.
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingLeft(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int padding) {
        this.paddingTop = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int padding) {
        this.paddingRight = padding;
        return this;
    }

    /**
     * With auto dismiss on, a touch outside the target rectangle removes the guide.
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * With this on, touches outside the target are not consumed, so the views below the overlay
     * can receive them.
     */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(GuideListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder setOnTargetClickListener(View.OnClickListener listener) {
        this.targetClickListener = listener;
        return this;
    }

    /**
     * Components are shown in insertion order, and adding the same one twice adds it twice.
     */
    public GuideBuilder addComponent(GuideComponent component) {
        components.add(component);
        return this;
    }

    /**
     * A target view must be set first, because the GuideView constructor takes its context from
     * it.
     */
    public GuideView createGuide() {
        return new GuideView(this);
    }
}
