/*
 * Binds the account management screen: a view model supplies a title, user info and an account
 * bean as observable fields, and this class pushes them into the screen's rows, labels, icons and
 * action button, plus an included toolbar binding. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Each pass re-registers
 * listeners on the current view model's fields and ends by running the toolbar's own pending
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.ui.user.vm.AccountManagerVM;

public class ActivityAccountManagerBindingImpl extends AccountManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final Button actionButton;
    /**
     * Pending-change bit set; the flag legend is in executeBindings. It starts with every bit set,
     * and the constructor's invalidateAll call replaces that with the full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twenty-eight binding slots in total; the toolbar include occupies slot 19 of the root
        // scope.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                /* scope:          0 */
                0,
                new String[]{"layout_toolbar"},
                new int[]{19},
                new int[]{R.layout.layout_toolbar});

        // Views that are located only by resource id, with no bound expressions, land in slots 20
        // to 27 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_HeadImage, 20);
        sViewsWithIds.put(R.id.ll_HeadImage, 21);
        sViewsWithIds.put(R.id.tv_NickNameDes, 22);
        sViewsWithIds.put(R.id.tv_UserDes, 23);
        sViewsWithIds.put(R.id.tv_Phone, 24);
        sViewsWithIds.put(R.id.tv_WX, 25);
        sViewsWithIds.put(R.id.tv_MyInvitees, 26);
        sViewsWithIds.put(R.id.tv_MyInviteCodeDes, 27);
    }

    public ActivityAccountManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the three-argument
        // constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityAccountManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[25]
                , (TextView) bindings[11]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.clHeadImage.setTag(null);
        this.clInviteCode.setTag(null);
        this.clInviter.setTag(null);
        this.clNickName.setTag(null);
        this.clMobile.setTag(null);
        this.clUserId.setTag(null);
        this.clWx.setTag(null);
        this.ivHeadImage.setTag(null);
        this.ivInviter.setTag(null);
        this.ivMobile.setTag(null);
        this.ivWx.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[19];
        // Registering the toolbar as a contained binding ties its rebinding to this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[18];
        this.actionButton.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvInviter.setTag(null);
        this.tvNickName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvUserId.setTag(null);
        this.tvWxName.setTag(null);
        // setRootTag lets the root view be mapped back to this binding object.
        setRootTag(root);
        // Starting with a full refresh means the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * 刷新
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x10 is part of every mask that
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        //通知toolBar刷新
        toolbar.invalidateAll();
        //刷新布局
        requestRebind();
    }

    /**
     * 字段变化事件
     *
     * @param localFieldId 本地字段id
     * @param observable   被观察的字段
     * @param fieldId      事件id
     * @return 是否需要重新绑定
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result marks the binding
        // dirty, while false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) observable, fieldId);
            case 1:
                return onChangeUserInfo((ObservableField<UserInfo>) observable, fieldId);
            case 2:
                return onChangeAccountBean((ObservableField<AccountBean>) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> observableField, int index) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched. The two handlers below follow the same rule.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserInfo(ObservableField<UserInfo> observableField, int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccountBean(ObservableField<AccountBean> accountBean, int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 设置viewModel
     *
     * @param viewModel
     */
    @Override
    public void setViewModel(@Nullable AccountManagerVM viewModel) {
        //保存viewModel
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread every command and re-register all three fields
            // against the new model.
            mDirtyFlags |= 0x8L;
        }
        // 58 is the same id that setVariable routes here, so observers of that property are told
        // it changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * 值发生变化就会调用
     */
    @Override
    public void executeBindings() {
        int isinv;
        String invitecode;
        int ismobile;
        int iswx;

        long dirtyFlags = 0;
        // Taking the pending bits and clearing them in one locked step means a change that arrives
        // while views are updating sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //dirtyFlags: 0x1 title，0x2 userInfo，0x4 accountBean，0x8 viewModel，0x10 全部刷新
        //用户数据
        UserInfo userInfo = null;
        //标题
        String title = null;
        //ViewModel
        AccountManagerVM viewModel = this.viewModel;
        //复制命令
        BindingCommand copyInviteCodeCommand = null;
        BindingCommand headImageCommand = null;
        BindingCommand userInfoCommand = null;
        BindingCommand bindPhoneCommand = null;
        //用户ID
        String userIdString = null;
        BindingCommand bindInviteesCommand = null;
        BindingCommand bindWeChatCommand = null;
        BindingCommand notifyCommand = null;
        boolean betCodeTitleBoolean = false;
        //用户bean
        AccountBean accountBean = null;
        //头像
        String userPic = null;
        //用户名
        String invitecode1 = null;
        String betCodeViewString = null;
        boolean betCodeViewBoolean1 = false;
        boolean mobileBoolean = false;
        String mobileString = null;
        boolean wxBoolean = false;
        boolean wxUnboundBoolean = false;
        String mobileHide = null;
        //手机号
        String mobliehideString = null;
        String wxName = null;
        String wxnameString = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands come only from the view model, so they are reread only for a new view model
            // or a full refresh. With a null model they stay null and are passed on as null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                //复制命令
                copyInviteCodeCommand = viewModel.copyInviteCodeCommand;

                bindPhoneCommand = viewModel.bindPhoneCommand;

                // This one command is later attached to both the nickname row and the user id row.
                userInfoCommand = viewModel.blankCommand;

                bindInviteesCommand = viewModel.bindInviteesCommand;

                notifyCommand = viewModel.notifyCommand;

                headImageCommand = viewModel.emptyCommand;

                bindWeChatCommand = viewModel.bindWeChatCommand;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
                // updateRegistration moves the slot 0 listener onto the current title field, or
                // drops it when the field is null, so later title changes arrive through
                // onFieldChange case 0.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    //得到title的变量值
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<UserInfo> userInfoField = viewModel != null ? viewModel.userInfo : null;
                updateRegistration(1, userInfoField);
                if (userInfoField != null) {
                    //用户数据
                    userInfo = userInfoField.get();
                }

                //三目运算  如果userInfo不为空取userInfo.getUserId()，否则就是0L
                userIdString = String.valueOf(userInfo != null ? userInfo.getUserId() : 0L);
                //有用户数据时显示按钮
                betCodeTitleBoolean = userInfo != null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<AccountBean> accountBeanField = viewModel != null ? viewModel.accountBean : null;
                //调用监听
                updateRegistration(2, accountBeanField);
                if (accountBeanField != null) {
                    accountBean = accountBeanField.get();
                }

                // Without a bean every flag falls back to 0. Below, that enables the inviter row
                // and makes both the mobile and the wx label show the bind-now text.
                if (accountBean != null) {
                    ismobile = accountBean.getIsmobile();
                    userPic = accountBean.getUserpic();
                    isinv = accountBean.getIsinv();
                    invitecode = accountBean.getInvitecode();
                    invitecode1 = accountBean.getName();
                    iswx = accountBean.getIswx();
                } else {
                    isinv = 0;
                    ismobile = 0;
                    iswx = 0;
                    userPic = null;
                    invitecode = null;
                    invitecode1 = null;
                }
                betCodeViewString = AccountHelper.getInviterCode(accountBean);
                betCodeViewBoolean1 = isinv == 0;
                mobileBoolean = ismobile == 0;
                mobileString = String.valueOf(invitecode);
                // The wx icon is hidden only when iswx equals 2, while the bind-now text appears
                // only when iswx is 0. So a value of 1 shows the icon next to the stored wx name.
                wxBoolean = iswx != 2;
                wxUnboundBoolean = iswx == 0;
                // Bits above 0x1f record which branch each label takes: 0x80 when ismobile is
                // nonzero and 0x20 when iswx is nonzero. Only those cases read the bean's hidden
                // mobile or wx name.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (mobileBoolean) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (wxUnboundBoolean) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
        }


        if ((dirtyFlags & 0x80L) != 0) {

            if (accountBean != null) {
                mobileHide = accountBean.getHideMobile();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (accountBean != null) {
                wxName = accountBean.getWxname();
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            //未绑定时显示绑定文案
            wxnameString = wxUnboundBoolean ? this.tvWxName.getResources().getString(R.string.text_bind_now) : wxName;
            mobliehideString = mobileBoolean ? this.tvMobile.getResources().getString(R.string.text_bind_now) : mobileHide;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.clHeadImage, headImageCommand, false);
            ViewAdapter.onClickCommand(this.clInviteCode, copyInviteCodeCommand, false);
            ViewAdapter.onClickCommand(this.clInviter, bindInviteesCommand, false);
            ViewAdapter.onClickCommand(this.clNickName, userInfoCommand, false);
            ViewAdapter.onClickCommand(this.clMobile, bindPhoneCommand, false);
            ViewAdapter.onClickCommand(this.clUserId, userInfoCommand, false);
            ViewAdapter.onClickCommand(this.clWx, bindWeChatCommand, false);
            ViewAdapter.onClickCommand(this.actionButton, notifyCommand, false);
        }


        if ((dirtyFlags & 0x1cL) != 0) {

            this.clInviter.setEnabled(betCodeViewBoolean1);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivHeadImage, userPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivInviter, betCodeViewBoolean1);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivMobile, mobileBoolean);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivWx, wxBoolean);
        }


        if ((dirtyFlags & 0x1cL) != 0) {

            // The invite code label receives mobileString, which holds the bean's invite code; the
            // nickname label gets the bean's name through invitecode1.
            TextViewBindingAdapter.setText(this.tvInviteCode, mobileString);
            this.tvInviter.setEnabled(betCodeViewBoolean1);

            TextViewBindingAdapter.setText(this.tvInviter, betCodeViewString);
            TextViewBindingAdapter.setText(this.tvNickName, invitecode1);
            this.tvMobile.setEnabled(mobileBoolean);

            TextViewBindingAdapter.setText(this.tvMobile, mobliehideString);
            this.tvWxName.setEnabled(wxUnboundBoolean);

            TextViewBindingAdapter.setText(this.tvWxName, wxnameString);
        }


        if ((dirtyFlags & 0x19L) != 0) {

            // The toolbar only receives the value here; its own views change when
            // executeBindingsOn runs it at the end.
            toolbar.setTitle(title);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.actionButton, betCodeTitleBoolean);
            TextViewBindingAdapter.setText(this.tvUserId, userIdString);
        }
        //实现UI操作
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the toolbar's observers to the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this binding does not hold that variable.
        if (58 == variableId) {
            setViewModel((AccountManagerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
