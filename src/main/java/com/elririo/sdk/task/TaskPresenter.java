/*
 * Controls a task detail screen for one ad: it loads the task page, runs a countdown for timed
 * tasks, builds the list rows, fetches reward notices, and submits answers, text fields and
 * uploaded files. Network calls go through the shared ImageEngine and are added to requestQueue,
 * so release can cancel them. A single-thread scheduler runs the countdown and delayed work.
 * Several successful submissions end by calling loadTasks again so the screen shows the new state.
 * The static accessors let CountdownTask, CountdownTick and the upload callbacks reach the view,
 * app, scheduler and countdown future.
 */
package com.elririo.sdk.task;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.elririo.sdk.OnRewardNoticeListener;
import com.elririo.sdk.XQApiConfig;
import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.callback.AdCallback;
import com.elririo.sdk.exception.ApiException;
import com.elririo.sdk.model.AdwallItem;
import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.CpaTask;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.model.ListItem;
import com.elririo.sdk.model.RewardInfo;
import com.elririo.sdk.model.TaskConfig;
import com.elririo.sdk.model.TaskField;
import com.elririo.sdk.model.TaskPage;
import com.elririo.sdk.model.TaskRecord;
import com.elririo.sdk.model.TaskStatus;
import com.elririo.sdk.request.CpaDetailsRequest;
import com.elririo.sdk.request.CpaRecommendRequest;
import com.elririo.sdk.request.CpaStartRequest;
import com.elririo.sdk.request.OssSignatureRequest;
import com.elririo.sdk.request.ResponseListener;
import com.elririo.sdk.request.SubmitTaskListRequest;
import com.elririo.sdk.request.SubmitTaskRequest;
import com.elririo.sdk.request.UseDurationRequest;
import com.elririo.sdk.ui.ToastUtils;
import com.elririo.sdk.util.TaskTypeUtil;
import com.elririo.sdk.util.ResourceUtil;
import com.elririo.sdk.image.ImageEngine;
import com.elririo.sdk.request2.NetRequest;
import com.elririo.sdk.request2.RequestQueue;
import com.elririo.sdk.request2.Result;
import com.elririo.sdk.image.toolbox.StringRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskPresenter {
    public AdCallback view;
    public Application app;
    /**
     * Single background thread for countdown runs and postDelayed work; release shuts it down,
     * after which new schedule calls are rejected.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Future of the next pending countdown run; CountdownTask replaces it every 500 ms, so
     * cancelling it stops the chain.
     */
    public ScheduledFuture<?> countdownFuture;
    /**
     * Only the first countdown started by loadTasks shows the loading view; loadTasks clears this
     * flag after its first successful reply.
     */
    public boolean autoRefresh = true; // 默认为true，保证首次运行
    public RequestQueue requestQueue;

    public TaskPresenter(Application app, AdCallback view) {
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.requestQueue = new RequestQueue();
        this.app = app;
        this.view = view;
    }

    /**
     * Stops scheduled countdown work and cancels every request still held in requestQueue.
     */
    public void release() {
        scheduler.shutdownNow();
        requestQueue.cancelAll();
    }

    /**
     * Waits on the background scheduler, then runs the runnable on the main thread through
     * MainThreadRunnable.
     */
    public void postDelayed(long delay, TimeUnit unit, Runnable runnable) {
        scheduler.schedule(new MainThreadRunnable(this, runnable), delay, unit);
    }

    /**
     * Loads the task page for adId, updates the award area and countdown, then fills the list; for
     * modes other than 0 and 1 it also fetches recommended ads and the reward notice.
     */
    public void loadTasks(final String adId) {
        cancelCountdown(); // 首先确保取消之前的倒计时
        view.hideLoading();

        requestQueue.add(ImageEngine.getInstance(app).enqueue(new CpaDetailsRequest(adId, new ResponseListener<ApiResponse<TaskPage>>() {
            public void onSuccess(ApiResponse<TaskPage> apiResponse) {
                TaskPage taskPage = apiResponse.getData();
                view.showAward(taskPage);
                TaskConfig config = taskPage.getConfig();
                if (config != null) {
                    int mode = config.getMode();
                    // Only mode 1 with a countdown value starts the timer; every other case clears
                    // the countdown display with removeRecord(null).
                    if (mode == 1 && config.getCountdown() != null) {
                        startCountdown(adId, config.getCountdown());
                        if (autoRefresh)
                            view.showLoading();
                    } else {
                        view.removeRecord(null);
                    }
                } else {
                    view.removeRecord(null);
                }
                autoRefresh = false;

                final List<TaskConfig> tasks = taskPage.getTasks();
                // A missing config counts as mode 3, so it takes the recommendation branch.
                final int mode = config != null ? config.getMode() : 3;
                if (mode != 0 && mode != 1) {
                    requestQueue.add(ImageEngine.getInstance(app).enqueue(
                            new CpaRecommendRequest(adId, new ResponseListener<ApiResponse<List<AdwallItem>>>() {
                                public void onSuccess(ApiResponse<List<AdwallItem>> res) {
                                    // Recommended ads are appended after the task rows; on failure
                                    // the list is built from tasks alone, so the screen still
                                    // refreshes.
                                    view.showList(buildItemList(tasks, res.getData()));
                                    view.refreshAll();
                                }

                                public void onError(Exception e) {
                                    view.showList(buildItemList(tasks, null));
                                    view.refreshAll();
                                }
                            })));
                    // The notice request is sent alongside the recommendation request, not after
                    // it returns.
                    requestRewardNotice(taskPage.getNoticeUrl());
                } else {
                    view.showList(buildItemList(tasks, null));
                    view.refreshAll();
                }
            }

            public void onError(Exception e) {
                ToastUtils.showToast(app, e.getMessage());
                view.refreshAll();
            }
        })));
    }

    /**
     * Clears the list, asks the server to start the task, and shows the install notice on success;
     * type 0 passes false as the second request argument and any other type passes true.
     */
    public void fetchTaskStatus(String adId, final int type, boolean support) {
        view.clearList();
        requestQueue.add(ImageEngine.getInstance(app).enqueue(
                new CpaStartRequest(adId, type != 0, type, TaskTypeUtil.getTypeName(type), support, new ResponseListener<ApiResponse<TaskStatus>>() {
                    public void onSuccess(ApiResponse<TaskStatus> res) {
                        view.onRetry();
                        view.showInstallNotice(res.getData());
                    }

                    public void onError(Exception e) {
                        view.onRetry();
                        ToastUtils.showToast(app, e.getMessage());
                        if (e instanceof ApiException) {
                            ApiException apiEx = (ApiException) e;
                            // Error code 60001 also calls onLoadFinished on the view, after the
                            // toast.
                            if (apiEx.getCode() == 60001) {
                                view.onLoadFinished();
                            }
                        }
                    }
                })));
    }

    /**
     * Builds the list rows: group and step rows come first for each enabled task in mode 0 or 1
     * that has steps, then a task header with one row per task, then an ad header with ad rows.
     * Tasks before the first enabled one are marked hidden; enabled flags false, false, true,
     * false give hidden, hidden, shown, shown.
     */
    private List<ListItem> buildItemList(List<TaskConfig> tasks, List<AdwallItem> ads) {
        List<ListItem> list = new ArrayList<>();
        List<ListItem> temp = new ArrayList<>();
        if (tasks != null) {
            if (tasks.size() > 0) {
                boolean hide = true; // 第一个启用的任务之前的任务标记为隐藏
                for (TaskConfig task : tasks) {
                    if (hide) {
                        if (task.isEnabled()) {
                            hide = false;
                        }
                    }
                    temp.add(ListItem.task(hide, task));
                    if (task.isEnabled() && (task.getMode() == 0 || task.getMode() == 1)) {
                        if (task.getSteps() != null && task.getSteps().size() > 0) {
                            list.add(ListItem.group(task));
                            // Layout 1 puts all steps in one row; layout 2 gives each step its own
                            // row numbered from 1, or 0 when there is only one step, so 3 steps
                            // give 1, 2, 3; other layouts add no step rows.
                            if (task.getLayout() == 1) {
                                list.add(ListItem.steps(task.getLayout(), task.getSteps()));
                            } else if (task.getLayout() == 2) {
                                final int size = task.getSteps().size();
                                for (int i = 0; i < size; i++) {
                                    list.add(ListItem.step(size > 1 ? (i + 1) : 0,
                                            task.getLayout(), Collections.singletonList(task.getSteps().get(i))));
                                }
                            }
                        }
                    }
                }
            }
            // The task header is added only when at least one task row exists.
            if (!temp.isEmpty()) {
                list.add(ListItem.taskHeader());
                list.addAll(temp);
            }
        }
        if (ads != null && ads.size() > 0) {
            list.add(ListItem.adHeader());
            for (AdwallItem ad : ads) {
                list.add(ListItem.adItem(ad));
            }
        }
        return list;
    }

    /**
     * Builds the same step groupings as buildItemList for a single task, as CpaTask objects; a
     * null task, a mode other than 0 or 1, no steps, or a layout other than 1 or 2 gives an empty
     * list.
     */
    public List<CpaTask> buildChildItems(final TaskConfig task) {
        List<CpaTask> list = new ArrayList<>();
        if (task != null) {
            if ((task.getMode() == 0 || task.getMode() == 1)
                    && task.getSteps() != null && task.getSteps().size() > 0) {
                if (task.getLayout() == 1) {
                    list.add(new CpaTask(0, task.getLayout(), task.getSteps()));
                } else if (task.getLayout() == 2) {
                    final int size = task.getSteps().size();
                    for (int i = 0; i < size; i++) {
                        list.add(new CpaTask(size > 1 ? (i + 1) : 0,
                                task.getLayout(), Collections.singletonList(task.getSteps().get(i))));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Fetches the reward notice text; an empty reply or a failure does nothing. If an
     * OnRewardNoticeListener is registered, the raw text goes to the view with it; otherwise the
     * text is parsed here and a notice is shown only when the response code is 0.
     */
    private void requestRewardNotice(final String url) {
        requestQueue.add(ImageEngine.getInstance(app).enqueue(new StringRequest(0, url, new Result.Callback<String>() {
            public void onFailure(Result<String> result) {
            }

            public void onSuccess(Result<String> result) {
                String text = result.getValue();
                if (TextUtils.isEmpty(text))
                    return;
                OnRewardNoticeListener listener = XQApiFactory.getInstance().getOnRewardNoticeListener();
                if (listener != null) {
                    view.showRewardNotice(listener, url, text);
                } else {
                    try {
                        JSONObject json = new JSONObject(text);
                        JSONObject sub = json.optJSONObject("data");
                        if (sub != null) {
                            RewardInfo rewardInfo = new RewardInfo();
                            // A JSON null reward stays null instead of becoming the string "null".
                            rewardInfo.setReward(sub.isNull("reward") ? null : sub.optString("reward"));
                            JSONObject recItem = sub.optJSONObject("recommendItem");
                            if (recItem != null) {
                                AdwallItem adwallItem = new AdwallItem();
                                adwallItem.setAdId(recItem.optString("adid"));
                                adwallItem.setAdName(recItem.optString("adname"));
                                adwallItem.setIntro(recItem.optString("intro"));
                                adwallItem.setDetail(recItem.optString(""));
                                adwallItem.setShowMoney(recItem.optString("showmoney"));
                                rewardInfo.setRecommendItem(adwallItem);
                            }
                            ApiResponse<RewardInfo> res = ApiResponse.parse(json, rewardInfo);
                            if (res.getCode() == 0) {
                                view.showNotice(res.getData());
                            }
                        }
                    } catch (JSONException e) {
                        // ignore
                    }
                }
            }
        })));
    }

    /**
     * Checks every field, then submits. If any field has a file, a signature is fetched first, the
     * files are uploaded, and the form is sent once all uploads finish; with no files, the text
     * values are sent at once. Checking stops at the first field that has neither a file nor a
     * value and shows a hint chosen by field type.
     */
    public void submitTaskWithFiles(final String adId, final long duration, List<TaskField> fields) {
        if (fields == null || fields.size() == 0) {
            ToastUtils.showToast(app, "");
        } else {
            List<File> files = new ArrayList<>();
            for (TaskField field : fields) {
                if (field.getFile() == null && TextUtils.isEmpty(field.getValue())) {
                    String text;
                    // Type 2 uses the field's own hint if present, type 3 asks for an answer to be
                    // chosen, and any other type asks for an upload.
                    switch (field.getType()) {
                        case 2:
                            text = !TextUtils.isEmpty(field.getHint()) ? field.getHint() : ResourceUtil.getString(app, "adwall_cpa_fill_hint");
                            break;
                        case 3:
                            text = ResourceUtil.getString(app, "adwall_cpa_please_choose_answer");
                            break;
                        default:
                            text = ResourceUtil.getString(app, "adwall_cpa_please_upload_submit");
                            break;
                    }
                    ToastUtils.showToast(app, text);
                    return;
                }
                if (field.getFile() != null)
                    files.add(field.getFile());
            }

            view.clearList();

            // Shared batch state for the upload callbacks: uploads is a synchronized list that the
            // callbacks add to and iterate, counter is a one-element array so callbacks can
            // increment it, and total is the number of files to wait for.
            final List<NetRequest> uploads = Collections.synchronizedList(new ArrayList<NetRequest>());
            final int[] counter = new int[1];
            final int total = files.size();
            final Map<File, String> urls = new HashMap<>();

            // 获取签名信息
            if (files.size() > 0) {
                uploads.add(ImageEngine.getInstance(app).enqueue(
                        new OssSignatureRequest(new SignedUploadCallback(TaskPresenter.this, files, uploads, counter, urls, total, fields, adId, duration))));
                // Only the signature request exists at this point; the file uploads added later by
                // SignedUploadCallback go into uploads but not into requestQueue.
                NetRequest[] requests = uploads.toArray(new NetRequest[0]);
                requestQueue.addAll(requests);
            } else { // 仅文本
                List<TaskRecord> records = new ArrayList<>();
                for (TaskField field : fields) {
                    String itemId = field.getItemId();
                    String key = field.getName();
                    String value = field.getValue();
                    records.add(new TaskRecord(itemId, key, value));
                }
                requestTaskSubmit(adId, duration, records);
            }
        }
    }

    /**
     * Submits one step's answer; on success the view shows the step for the given type. Error code
     * 1 sets the title to the server message, 60002 shows the message and reloads the task page,
     * and any other error is shown as a toast.
     */
    public void submitTaskAnswer(final String adId, final CpaTaskStep step, long duration, String answer, final int type) {
        view.clearList();
        requestQueue.add(ImageEngine.getInstance(app).enqueue(
                new SubmitTaskRequest(adId, step.getItemId(), step.getStepType(), duration, answer, new ResponseListener<ApiResponse<Object>>() {
                    public void onSuccess(ApiResponse<Object> res) {
                        view.onRetry();
                        view.showTask(type, step);
                    }

                    public void onError(Exception e) {
                        view.onRetry();
                        if (e instanceof ApiException) {
                            ApiException apiEx = (ApiException) e;
                            int errCode = apiEx.getCode();
                            switch (errCode) {
                                case 1:
                                    view.setTitle(apiEx.getMessage());
                                    return;
                                case 60002:
                                    ToastUtils.showToast(app, apiEx.getMessage());
                                    loadTasks(adId);
                                    return;
                                default:
                                    break;
                            }
                        }
                        ToastUtils.showToast(app, e.getMessage());
                    }
                })));
    }

    /**
     * Reports usage duration for the app package; a true reply reloads the task page, and errors
     * are shown only when reloadWhenFailed is set.
     */
    public void verifyTask(final String adId, String pkgName, long duration, final boolean reloadWhenFailed) {
        requestQueue.add(ImageEngine.getInstance(app).enqueue(
                new UseDurationRequest(adId, pkgName, duration, new ResponseListener<ApiResponse<Boolean>>() {
                    public void onSuccess(ApiResponse<Boolean> res) {
                        if (res.getData()) {
                            loadTasks(adId);
                        }
                    }

                    public void onError(Exception e) {
                        if (reloadWhenFailed) {
                            ToastUtils.showToast(app, e.getMessage());
                        }
                    }
                })));
    }

    /**
     * Sends the collected records; on success it shows the server message when the config flag
     * allows and then reloads the page, while errors get the same code 1 and 60002 handling as
     * submitTaskAnswer.
     */
    private void requestTaskSubmit(final String adId, final long duration, List<TaskRecord> records) {
        requestQueue.add(ImageEngine.getInstance(app).enqueue(
                new SubmitTaskListRequest(adId, duration, records, new ResponseListener<ApiResponse<String>>() {
                    public void onSuccess(ApiResponse<String> res) {
                        view.onRetry();
                        if (XQApiConfig.showTaskSubmitFinishToast && !TextUtils.isEmpty(res.getData())) {
                            ToastUtils.showToast(app, res.getData());
                        }
                        // 刷新界面
                        loadTasks(adId);
                    }

                    public void onError(Exception e) {
                        view.onRetry();
                        if (e instanceof ApiException) {
                            ApiException apiEx = (ApiException) e;
                            int errCode = apiEx.getCode();
                            switch (errCode) {
                                case 1:
                                    view.setTitle(apiEx.getMessage());
                                    return;
                                case 60002:
                                    ToastUtils.showToast(app, e.getMessage());
                                    loadTasks(adId);
                                    return;
                                default:
                                    break;
                            }
                        }
                        ToastUtils.showToast(app, e.getMessage());
                    }
                })));
    }

    /**
     * Starts a countdown measured from now on the elapsedRealtime clock, so duration is in
     * milliseconds; the first run is scheduled at once and later runs follow every 500 ms.
     */
    public void startCountdown(final String adId, long duration) {
        cancelCountdown(); // 取消原有的倒计时，然后开始新的倒计时
        final long startTimestamp = SystemClock.elapsedRealtime();
        Runnable task = new CountdownTask(this, duration, startTimestamp, adId);
        countdownFuture = scheduler.schedule(task, 0, TimeUnit.MILLISECONDS);
    }

    private void cancelCountdown() {
        if (countdownFuture != null) {
            // cancel(true) may interrupt a run in progress; a null future means no countdown has
            // been started yet.
            countdownFuture.cancel(true);
        }
    }

    public static AdCallback getView(TaskPresenter presenter) {
        return presenter.view;
    }

    public static Application getApp(TaskPresenter presenter) {
        return presenter.app;
    }

    /**
     * Lets CountdownTask store the future of its next run, so cancelCountdown targets the latest
     * one.
     */
    public static ScheduledFuture<?> setCountdownFuture(TaskPresenter presenter, ScheduledFuture<?> future) {
        presenter.countdownFuture = future;
        return future;
    }

    public static ScheduledExecutorService getScheduler(TaskPresenter presenter) {
        return presenter.scheduler;
    }

    /**
     * Called by CountdownTick once time has run out.
     */
    public static void stopCountdown(TaskPresenter presenter) {
        presenter.cancelCountdown();
    }

    /**
     * Entry point for FileUploadCallback once all uploads have finished.
     */
    public static void submitTaskData(TaskPresenter presenter, String adId, long duration, List<TaskRecord> records) {
        presenter.requestTaskSubmit(adId, duration, records);
    }

}
