/*
 * Shows the detail page for one ad entry, identified by the routed "xw_adid" extra. Three
 * RecyclerView lists mirror the view model's award0List, award1List and rankList LiveData.
 * Single-live-event messages from the view model open dialogs, jump to a browser, stop or spin the
 * refresh indicators, and start the download flow. A download begins only after storage permission
 * is granted. Progress, completion and failure then arrive on the "message_download_app"
 * LiveEventBus channel and are applied only when their package matches the view model's
 * packageName. An app bar offset listener switches the toolbar between a transparent expanded look
 * and an opaque white collapsed look, fading it in between, and allows pull-to-refresh only at the
 * top.
 */
package com.galrabex.play.ui.game.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.XWClickResponse;
import com.galrabex.play.common.data.model.XWGameItem;
import com.galrabex.play.common.data.model.XWRankBean;
import com.galrabex.play.common.server.DownFileMessageService;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.game.adapter.CplGameItemAdapter;
import com.galrabex.play.ui.game.adapter.CplGameRankItemAdapter;
import com.galrabex.play.ui.game.viewmodel.CplGameVM;
import com.galrabex.play.widgets.dialog.CplDetailDownloadDialog;
import com.galrabex.play.widgets.dialog.NoRegisterDialog;

import java.io.File;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import unnamed.AppComponent;
import unnamed.CplGameBaseBinding;
import unnamed.DownloadEvent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import unnamed.PlayLogger;
import unnamed.PermissionRequester;
import unnamed.PermissionConstants;

@Route(path = "/App/Game/CplGameActivity")
public class CplGameActivity extends BaseActivity<CplGameVM, CplGameBaseBinding> {

