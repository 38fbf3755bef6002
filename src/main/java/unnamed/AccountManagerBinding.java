/*
 * Abstract data-binding base for the account screen that holds final references to every view a
 * subclass finds in the inflated layout, plus the bound AccountManagerVM. Row containers are
 * ConstraintLayouts, icons are ImageViews and labels or values are TextViews, and the head image
 * row also has a LinearLayout. The subclass passes every view in through the constructor and
 * implements setViewModel. No getter is defined here, so callers read the public viewModel field
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.ui.user.vm.AccountManagerVM;

/**
 * Binding for R.layout.activity_account_manager: head image, nick name, user id, phone, WeChat,
 * inviter and invite code rows.
 */
public abstract class AccountManagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeadImage;

    @NonNull
    public final ConstraintLayout clInviteCode;

    @NonNull
    public final ConstraintLayout clInviter;

    @NonNull
    public final ConstraintLayout clNickName;

    @NonNull
    public final ConstraintLayout clMobile;

    @NonNull
    public final ConstraintLayout clUserId;

    @NonNull
    public final ConstraintLayout clWx;

    @NonNull
    public final ImageView ivHeadImage;

    @NonNull
    public final ImageView ivInviter;

    @NonNull
    public final ImageView ivMobile;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final LinearLayout llHeadImage;

    @NonNull
    public final TextView tvHeadImage;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvMyInviteCodeDes;

    @NonNull
    public final TextView tvMyInvitees;

    @NonNull
    public final TextView tvInviter;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNickNameDes;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvUserDes;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvWX;

    @NonNull
    public final TextView tvWxName;

    @Bindable
    public AccountManagerVM viewModel;

    /**
     * Takes the views by position, in the declared field order. Many arguments share a type, so
     * swapping two of them still compiles but binds the wrong view; a subclass must pass them in
     * exactly this order. localFieldCount sizes the observable registrations kept by
     * ViewDataBinding.
     */
    public AccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeadImage, ConstraintLayout clInviteCode, ConstraintLayout clInviter, ConstraintLayout clNickName, ConstraintLayout clMobile, ConstraintLayout clUserId, ConstraintLayout clWx, ImageView ivHeadImage, ImageView ivInviter, ImageView ivMobile, ImageView ivWx, LinearLayout llHeadImage, TextView tvHeadImage, TextView tvInviteCode, TextView tvMyInviteCodeDes, TextView tvMyInvitees, TextView tvInviter, TextView tvNickName, TextView tvNickNameDes, TextView tvPhone, TextView tvMobile, TextView tvUserDes, TextView tvUserId, TextView tvWX, TextView tvWxName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeadImage = clHeadImage;
        this.clInviteCode = clInviteCode;
        this.clInviter = clInviter;
        this.clNickName = clNickName;
        this.clMobile = clMobile;
        this.clUserId = clUserId;
        this.clWx = clWx;
        this.ivHeadImage = ivHeadImage;
        this.ivInviter = ivInviter;
        this.ivMobile = ivMobile;
        this.ivWx = ivWx;
        this.llHeadImage = llHeadImage;
        this.tvHeadImage = tvHeadImage;
        this.tvInviteCode = tvInviteCode;
        this.tvMyInviteCodeDes = tvMyInviteCodeDes;
        this.tvMyInvitees = tvMyInvitees;
        this.tvInviter = tvInviter;
        this.tvNickName = tvNickName;
        this.tvNickNameDes = tvNickNameDes;
        this.tvPhone = tvPhone;
        this.tvMobile = tvMobile;
        this.tvUserDes = tvUserDes;
        this.tvUserId = tvUserId;
        this.tvWX = tvWX;
        this.tvWxName = tvWxName;
    }

    /**
     * Left to a subclass; this base only declares the field that holds the model.
     */
    public abstract void setViewModel(@Nullable AccountManagerVM viewModel);
}
