/*
 * Decides when to offer a create-shortcut dialog for one game and records that it was offered.
 * checkShortcut stamps the check time and, on a TaskExecutor thread, loads whether a record exists
 * for the game and whether shortcut permission is granted. shouldShowShortcut then needs a prior
 * check with permission, no record, the configured interval passed since that check, valid cached
 * info and no installed shortcut of that name, and it leaves that info in shortcutInfo.
 * showShortcut shows the dialog from it and saves the record in the background, so the calls
 * belong in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cmcm.cmgame.shortcut.dialog.CreateShortcutDialog;

public class ShortcutNotifier {
    public Activity activity;

    public String gameId;

    // 检查时是否具备创建icon的权限
    public boolean shortcutExists;

    // 最近上次检查是否拉起 icon的时间，用于控制一定时间后重新开放icon提示
    public long lastCheckTime;

    // 是否已触发icon item
    public boolean notified;

    // 快捷icon缓存的数据
    public ShortcutAdInfo shortcutInfo;

    public CreateShortcutDialog dialog;

    public ShortcutNotifier(@NonNull Activity activity, @NonNull String gameId) {
        this.activity = activity;
        this.gameId = gameId;
    }

    /**
     * 是否展示快捷icon
     */
    public boolean shouldShowShortcut() {
        // 未检查，不展示
        if (lastCheckTime <= 0) {
            return false;
        }

        // 检查时不具备权限，不展示
        if (!shortcutExists) {
            return false;
        }

        // 已经触发展现
        if (notified) {
            return false;
        }

        // 检查时间与当前时间距离短于间隔时间
        long duration = getInterval();
        // The interval counts from the last check, not the last display: with 60000 ms configured
        // and the check 30000 ms ago, 30000 <= 60000 keeps it hidden.
        if (System.currentTimeMillis() - lastCheckTime <= duration) {
            return false;
        }

        // 从缓存获取数据
        shortcutInfo = loadInfoFromCache();

        // 缓存的数据不可用，不展示
        if (!isInfoValid(shortcutInfo)) {
            return false;
        }

        // 检查是否已经拉起icon
        return !isShortcutPlaced(shortcutInfo);
    }

    /**
     * 检查权限
     */
    public boolean hasShortcutPermission(Context context) {
        return context != null && ShortcutPermission.check(context);
    }

    public boolean isShortcutPlaced(ShortcutAdInfo shortcutInfo) {
        return new ShortcutChecker().isInstalled(shortcutInfo.getName());
    }

    /**
     * 展示快捷icon
     */
    public void showShortcut() {
        // Tests only for null; shouldShowShortcut sets shortcutInfo even when it then returns
        // false, so callers gate this on its result.
        if (shortcutInfo == null) {
            return;
        }

        showDialog(shortcutInfo);

        // Set at once, so later shouldShowShortcut calls return false before the background save
        // finishes.
        notified = true;
        postNotify();
    }

    /**
     * 解析缓存数据
     */
    @WorkerThread
    public final CachedAd loadShortcutInfo() {
        return ShortcutRecordStore.getInstance().getRecord(gameId);
    }

    /**
     * 校验快捷icon信息
     */
    public final boolean isInfoValid(ShortcutAdInfo shortcutInfo) {
        return shortcutInfo != null && shortcutInfo.isValid();
    }

    /**
     * 记录已展示
     */
    public final void postNotify() {
        TaskExecutor.execute(new TaskExecutor.NamedTask("GameShortcutNotifyHandler") {
            @Override
            public void run() {
                ShortcutRecordStore.getInstance().saveRecord(gameId);
            }
        });
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 展示快捷弹窗
     */
    public final void showDialog(ShortcutAdInfo shortcutInfo) {
        if (dialog == null) {
            // Built on the first show and reused; dismissDialog acts only on this instance, and
            // only while it is showing.
            dialog = new CreateShortcutDialog(activity);
        }

        dialog.show(shortcutInfo);
    }

    /**
     * 记录检查时间并在后台加载展示状态和权限
     */
    public void checkShortcut() {
        // Stamped before the task runs, so on a first check shouldShowShortcut stops at the
        // permission test until the task sets shortcutExists.
        lastCheckTime = System.currentTimeMillis();
        TaskExecutor.execute(new TaskExecutor.NamedTask("GameShortcutNotifyHandler") {
            @Override
            public void run() {
                CachedAd cachedAd = loadShortcutInfo();
                // Any stored record for this game, such as one written by postNotify, counts as
                // already notified.
                notified = cachedAd != null;
                shortcutExists = hasShortcutPermission(activity);
            }
        });
    }

    /**
     * 快捷icon本地展现间隔
     */
    public final long getInterval() {
        return SdkShortcutManager.getInstance().getConfigTime();
    }

    /**
     * 获取缓存的icon数据
     */
    public final ShortcutAdInfo loadInfoFromCache() {
        return SdkShortcutManager.getInstance().getShortcutInfo(gameId);
    }

}
