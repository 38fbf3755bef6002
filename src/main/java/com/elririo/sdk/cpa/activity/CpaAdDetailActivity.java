/*
 * Drives one task page. onCreate builds the step list and asks the presenter, which gets this
 * activity as its callback, to load the task; showAward and showList then fill in the title,
 * reward and steps. Starting the task goes through fetchTaskStatus to showInstallNotice, which
 * either opens the installed app and records appStartTime or starts a download. onResume turns
 * that timestamp into the seconds spent in the app and reports them once. Screenshot steps go
 * through a picker whose result is copied into the cache folder, and answers and submits carry the
 * seconds since the page opened.
 */
package com.elririo.sdk.cpa.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elririo.sdk.OnRewardNoticeListener;
import com.elririo.sdk.adwall.CpaListAdapter;
import com.elririo.sdk.callback.AdCallback;
import com.elririo.sdk.cpa.overlay.OverlayPermission;
import com.elririo.sdk.cpa.service.CpaOverlayService;
import com.elririo.sdk.dialog.AnswerErrorDialog;
import com.elririo.sdk.dialog.AwardNoticeDialog;
import com.elririo.sdk.dialog.DownloadFragment;
import com.elririo.sdk.dialog.InstallNoticeDialogFragment;
import com.elririo.sdk.model.AdInfo;
import com.elririo.sdk.model.CpaItem;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.model.ListItem;
import com.elririo.sdk.model.RewardInfo;
import com.elririo.sdk.model.TaskField;
import com.elririo.sdk.model.TaskPage;
import com.elririo.sdk.model.TaskStatus;
import com.elririo.sdk.task.TaskPresenter;
import com.elririo.sdk.ui.ToastUtils;
import com.elririo.sdk.util.ClipboardUtils;
import com.elririo.sdk.util.ResourceUtil;
import com.elririo.sdk.util.SpUtil;
import com.elririo.sdk.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A task's page: the ad, its stages and steps. The user starts the task (the app is downloaded
 * and opened), answers the steps, picks screenshots and submits them; time spent in the app is
 * reported on coming back.
 */