    /**
     * Filled from the "xw_adid" intent extra by the router's injector before initData copies it
     * into the view model.
     */
    @Autowired(name = "xw_adid")
    public String adid;
    /**
     * Download-details dialog, kept so repeated click responses reuse the one already showing and
     * completed() can dismiss it.
     */
    public CplDetailDownloadDialog dlg;
    public NoRegisterDialog dialog;
    public PermissionRequester rxPermissions;
    /**
     * Spin animation for the refresh icon, loaded on the first spin message and reused afterwards;
     * the end of each spin triggers a data reload.
     */
    public Animation revolve;
    /**
     * Held in a field so onDestroy can detach the same instance from the app bar.
     */
    public AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * Last intermediate toolbar alpha, computed as absOffset / range.
     */
    public float alpha;

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpl_game;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PlayLogger.debug("adid->%s", adid);
        mBinding.setViewModel(mViewModel);
        // The view model receives null here if the launching intent had no "xw_adid" extra.
        mViewModel.gameId.set(adid);
        rxPermissions = new PermissionRequester(this);
        // Each adapter starts with the LiveData's current value, which may still be null before
        // loading, and its observer swaps in each new list.
        CplGameItemAdapter adapter0 = new CplGameItemAdapter(R.layout.layout_cpl_detail_item, mViewModel.award0List.getValue());
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvItems.setAdapter(adapter0);
        mViewModel.award0List.observe(this, new Observer<List<XWGameItem>>() {
            @Override
            public void onChanged(List<XWGameItem> xwGameItems) {
                // A null emission keeps the rows already shown instead of clearing them.
                if (xwGameItems != null) {
                    adapter0.setNewData(xwGameItems);
                }
            }
        });
        CplGameItemAdapter adapter1 = new CplGameItemAdapter(R.layout.layout_cpl_detail_item, mViewModel.award1List.getValue());
        mBinding.rvOtherItems.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOtherItems.setAdapter(adapter1);
        mViewModel.award1List.observe(this, new Observer<List<XWGameItem>>() {
            @Override
            public void onChanged(List<XWGameItem> xwGameItems) {
                adapter1.setNewData(xwGameItems);
            }
        });
        mBinding.rvRank.setLayoutManager(new LinearLayoutManager(this));
        CplGameRankItemAdapter adapter2 = new CplGameRankItemAdapter(R.layout.layout_cpl_detail_rank_item, mViewModel.rankList.getValue());
        mBinding.rvRank.setAdapter(adapter2);
        mViewModel.rankList.observe(this, new Observer<List<XWRankBean>>() {
            @Override
            public void onChanged(List<XWRankBean> xwRankBeans) {
                adapter2.setNewData(xwRankBeans);
            }
        });
        // Messages are dispatched on their what code, and codes not listed below are ignored.
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    switch (message.what) {
                        case 10046:
                            showNoRegisterDialog();
                            break;
                        case 10043:
                            // Code 10043 carries an XWClickResponse whose package name and APK URL
                            // feed the download.
                            XWClickResponse clickResponse = (XWClickResponse) message.obj;
                            if (clickResponse != null) {
                                final XWClickResponse response = clickResponse;
                                // The dialog opens before the permission answer arrives, so it
                                // appears even if the user then refuses storage access.
                                showDownloadDialog();
                                rxPermissions.request(PermissionConstants.WRITE_PERMISSION)
                                        .subscribe(new DisposableObserver<Boolean>() {
                                            @Override
                                            public void onNext(@NonNull Boolean aBoolean) {
                                                // When permission is granted, the package name and
                                                // URL go to DownFileMessageService; when it is
                                                // refused, a dialog offers the app's permission
                                                // settings instead.
                                                if (aBoolean) {
                                                    DownFileMessageService.startActionFoo(getContext(), response.getPackageName(), response.getAPPUrl());
                                                } else {
                                                    openAppDetails();
                                                }
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                PlayLogger.error(e);
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                            break;
                        case 10044:

                            // Code 10044 opens the response's APP URL in a browser instead of
                            // downloading.
                            XWClickResponse response = (XWClickResponse) message.obj;
                            if (response != null) {
                                AppUtils.jumpBrowser(mActivity, response.getAPPUrl());
                            }
                            break;

                        case 10047:
                            if (mBinding != null) {
                                // The refresh spinner is stopped 500 ms after the message rather
                                // than at once.
                                mBinding.swipeRefresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.swipeRefresh.setRefreshing(false);
                                    }
                                }, 500);
                            }
                            break;

                        case 10048:
                            if (mBinding != null) {
                                // The animation and its listener are built only once, so every
                                // later spin reuses them and reFreshData runs each time a spin
                                // ends.
                                if (revolve == null) {
                                    revolve = AnimationUtils.loadAnimation(mContext, R.anim.revolve);
                                    revolve.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            mViewModel.reFreshData();
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                } else {
                                    // A spin still running is cancelled and cleared from the icon,
                                    // so startAnimation restarts it from the beginning.
                                    if (!revolve.hasEnded()) {
                                        revolve.cancel();
                                        mBinding.ivRefresh.clearAnimation();
                                    }
                                }
                                mBinding.ivRefresh.startAnimation(revolve);
                            }
                            break;
                    }
                }
            }
        });
        // A manual pull reloads through the same reFreshData call that the end of the spin
        // animation uses.
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.reFreshData();
            }
        });

        onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so pull-to-refresh is enabled only at the very top.
                if (i >= 0) {
                    mBinding.swipeRefresh.setEnabled(true);
                } else {
                    mBinding.swipeRefresh.setEnabled(false);
                }
                int absOffset = Math.abs(i);
                int range = appBarLayout.getTotalScrollRange();// 获取AppBarLayout滑动范围
                // This fully collapsed case is checked before absOffset == 0, so a bar whose
                // scroll range is 0 takes this branch, and the division below never sees a zero
                // range.
                if (absOffset == range) {
                    mBinding.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    mBinding.toolbarLayout.setAlpha(1);
                    mBinding.tvTitle.setAlpha(1);
                    mBinding.tvTitle.setTextColor(getResources().getColor(R.color.text_color));
                    mBinding.setTitleColor(getResources().getColor(R.color.text_color));
                    mBinding.layoutIntroduction.setBackground(getResources().getDrawable(R.drawable.shape_corner_cccccc_6dp));
                    mBinding.tvIntroduction.setTextColor(getResources().getColor(R.color.text_color_light));
                    mBinding.ivIntroduction.setImageResource(R.mipmap.ic_cpl_detail_introduction_top);
                    ToolbarAdapter.setStatusBarDarkMode(mBinding.toolbar, true);
                } else if (absOffset == 0) {
                    mBinding.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mBinding.toolbarLayout.setAlpha(1);
                    mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    mBinding.tvTitle.setAlpha(0f);
                    mBinding.setTitleColor(getResources().getColor(R.color.white));
                    mBinding.layoutIntroduction.setBackground(getResources().getDrawable(R.drawable.shape_corner_ffffff_30_6dp));
                    mBinding.ivIntroduction.setImageResource(R.mipmap.ic_cpl_detail_introduction);
                    mBinding.tvIntroduction.setTextColor(getResources().getColor(R.color.white));
                    ToolbarAdapter.setStatusBarDarkMode(mBinding.toolbar, false);
                } else {
                    // 中间值
                    alpha = absOffset * 1f / range;
                    // For a range of 300 and an offset of -150, alpha is 0.5, so toolbar and title
                    // are half opaque, rising toward 1 as the bar collapses.
                    PlayLogger.debug("alpha->%f", alpha);
                    mBinding.toolbarLayout.setAlpha(alpha);
                    mBinding.tvTitle.setAlpha(alpha);
                }

            }
        };
        // Registered once here and removed in onDestroy through the stored field.
        mBinding.appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);

        // Events are filtered by downType: 1 is progress matched by package name, while 2
        // (completion) and 4 (failure) are matched by the string form of the task tag; other types
        // are ignored.
        LiveEventBus
                .get("message_download_app", DownloadEvent.class)
                .observe(this, new Observer<DownloadEvent>() {
                    @Override
                    public void onChanged(@Nullable DownloadEvent jz) {
                        if (jz != null) {
                            switch (jz.getDownType()) {
                                case 1:
                                    progress(jz.getPackName(), jz.getProgress());
                                    break;

                                case 2:
                                    completed(jz.getTask().getTag().toString(), jz.getTask());
                                    break;

                                case 4:
                                    onFailed(jz.getTask().getTag().toString(), jz.getE());
                                    break;
                            }
                        }
                    }
                });
    }


    /**
     * Applies a finished download only when its tag equals the view model's packageName. State
     * becomes 1, the bar reads 100 and the download dialog closes. If the file name is non-empty,
     * the file at the task's path and file name is passed to AppUtils.installAPK.
     */
    public void completed(String gameId, BaseDownloadTask data) {
        if (mBinding != null) {
            if (gameId != null) {
                if (TextUtils.equals(mViewModel.packageName.get(), gameId)) {
                    mViewModel.state.set(1);
                    if (mBinding != null) {
                        mBinding.setProgress(100);
                        if (dlg != null && dlg.isShowing()) {
                            dlg.dismiss();
                        }
                    }
                    String fileName = data.getFilename();
                    String path = data.getPath();
                    if (getContext() != null && !TextUtils.isEmpty(fileName)) {
                        AppUtils.installAPK(getContext(), new File(path, fileName));
                    }
                }
            }

        }
    }

    /**
     * Shows a failure toast with the exception message, but only for the package this page tracks.
     */
    public void onFailed(String gameId, Throwable e) {
        if (mBinding != null) {
            if (gameId != null) {
                if (TextUtils.equals(mViewModel.packageName.get(), gameId)) {
                    ToastUtil.showToast("下载失败" + e.getMessage());
                }
            }
        }
    }

    /**
     * For the tracked package, sets state 5 and shows p as the progress; events for other packages
     * change nothing.
     */
    public void progress(String gameId, int p) {
        if (mBinding != null) {
            if (gameId != null) {
                if (TextUtils.equals(mViewModel.packageName.get(), gameId)) {
                    mViewModel.state.set(5);
                    mBinding.setProgress(p);
                }
            }

        }
    }


    /**
     * 下载详情提示dialog
     */
    private void showDownloadDialog() {
        // A new dialog is made only when none is showing, so duplicate click responses do not
        // stack dialogs; the title is set after show, from the ad name in the view model's
        // baseInfo.
        if (dlg == null || !dlg.isShowing()) {
            dlg = new CplDetailDownloadDialog(mContext);
            dlg.show();
            dlg.setTitle(mViewModel.baseInfo.get().getAdName());
        }
    }

    /**
     * 未注册
     */
    private void showNoRegisterDialog() {
        // Follows the same reuse rule as the download dialog, so repeated 10046 messages open at
        // most one dialog at a time.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new NoRegisterDialog(mContext);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed, the view model's selected tab is reset to null, and the
        // offset listener is detached before the base teardown runs.
        dismissDialog(dlg);
        dismissDialog(dialog);
        if (mViewModel != null) {
            mViewModel.selectedTab.set(null);
        }
        rxPermissions = null;
        if (onOffsetChangedListener != null) {
            mBinding.appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
        super.onDestroy();
    }

    /**
     * 打开app设置界面
     */
    private void openAppDetails() {
        // Returns without showing a dialog when no context is available; otherwise the positive
        // button opens the permission settings and the negative button only closes the dialog.
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("你还未获取存储权限哦，现在去获取？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.jumpPermissionSetting(getContext());
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
