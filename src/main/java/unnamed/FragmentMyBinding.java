/*
 * Binds the "my" screen's views to a MyVM view model. The constructor takes view references from
 * the array that mapBindings fills. Calls to setViewModel, or changes in the watched
 * ObservableFields, set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected texts, images, visibility and click commands into
 * the views. The view model's vipReceive, kwyBanner and userInfo fields are registered at
 * positions 0, 1 and 2, which onFieldChange maps back to their handlers. Every read and write of
 * dirtyFlags happens under the object's lock, so a change arriving during a bind sets fresh bits
 * for the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.KwyBannerBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.widgets.MySmartSrollView;
import com.galrabex.play.common.widgets.ShadowViewCard;
import com.galrabex.play.ui.main.vm.MyVM;

public class FragmentMyBinding extends FragmentMyBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // bits 1, 2, 4: observed fields; 8: view model; 16: full rebind
    public long dirtyFlags;

    /**
     * These views are held by this class rather than the base binding, and each is taken from its
     * fixed slot in the mapped array.
     */
    @NonNull
    public final ShadowViewCard cardTask;
    @NonNull
    public final ShadowViewCard cardVip;
    @NonNull
    public final ImageView ivKwyBanner;
    @NonNull
    public final ImageView ivVipBackground;
    @NonNull
    public final ImageView ivVipBadge;
    @NonNull
    public final ConstraintLayout layoutKwyMargin;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutVipBadge;
    @NonNull
    public final TextView tvPacketHint;
    @NonNull
    public final TextView tvRewardText;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final View viewPacketMark;

    static {
        // No included layouts, so mapBindings gets null for them.
        INCLUDES = null;
        // Views that have an id but no binding expression get slots 26 to 34, after the bound
        // views in slots 0 to 25, and the constructor reads them back by those indexes.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_Right, 26);
        VIEWS_WITH_IDS.put(R.id.lineTop, 27);
        VIEWS_WITH_IDS.put(R.id.lineLeft, 28);
        VIEWS_WITH_IDS.put(R.id.lineBottom, 29);
        VIEWS_WITH_IDS.put(R.id.tvMyAllCoinDes, 30);
        VIEWS_WITH_IDS.put(R.id.glDivider, 31);
        VIEWS_WITH_IDS.put(R.id.tabMark, 32);
        VIEWS_WITH_IDS.put(R.id.tvMore, 33);
        VIEWS_WITH_IDS.put(R.id.rv_my_list, 34);
    }

    public FragmentMyBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View v) {
        // mapBindings walks the view tree once and returns an array of 35 slots, one per tagged
        // bound view or id listed in VIEWS_WITH_IDS; the other constructor then takes every view
        // from it by index.
        this(DataBindingComponent, v, ViewDataBinding.mapBindings(DataBindingComponent, v, 35, INCLUDES, VIEWS_WITH_IDS));
    }

    public FragmentMyBinding(DataBindingComponent DataBindingComponent, View v, Object[] objArray) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // positions 0 to 2; the remaining arguments hand the base class its views by slot, with
        // slot 0 holding the scroll view.
        super(DataBindingComponent, v, 3, (Guideline) objArray[31], (ImageView) objArray[2], (ImageView) objArray[9], (ImageView) objArray[17], (ImageView) objArray[26], (Guideline) objArray[29], (Guideline) objArray[28], (Guideline) objArray[27], (RecyclerView) objArray[34], (MySmartSrollView) objArray[0], (View) objArray[32], (TextView) objArray[14], (TextView) objArray[16], (TextView) objArray[13], (TextView) objArray[4], (TextView) objArray[33], (TextView) objArray[18], (TextView) objArray[30], (TextView) objArray[12], (TextView) objArray[11], (TextView) objArray[21], (TextView) objArray[20], (TextView) objArray[3]);
        // The -1 is overwritten with 16 by invalidateAll at the end of the constructor, so the
        // first bind is a full one.
        this.dirtyFlags = -1;
        // Clearing each bound view's tag removes the binding tag that mapBindings used to find it.
        this.ivHead.setTag(null);
        this.ivVipEntry.setTag(null);
        this.ivWallet.setTag(null);
        this.layoutRoot = (ConstraintLayout) objArray[1];
        this.layoutRoot.setTag(null);
        this.cardVip = (ShadowViewCard) objArray[10];
        this.cardVip.setTag(null);
        this.cardTask = (ShadowViewCard) objArray[15];
        this.cardTask.setTag(null);
        this.viewPacketMark = (View) objArray[19];
        this.viewPacketMark.setTag(null);
        this.tvPacketHint = (TextView) objArray[22];
        this.tvPacketHint.setTag(null);
        this.ivVipBadge = (ImageView) objArray[23];
        this.ivVipBadge.setTag(null);
        this.ivKwyBanner = (ImageView) objArray[24];
        this.ivKwyBanner.setTag(null);
        this.layoutKwyMargin = (ConstraintLayout) objArray[25];
        this.layoutKwyMargin.setTag(null);
        this.layoutVipBadge = (ConstraintLayout) objArray[5];
        this.layoutVipBadge.setTag(null);
        this.ivVipBackground = (ImageView) objArray[6];
        this.ivVipBackground.setTag(null);
        this.tvVipName = (TextView) objArray[7];
        this.tvVipName.setTag(null);
        this.tvRewardText = (TextView) objArray[8];
        this.tvRewardText.setTag(null);
        this.scrollView.setTag(null);
        this.tvFunRmb.setTag(null);
        this.tvWallet.setTag(null);
        this.tvGoldHint.setTag(null);
        this.tvUserId.setTag(null);
        this.tvTotalGold.setTag(null);
        this.tvGoldNumber.setTag(null);
        this.tvCoinTitle.setTag(null);
        this.tvRedGold.setTag(null);
        this.tvRedGoldLabel.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        this.setRootTag(v);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int position, Object observable, int fieldId) {
        // Position is the slot given to updateRegistration in executeBindings: 0 vipReceive, 1
        // kwyBanner, 2 userInfo. A true result makes the base class request a rebind, while any
        // other slot returns false and schedules nothing.
        switch (position) {
            case 0: return this.onChangeVipReceive((ObservableField<VipReceiveBean>)observable, fieldId);
            case 1: return this.onChangeKwyBanner((ObservableField<KwyBannerBean>)observable, fieldId);
            case 2: return this.onChangeUserInfo((ObservableField<UserInfo>)observable, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 16 alone makes executeBindings recompute every
            // group: each group mask includes 16.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 from invalidateAll, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl = true;
        // Variable id 69 is the only one this layout accepts and is routed to setViewModel; any
        // other id returns false, meaning it was not handled.
        if (69 != n) {
            bl = false;
        } else {
            this.setViewModel((MyVM)object);
        }
        return bl;
    }

    @Override
    public void setViewModel(@Nullable MyVM MyVM) {
        // The model is assigned outside the lock and only the dirty bit is set under it. Bit 8
        // makes the next bind rebind the commands and re-register all three observable fields of
        // the new model.
        this.viewModel = MyVM;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Listeners of property id 69 are notified before the rebind is scheduled.
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    public final boolean onChangeVipReceive(ObservableField<VipReceiveBean> obj, int i) {
        // Field id 0 means the whole ObservableField value changed. Only that case sets bit 1 and
        // returns true; other ids leave the flags alone.
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeVipReceive, setting bit 2 for the banner field.
     */
    public final boolean onChangeKwyBanner(ObservableField<KwyBannerBean> obj, int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeVipReceive, setting bit 4 for the user field.
     */
    public final boolean onChangeUserInfo(ObservableField<UserInfo> obj, int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each group of views is recomputed only when its mask matches: 24 for commands, 25 for the
     * reward text, 26 for the banner, 28 for the user, and 16 alone for the fixed scroll settings.
     * Bits 0x20 and above exist only in the local copy l2, where they choose which user values get
     * read.
     */
    @Override
    public void executeBindings() {
        long l2;
        // The flags are copied and cleared in one locked step, so a change arriving while the
        // views are updated sets new bits and causes another pass rather than being lost.
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyVM MyVM = this.viewModel;
        // kwyShow starts at 0, so a null banner bean counts as hidden.
        int kwyShow = 0;
        BindingCommand loginCommand;
        BindingCommand withdrawal;
        BindingCommand kwyCommand;
        BindingCommand accountCommand;
        BindingCommand refreshCommand;
        BindingCommand walletCommand;
        boolean showPacket;
        boolean goldHintVisible;
        boolean vipVisible;
        boolean kwyVisible;
        boolean userMissing;
        boolean userPresent;
        String rewardText;
        String vipName;
        String redGold;
        String userIdText;
        String kwyIcon;
        int kwyMarginTop;
        int vipLevelBk;
        int vipLevelIcon;
        int stateMarginTop;
        long funGold;
        UserInfo userInfo;
        // 31 covers all five stored bits; when none is set, every value takes the defaults in the
        // else branch.
        if ((31 & l2) != 0) {
            // Commands depend only on the view model, so only bit 8 or 16 refreshes them, and a
            // null model binds null commands.
            if ((l2 & 24) != 0 && MyVM != null) {
                loginCommand = MyVM.loginCommand;
                withdrawal = MyVM.drawCashCommand;
                kwyCommand = MyVM.kwyCommand;
                accountCommand = MyVM.accountCommand;
                refreshCommand = MyVM.refreshCommand;
                walletCommand = MyVM.walletCommand;
            } else {
                loginCommand = null;
                withdrawal = null;
                refreshCommand = null;
                walletCommand = null;
                kwyCommand = null;
                accountCommand = null;
            }
            if ((l2 & 25) != 0) {
                ObservableField<VipReceiveBean> vipReceive = MyVM != null ? MyVM.vipReceive : null;
                // updateRegistration moves the listener at position 0 to this field, or drops it
                // when the field is null, so later changes reach onFieldChange as position 0.
                this.updateRegistration(0, vipReceive);
                // The reward text is whatever VipUtils derives from the current bean, including a
                // null bean.
                rewardText = VipUtils.getRewardText(vipReceive != null ? vipReceive.get() : null);
            } else {
                rewardText = null;
            }
            long kwyDirty = l2 & 26;
            if (kwyDirty != 0) {
                ObservableField<KwyBannerBean> kwyBanner = MyVM != null ? MyVM.kwyBanner : null;
                this.updateRegistration(1, kwyBanner);
                KwyBannerBean kwyBannerBean = kwyBanner != null ? kwyBanner.get() : null;
                if (kwyBannerBean != null) {
                    kwyShow = kwyBannerBean.getKwy_show();
                    kwyIcon = kwyBannerBean.getKwy_icon();
                } else {
                    kwyIcon = null;
                }
                // Only a kwy_show of exactly 1 shows the banner. For example, 1 gives visible with
                // a top margin of 20, while 0, 2 or a null bean give hidden with 6.
                kwyVisible = kwyShow == 1;
                if (kwyDirty != 0) {
                    l2 |= kwyVisible ? 0x4000 : 0x2000;
                }
                kwyMarginTop = kwyVisible ? 20 : 6;
            } else {
                kwyVisible = false;
                kwyIcon = null;
                kwyMarginTop = 0;
            }
            long userDirty = l2 & 28;
            if (userDirty != 0) {
                ObservableField<UserInfo> userInfoField = MyVM != null ? MyVM.userInfo : null;
                // Same registration step, at position 2, for the user field.
                this.updateRegistration(2, userInfoField);
                userInfo = userInfoField != null ? userInfoField.get() : null;
                // showPacket comes from VipUtils for the current user, including a null user.
                showPacket = VipUtils.getShowPacket(userInfo);
                userMissing = userInfo == null;
                userPresent = userInfo != null;
                if (userDirty != 0) {
                    // The two branches set disjoint bit sets. A missing user sets 0x100, 0x400,
                    // 0x1000, 0x10000 and 0x40000, while a present one sets 0x80, 0x200, 0x800,
                    // 0x8000 and 0x20000. Only the present set is tested below, so the user
                    // getters run only when a user exists.
                    if (userMissing) {
                        l2 = l2 | 0x100 | 0x400 | 0x1000 | 0x10000 | 0x40000;
                    } else {
                        l2 = l2 | 0x80 | 0x200 | 0x800 | 0x8000 | 0x20000;
                    }
                }
                if ((l2 & 28) != 0) {
                    // 0x40 marks a present user and gates funRmbVisible; 0x20 marks a missing one.
                    l2 |= userPresent ? 0x40 : 0x20;
                }
                int level;
                long userId;
                // With no user, funGold, level and userId fall back to 0 and redGold to null, so
                // the VIP helpers below get level 0.
                if (userInfo != null) {
                    funGold = userInfo.getFunGold();
                    level = userInfo.getLevel();
                    userId = userInfo.getUserId();
                    redGold = userInfo.getRedGold();
                } else {
                    funGold = 0;
                    userId = 0;
                    level = 0;
                    redGold = null;
                }
                // The gold hint appears from 10000 up: 9999 hides it and 10000 shows it.
                goldHintVisible = funGold >= 10000;
                vipLevelIcon = VipUtils.getVipLevelIcon(level);
                vipLevelBk = VipUtils.getVipLevelBk(level);
                stateMarginTop = VipUtils.setStateMarginTop(level);
                // Level 0, which a missing user also yields, hides both the VIP badge and its
                // layout.
                vipVisible = level != 0;
                vipName = VipUtils.getVipName(level);
                // A missing user gives "ID:0".
                userIdText = "ID:" + String.valueOf(userId);
            } else {
                userInfo = null;
                userIdText = null;
                redGold = null;
                vipLevelBk = 0;
                vipName = null;
                vipLevelIcon = 0;
                stateMarginTop = 0;
                userMissing = false;
                showPacket = false;
                userPresent = false;
                funGold = 0;
                goldHintVisible = false;
                vipVisible = false;
            }
        } else {
            // When nothing is dirty, all locals get defaults, and none of the view setters below
            // runs because every group check fails.
            userInfo = null;
            userIdText = null;
            redGold = null;
            loginCommand = null;
            withdrawal = null;
            vipLevelBk = 0;
            walletCommand = null;
            vipName = null;
            vipLevelIcon = 0;
            stateMarginTop = 0;
            accountCommand = null;
            userMissing = false;
            showPacket = false;
            userPresent = false;
            kwyVisible = false;
            kwyIcon = null;
            funGold = 0;
            refreshCommand = null;
            kwyCommand = null;
            rewardText = null;
            kwyMarginTop = 0;
            goldHintVisible = false;
            vipVisible = false;
        }
        // Each value here is read only when its present-user bit from above is set; otherwise it
        // stays null and the fallbacks below may replace it.
        String goldNumber = (l2 & 0x200) != 0 ? VipUtils.getGoldNumber(funGold) : null;
        String name = (l2 & 0x800) != 0 && userInfo != null ? userInfo.getName() : null;
        // A present user's total gold becomes its decimal string; for example, 1500 gives "1500".
        String totalGold = (l2 & 0x8000) != 0 ? String.valueOf(userInfo != null ? userInfo.getTotalGold() : 0L) : null;
        String headPic = (l2 & 0x20000) != 0 && userInfo != null ? userInfo.getHeadPic() : null;
        // funRmbVisible needs both a present user and funGold above 0, so a funGold of 0 hides the
        // converted amount.
        boolean funRmbVisible = (l2 & 0x40) != 0 ? funGold > 0 : false;
        String funRmb;
        if ((l2 & 0x80) != 0 && userInfo != null) {
            funRmb = userInfo.getFunRMB();
        } else {
            funRmb = null;
        }
        long userBindingsDirty = l2 & 28;
        String totalGoldText;
        String headPath;
        // For a missing user the text views get fallbacks. funRmb and the name come from string
        // resources, goldNumber is the formatted 0, totalGold uses its own resource string, and
        // the head path is null.
        if (userBindingsDirty != 0) {
            if (!userPresent) {
                funRmbVisible = false;
            }
            if (userMissing) {
                funRmb = this.tvFunRmb.getResources().getString(R.string.coin_converted_money);
            }
            if (userMissing) {
                goldNumber = VipUtils.getGoldNumber(0L);
            }
            if (userMissing) {
                name = this.tvName.getResources().getString(R.string.text_logout_state);
            }
            totalGoldText = userMissing ? this.tvTotalGold.getResources().getString(R.string.my_coin_count_out) : totalGold;
            headPath = userMissing ? null : headPic;
        } else {
            // When the user group is not dirty these values are cleared, but the setters that
            // would use them are skipped as well.
            funRmb = null;
            totalGoldText = null;
            goldNumber = null;
            name = null;
            funRmbVisible = false;
            headPath = null;
        }
        if (userBindingsDirty != 0) {
            // loadPath gets the default head image in both drawable arguments, so a null path from
            // a missing user still shows an image.
            ViewAdapter.loadPath(this.ivHead, headPath, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0,
                    ViewDataBinding.safeUnbox(Boolean.TRUE));
            // The VIP card's top margin comes from the level through VipUtils.setStateMarginTop.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.cardVip, stateMarginTop);
            // showPacket drives the packet mark, the packet hint and both red gold views together.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.viewPacketMark, showPacket);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPacketHint, showPacket);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivVipBadge, vipVisible);
            ViewAdapter.setCircleImageUri(this.ivVipBadge, vipLevelIcon);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutVipBadge, vipVisible);
            ViewAdapter.setCircleImageUri(this.ivVipBackground, vipLevelBk);
            TextViewBindingAdapter.setText(this.tvVipName, vipName);
            TextViewBindingAdapter.setText(this.tvFunRmb, funRmb);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvFunRmb, funRmbVisible);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvGoldHint, goldHintVisible);
            TextViewBindingAdapter.setText(this.tvUserId, userIdText);
            TextViewBindingAdapter.setText(this.tvTotalGold, totalGoldText);
            TextViewBindingAdapter.setText(this.tvGoldNumber, goldNumber);
            TextViewBindingAdapter.setText(this.tvRedGold, redGold);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRedGold, showPacket);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRedGoldLabel, showPacket);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Click commands are rebound only for bit 8 or 16. Several views share loginCommand,
        // walletCommand or accountCommand, so tapping any of them runs the same command.
        if ((l2 & 24) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVipEntry, loginCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWallet, walletCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRoot, accountCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardTask, withdrawal, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVipBadge, loginCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivKwyBanner, kwyCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVipName, loginCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRewardText, loginCommand, false);
            // The scroll view's refresh gesture is bound to refreshCommand.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.scrollView, refreshCommand, null);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFunRmb, walletCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWallet, walletCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGoldNumber, walletCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCoinTitle, walletCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, accountCommand, false);
        }
        // Banner visibility, banner image and its container's top margin are set together, so a
        // hidden banner still applies the margin of 6.
        if ((26 & l2) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivKwyBanner, kwyVisible);
            ViewAdapter.loadPath(this.ivKwyBanner, kwyIcon, R.drawable.shape_corner_gray_10dp, R.drawable.shape_corner_gray_10dp, 10,
                    false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.layoutKwyMargin, kwyMarginTop);
        }
        // The reward text is set only for bits 1, 8 or 16.
        if ((l2 & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvRewardText, rewardText);
        }
        // These scroll view settings are fixed values, applied only on a full rebind from
        // invalidateAll.
        if ((l2 & 16) != 0) {
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.scrollView,
                    ViewDataBinding.safeUnbox(Boolean.FALSE));
            ToolbarAdapter.setStatusBarDarkMode(this.scrollView, Boolean.FALSE);
        }
    }
}
