/*
 * Abstract holder for what drawing needs: an attached tag object, a Drawable and a scale factor,
 * all public with plain accessors.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 绘制所需的属性：附属对象、图片以及缩放因子
 */
public abstract class DrawableItem {

    /**
     * 附属对象
     */
    public Object tag = null;
    /**
     * 要绘制的图片
     */
    public Drawable drawable = null;
    /**
     * 缩放因子
     */
    public float scale = 0f;

    public DrawableItem() {
    }

    /**
     * With the no-argument constructor, scale stays at 0; drawable has no setter and is assigned
     * through the field.
     */
    public DrawableItem(float scale) {
        this.scale = scale;
    }

    public Object getTag() {
        return tag;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public float getScale() {
        return scale;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

}
