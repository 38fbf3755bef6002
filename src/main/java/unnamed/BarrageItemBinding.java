/*
 * Abstract data-binding base for one barrage row: the constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps the avatar, amount, two description
 * views and nick name in final fields. The bound BarrageBean sits in mBarrage; a concrete subclass
 * implements setBarrage, and getBarrage reads the field back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.BarrageBean;

/**
 * Binding base for R.layout.layout_barrage_item (one bullet comment): the avatar, the nick name,
 * the text before and after the amount, and the amount, with the barrage variable.
 */
public abstract class BarrageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBarrageImage;

    @NonNull
    public final TextView tvBarrageAmount;

    @NonNull
    public final TextView tvBarrageDesAfter;

    @NonNull
    public final TextView tvBarrageDesPre;

    @NonNull
    public final TextView tvBarrageNickName;

    @Bindable
    public BarrageBean mBarrage;

    /**
     * The four TextViews come one after another in the parameter list, so swapping two arguments
     * compiles and puts text in the wrong view.
     */
    public BarrageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBarrageImage, TextView tvBarrageAmount, TextView tvBarrageDesAfter,
        TextView tvBarrageDesPre, TextView tvBarrageNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBarrageImage = ivBarrageImage;
        this.tvBarrageAmount = tvBarrageAmount;
        this.tvBarrageDesAfter = tvBarrageDesAfter;
        this.tvBarrageDesPre = tvBarrageDesPre;
        this.tvBarrageNickName = tvBarrageNickName;
    }

    /**
     * The concrete subclass implements it; the annotation allows null.
     */
    public abstract void setBarrage(@Nullable BarrageBean barrage);

    /**
     * Returns the field directly, so it is null until mBarrage has been assigned.
     */
    @Nullable
    public BarrageBean getBarrage() {
        return mBarrage;
    }
}
