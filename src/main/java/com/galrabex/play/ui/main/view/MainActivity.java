/*
 * Maps the intent's "page" extra to one of five tab fragments held in one container, creating each
 * through the router on first use and afterwards only showing or hiding it. The view model drives
 * it too: a tabPosition change switches tabs and an updateInfo value opens the update dialog.
 * showTab stores the shown tab in the view model's currentTab for the bound layout. advantageType
 * is set from the intent before switching and reaches the make-money page as an argument.
 */
package com.galrabex.play.ui.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.enums.MainTabType;
import com.galrabex.play.common.server.DownLoadService;
import com.galrabex.play.common.third.ys.YSDKManger;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.ui.main.vm.MainVM;
import com.galrabex.play.widgets.dialog.UpdateDialog;

import unnamed.AppComponent;
import unnamed.ConfigHelper;
import unnamed.MainFragmentBindingBase;
import unnamed.RouterManager;

/**
 * The main screen: a bottom tab bar over the five tab pages (home, make money, invite, my, games).
 * The route's "page" extra is a {@link MainTabType}: the CPL and CPA pages open the make-money tab
 * on its first or second pager page. The invite tab's page is the configuration's invite link.
 */
@Route(path = "/App/Main/Main")
public class MainActivity extends BaseActivity<MainVM, MainFragmentBindingBase> {

    /** The tab pages' routes, in the order of the tab bar's commands. */
    public static final String[] TAB_PATHS = {"/App/Main/HomeFragment", "/App/Main/MakeMoneyFragment",
            "/App/Main/InviteFragment", "/App/Main/MyFragment", "/App/Main/SmallGameFragment"};

    /**
     * One slot per route, filled lazily; a null slot means that tab has never been opened.
     */
    public final Fragment[] fragments = new Fragment[TAB_PATHS.length];
    /**
     * 1 when the intent asked for the CPA page, otherwise 0; showTab passes it when creating or
     * refreshing the make-money fragment.
     */
    public int advantageType;
    /**
     * Kept so a newer update or onDestroy can dismiss the dialog already shown.
     */
    public UpdateDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        YSDKManger.initAndSetupCallback(this);
        mBinding.setVm(mViewModel);
        // The login flag is read once here and not refreshed by later tab changes.
        mBinding.setIsLoggedIn(isLogin());
        // Tab changes from the view model go through the same showTab as intent-driven ones.
        mViewModel.tabPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                showTab(position);
            }
        });
        mViewModel.updateInfo.observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean updateBean) {
                showUpdate(updateBean);
            }
        });
        // Opens the tab the launching intent asks for; onNewIntent repeats this for later intents.
        showPage(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the newest extras.
        setIntent(intent);
        showPage(intent);
    }

    public void showPage(Intent intent) {
        // Without a "page" extra the home tab opens.
        int page = intent.getIntExtra("page", MainTabType.MAIN_HOME);
        // Computed before showTab reads it; any page other than CPA, CPL included, resets it to 0.
        advantageType = page == MainTabType.MAIN_GAME_CPA ? 1 : 0;
        switch (page) {
            case MainTabType.MAIN_GAME_CPL:
            // CPL and CPA both open tab 1; only advantageType tells them apart.
            case MainTabType.MAIN_GAME_CPA:
                showTab(1);
                break;
            case MainTabType.MAIN_INVITE:
                showTab(2);
                break;
            case MainTabType.MAIN_MINE:
                showTab(3);
                break;
            case MainTabType.MAIN_GAME:
                showTab(4);
                break;
            // Home and any unknown value open tab 0.
            default:
                showTab(0);
                break;
        }
    }

    public void showTab(int position) {
        // First visit builds the fragment with advantageType and the invite link as baseUrl; every
        // tab receives both arguments, whichever it reads.
        if (fragments[position] == null) {
            fragments[position] = (Fragment) RouterManager.getInstance().build(TAB_PATHS[position])
                    .withInt("advantageType", advantageType)
                    .withString("baseUrl", ConfigHelper.getInviteLink()).navigation();
        } else if (position == 1) {
            // Reusing the make-money fragment, only its arguments bundle gets the new
            // advantageType; other existing tabs keep their first arguments.
            fragments[position].getArguments().putInt("advantageType", advantageType);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // One transaction shows or adds the chosen tab and hides every other added tab, so a
        // single page is visible; null slots are skipped.
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null) {
                continue;
            }
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // Adding a fragment makes it visible, so no separate show is needed.
                    transaction.add(R.id.flContainer, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Runs synchronously and even after the state was saved, such as for an intent arriving
        // while the activity is stopped; a change made then may be lost on restore.
        transaction.commitNowAllowingStateLoss();
        // Set after the commit so the bound tab bar only marks a tab that is already shown.
        mViewModel.currentTab.set(position);
    }

    /** Marks the my tab while there are unread messages, notices or coupons. */
    public void setNewMessage(boolean hasNew) {
        // The dot drawable goes at the label's right edge; 0 clears it.
        mBinding.fourthTabLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasNew ? R.drawable.shape_new_message_dot : 0, 0);
    }

    public void showUpdate(final UpdateBean updateBean) {
        // Dismissing the earlier dialog first keeps repeated update notices from stacking.
        dismissDialog(updateDialog);
        updateDialog = new UpdateDialog(mContext);
        updateDialog.show();
        updateDialog.setUpdateBean(updateBean);
        updateDialog.setListener(new UpdateDialog.UpdateListener() {
            @Override
            public void OnClickOfficial() {
                // The official button opens the download link in a browser, while the forced path
                // downloads it through DownLoadService.
                AppUtils.jumpBrowser(mContext, updateBean.getDownload());
            }

            @Override
            public void onDownForced() {
                DownLoadService.startActionFoo(mContext, updateBean.getDownload());
            }

            // Cancelling does nothing here, forced or not.
            @Override
            public void onClickCancel(boolean isForceUpdate) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        dismissDialog(updateDialog);
        super.onDestroy();
    }
}
