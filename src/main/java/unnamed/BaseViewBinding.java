/*
 * Abstract binding base for a VIP level card: the constructor stores the avatar container, avatar,
 * level icon, name, progress bar and vitality views. Three bindable inputs, the VipLevelBean and
 * two BindingCommands, reach the card through setters that a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.VipLevelBean;

/**
 * Binding for R.layout.layout_vip_banner_item, a VIP level card of the VIP screen's banner: the
 * avatar, level icon, name, progress and vitality views, with the level and its two commands.
 */
public abstract class BaseViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView vipIconImage;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView vitalityView;

    @Bindable
    public VipLevelBean vipLevel;

    /**
     * Kept apart from clickCommand, so the head and the card can carry different commands.
     */
    @Bindable
    public BindingCommand headCommand;

    @Bindable
    public BindingCommand clickCommand;

    /**
     * avatarImage and vipIconImage are adjacent ImageViews; passing them in the wrong order
     * compiles but swaps the pictures.
     */
    public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout avatarLayout, ImageView avatarImage, ImageView vipIconImage, TextView nameView, ProgressBar progressBar, TextView vitalityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.vipIconImage = vipIconImage;
        this.nameView = nameView;
        this.progressBar = progressBar;
        this.vitalityView = vitalityView;
    }

    /**
     * Each of the three setters accepts null, as their annotations allow.
     */
    public abstract void setVipLevel(@Nullable VipLevelBean vipLevel);

    public abstract void setHeadCommand(@Nullable BindingCommand headCommand);

    public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
}
