/*
 * Callbacks that a presenter uses to drive an ad task screen. They cover the loading state, the
 * list contents and title, and dialogs for tasks, rewards, awards and install notices.
 */
package com.elririo.sdk.callback;

import com.elririo.sdk.OnRewardNoticeListener;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.model.ListItem;
import com.elririo.sdk.model.RewardInfo;
import com.elririo.sdk.model.TaskPage;
import com.elririo.sdk.model.TaskStatus;

import java.util.List;

public interface AdCallback {

    void refreshAll();

    void showTask(int requestCount, CpaTaskStep step);

    void showRewardNotice(OnRewardNoticeListener listener, String hintTitle, String hintMessage);

    void showNotice(RewardInfo rewardInfo);

    void showAward(TaskPage taskPage);

    void showInstallNotice(TaskStatus status);

    /**
     * The id is a boxed Long, so callers can pass null; the implementation decides what that
     * means.
     */
    void removeRecord(Long id);

    void setTitle(String title);

    void showList(List<ListItem> finalList);

    void hideLoading();

    void showLoading();

    void onRetry();

    void clearList();

    void onLoadFinished();


}