public class CpaAdDetailActivity extends FragmentActivity implements AdCallback, CpaListAdapter.CpaActionListener,
        AnswerErrorDialog.AnswerErrorListener, InstallNoticeDialogFragment.InstallNoticeListener,
        DownloadFragment.DownloadProgressListener {
    public static final String EXTRA_AD_ID = "cpa_ad_id";
    /**
     * Matched in onActivityResult, so only this picker's results are taken as screenshots.
     */
    public static final int REQUEST_SCREENSHOT = 597;

    /**
     * Set by the overlay service when bringing this page back failed.
     */
    public static boolean launchFailed;

    public String adId;
    public TaskPresenter presenter;
    public CpaListAdapter adapter;
    public TaskPage taskPage;
    public LoadingDialog loadingDialog;
    public TextView titleView;
    public TextView countdownView;
    public TextView awardView;
    public TextView startButton;
    public DownloadFragment downloadFragment;
    public String appUrl;
    /**
     * Elapsed-realtime timestamp taken in onCreate; usedSeconds counts from it.
     */
    public long pageStartTime;
    /**
     * Elapsed-realtime timestamp of launching the task's app. Zero means no visit is being timed,
     * and onResume resets it to zero after reporting.
     */
    public long appStartTime;
    /**
     * The list position and step waiting for a picked screenshot; the position stays -1 until a
     * screenshot click sets it.
     */
    public int screenshotPosition = -1;
    public CpaTaskStep screenshotStep;

    public static void start(Activity context, String adId) {
        Intent intent = new Intent(context, CpaAdDetailActivity.class);
        intent.putExtra(EXTRA_AD_ID, adId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, "adwall_cpa_activity_detail"));
        adId = getIntent().getStringExtra(EXTRA_AD_ID);
        pageStartTime = SystemClock.elapsedRealtime();
        titleView = findViewById(ResourceUtil.getId(this, "ad_tv_title"));
        countdownView = findViewById(ResourceUtil.getId(this, "ad_tv_countdown"));
        awardView = findViewById(ResourceUtil.getId(this, "ad_tv_award"));
        startButton = findViewById(ResourceUtil.getId(this, "ad_tv_start"));
        findViewById(ResourceUtil.getId(this, "ad_iv_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTask();
            }
        });
        // The submit button lives in a footer view that is inflated without a parent and handed to
        // the adapter, so it comes after the steps.
        View submit = getLayoutInflater().inflate(ResourceUtil.getLayoutId(this, "adwall_cpa_layout_submit_footer"), null, false);
        submit.findViewById(ResourceUtil.getId(this, "ad_tv_submit")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSteps();
            }
        });

        adapter = new CpaListAdapter((ViewGroup) findViewById(ResourceUtil.getId(this, "ad_layout_steps")));
        adapter.setHeaderView(new View(this));
        adapter.setFooterView(submit);
        adapter.setListener(this);

        downloadFragment = new DownloadFragment();
        // commitNow adds the headless download fragment at once, so showInstallNotice and
        // onFinished can call it without waiting for a pending transaction.
        getSupportFragmentManager().beginTransaction().add(downloadFragment, "cpa_download").commitNow();

        loadingDialog = new LoadingDialog(this);
        presenter = new TaskPresenter(getApplication(), this);
        presenter.loadTasks(adId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the task's app: the time spent there counts towards timed stages
        if (appStartTime > 0 && taskPage != null && taskPage.getAdInfo() != null) {
            // Example: leaving at 10,000 ms and returning at 105,400 ms reports 95 seconds,
            // because integer division drops the remainder.
            long seconds = (SystemClock.elapsedRealtime() - appStartTime) / 1000;
            // The timestamp is reset before verifying, so a second resume does not report the same
            // visit again.
            appStartTime = 0;
            presenter.verifyTask(adId, taskPage.getAdInfo().getPackageName(), seconds, false);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity goes, and an open loading dialog is
        // dismissed so it does not outlive its window.
        presenter.release();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private long usedSeconds() {
        // Whole seconds since onCreate; for example, 61,900 ms gives 61. This value is sent with
        // every answer and every submit.
        return (SystemClock.elapsedRealtime() - pageStartTime) / 1000;
    }

    private boolean isInstalled(String packageName) {
        // A null or empty name counts as not installed, without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not on the device,
            // and that is turned into false.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the task: tells the server whether the app is already here (1) or not (0).
     */
    public void startTask() {
        // Does nothing until showAward has stored a page with ad info.
        if (taskPage == null || taskPage.getAdInfo() == null) {
            return;
        }
        presenter.fetchTaskStatus(adId, isInstalled(taskPage.getAdInfo().getPackageName()) ? 1 : 0, false);
    }

    /**
     * Submits the open steps with their answers and screenshots.
     */
    public void submitSteps() {
        // The adapter's submitted items are copied into a new list before being handed to the
        // presenter.
        presenter.submitTaskWithFiles(adId, usedSeconds(), new ArrayList<TaskField>(adapter.getSubmittedItems()));
    }

    @Override
    public void refreshAll() {
        adapter.refresh();
    }

    @Override
    public void showTask(int position, CpaTaskStep step) {
        // The step is flagged, and then the whole task is loaded again rather than only its row
        // being redrawn.
        step.setStepStatus(true);
        presenter.loadTasks(adId);
    }

    @Override
    public void showRewardNotice(OnRewardNoticeListener listener, String hintTitle, String hintMessage) {
        listener.onRewardNoticeResponse(this, hintTitle, hintMessage);
    }

    @Override
    public void showNotice(RewardInfo rewardInfo) {
        AwardNoticeDialog.newInstance(rewardInfo).show(getFragmentManager(), "cpa_award_notice");
    }

    @Override
    public void showAward(TaskPage taskPage) {
        this.taskPage = taskPage;
        AdInfo adInfo = taskPage.getAdInfo();
        if (adInfo != null) {
            titleView.setText(adInfo.getAdName());
            awardView.setText(adInfo.getShowMoney());
            // The presenter rebuilds the steps from the page's config, and they are stored on the
            // ad info.
            adInfo.setSteps(presenter.buildChildItems(taskPage.getConfig()));
        }
    }

    /**
     * The task was started: the app is fetched (or opened) and its steps float over it.
     */
    @Override
    public void showInstallNotice(TaskStatus status) {
        // A status that arrives before showAward has stored a page is ignored.
        AdInfo adInfo = taskPage == null ? null : taskPage.getAdInfo();
        if (adInfo == null) {
            return;
        }
        // The floating steps service starts only when drawing over other apps is allowed; the rest
        // of the flow runs either way.
        if (OverlayPermission.hasOverlayPermission(this)) {
            CpaOverlayService.startServiceWithAd(this, adInfo);
        }
        // String.valueOf turns a null package name into the text "null", so the package manager is
        // never passed null.
        Intent launch = getPackageManager().getLaunchIntentForPackage(String.valueOf(adInfo.getPackageName()));
        if (launch != null) {
            // An installed app is opened and timed, and returning from it lands in onResume.
            appStartTime = SystemClock.elapsedRealtime();
            startActivity(launch);
            return;
        }
        // The install notice shows unless the stored flag show_install_notice has been set to
        // false; a missing flag counts as true.
        if (SpUtil.getInstance(this).getBoolean("show_install_notice", true)) {
            new InstallNoticeDialogFragment().show(getFragmentManager(), "cpa_install_notice");
        }
        // The URL is kept for onFinished, which hands it to the download fragment again.
        appUrl = status.getAppUrl();
        downloadFragment.download(adInfo.getPackageName(), appUrl);
    }

    /**
     * Time left of a timed stage, or null when none counts down.
     */
    @Override
    public void removeRecord(Long remaining) {
        if (remaining == null) {
            countdownView.setVisibility(View.GONE);
        } else {
            // remaining is in milliseconds: 125,000 gives 125 seconds, shown as 02:05. Minutes are
            // not capped at 59, so 6,000 seconds shows as 100:00.
            long seconds = remaining / 1000;
            countdownView.setVisibility(View.VISIBLE);
            countdownView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    /**
     * A wrong answer: the server's message, and the dialog that asks to try again.
     */
    @Override
    public void setTitle(String title) {
        // The countdown view is reused to show the server's message above the retry dialog.
        countdownView.setVisibility(View.VISIBLE);
        countdownView.setText(title);
        AnswerErrorDialog.newInstance().show(getSupportFragmentManager(), "cpa_answer_error");
    }

    @Override
    public void showList(List<ListItem> finalList) {
        // The items are copied into a new list for the adapter.
        adapter.setItems(new ArrayList<CpaItem>(finalList));
    }

    @Override
    public void hideLoading() {
        // hideLoading and showLoading only toggle the countdown view; the loading dialog is shown
        // by clearList and closed by onRetry or onDestroy.
        countdownView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        countdownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetry() {
        // Closes the loading dialog only if it is showing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void clearList() {
        // No dialog is shown on a finishing activity, and a dialog that is already showing is not
        // shown again.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The task can no longer be taken: the page closes.
     */
    @Override
    public void onLoadFinished() {
        finish();
    }

    @Override
    public void onScreenshotClick(int position, CpaTaskStep step, ImageView screenshotView) {
        // The position and step are kept across the picker, because the result arrives in
        // onActivityResult without them.
        screenshotPosition = position;
        screenshotStep = step;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_SCREENSHOT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks, and results without a URI or a pending step are
        // ignored.
        if (requestCode != REQUEST_SCREENSHOT || resultCode != RESULT_OK || data == null || data.getData() == null
                || screenshotStep == null) {
            return;
        }
        try {
            // The picked content is copied into a new cache file whose name carries the current
            // time in milliseconds, so each pick gets its own file. The step then gets the file,
            // and its row is redrawn.
            File file = new File(getCacheDir(), "cpa_screenshot_" + System.currentTimeMillis() + ".jpg");
            InputStream in = getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            try {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
                out.close();
            }
            screenshotStep.setScreenshot(file);
            adapter.refreshItem(screenshotPosition);
        } catch (Exception e) {
            // A failure before the copy completes leaves the step without the file, and a toast
            // shows the exception's message.
            ToastUtils.showToast(this, e.getMessage());
        }
    }

    @Override
    public void onChoiceSelected(int position, CpaTaskStep step, String choice) {
        // Choosing an option only redraws that row; nothing is sent until submit.
        adapter.refreshItem(position);
    }

    @Override
    public void onImageClick(View v, String imageUrl) {
        // Tapping an example image flips whether examples are hidden and redraws the whole list.
        adapter.setExampleHidden(!adapter.mExampleHidden);
        adapter.refresh();
    }

    @Override
    public void onImageLongClick(ImageView imageView, String imageUrl) {
        // A long press opens the image URL in whatever app handles viewing it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl)));
    }

    @Override
    public void onItemClick(CpaItem item) {
        // A row that holds another task opens that task's page; any other row starts this task.
        if (item.getAdwallItem() != null) {
            start(this, item.getAdwallItem().getAdId());
        } else {
            startTask();
        }
    }

    @Override
    public void onCopyClick(String text) {
        ClipboardUtils.copyText(this, text);
        ToastUtils.showToast(this, ResourceUtil.getString(this, "adwall_copy_success"));
    }

    @Override
    public void onSubmitClick(int position, CpaTaskStep step, String answer) {
        // The answer is sent with the seconds since the page opened and the row's position.
        presenter.submitTaskAnswer(adId, step, usedSeconds(), answer, position);
    }

    @Override
    public void onAnswerErrorConfirm() {
        // After the wrong-answer dialog is confirmed, the task is loaded again from the start.
        presenter.loadTasks(adId);
    }

    @Override
    public void onInstallNoticeDismiss() {
        startButton.setEnabled(true);
    }

    @Override
    public void onProgress(int progress) {
        // While a download runs, the start button is disabled and shows the percentage, for
        // example 42%.
        startButton.setEnabled(false);
        startButton.setText(progress + "%");
    }

    @Override
    public void onFinished(boolean success) {
        startButton.setEnabled(true);
        // Once the download ends, the button is enabled again and labelled for installing after
        // success, or for starting the task after failure.
        startButton.setText(ResourceUtil.getString(this, success ? "adwall_cpa_install" : "adwall_cpa_start_task"));
        if (success && taskPage != null && taskPage.getAdInfo() != null) {
            downloadFragment.download(taskPage.getAdInfo().getPackageName(), appUrl);
        }
    }
}
