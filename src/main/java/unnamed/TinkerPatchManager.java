/*
 * Decides from a server UpdateBean whether to apply a Tinker hot patch, roll one back or prompt
 * for an app update, and keeps per-patch marks in the "tinker_version" preference store.
 * needTinkerUpdate stores the patch id in applyingTinkerId, and the no-argument
 * recordTinkerApplyFailed and recordTinkerApplySuccess use that id, so they rely on
 * needTinkerUpdate having run first. A failure mark is keyed by the bare id and an exception mark
 * by "exception" plus the id. Either mark stops needTinkerUpdate from returning true for that
 * patch.
 */
package unnamed;

import com.tencent.tinker.lib.tinker.Tinker;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.SPUtils;

public class TinkerPatchManager {

    public static boolean needTinkerUpdate(UpdateBean replyUpdate) {
        boolean mustUpdate = false;
        if (replyUpdate != null) {
            // Reads the "tinker_version" store, where failures are written.
            boolean maxReached = SPUtils.getInstance(TINKER_VERSION).getBoolean(replyUpdate.getTinkerId(), false);
            boolean alreadyExc = getTinkerException(replyUpdate.getTinkerId());
            PlayLogger.e("needTinkerUpdate sp %s  alreadyExc %s", maxReached, alreadyExc);
            if (!maxReached && !alreadyExc) {
                // The id is remembered even when the modes below do not call for a patch. For
                // example, updateMode 2 with tkUpdateMode 3 and no marks gives true, while
                // updateMode 1 gives false.
                applyingTinkerId = replyUpdate.getTinkerId();
                if ((replyUpdate.getUpdateMode() == 0 || replyUpdate.getUpdateMode() == 2) && replyUpdate.getTkUpdateMode() == 3) {
                    mustUpdate = true;
                }
            }
        }
        return mustUpdate;
    }

    public static boolean needUpdateApp(UpdateBean updateBean, long lastRequestUpdateTime) {
        return needUpdateApp(updateBean, lastRequestUpdateTime, false);
    }

    public static boolean needTinkerCleanPatch(UpdateBean replyUpdate) {
        // Rollback is wanted for updateMode 0 or 2 with tkUpdateMode 4, the same update modes that
        // allow patching under code 3.
        return replyUpdate != null && (replyUpdate.getUpdateMode() == 0 || replyUpdate.getUpdateMode() == 2) && replyUpdate.getTkUpdateMode() == 4;
    }

    public static boolean needUpdateApp(UpdateBean updateBean, long lastRequestUpdateTime, boolean fromUserClick) {
        if (updateBean != null) {
            // Mode 1 always prompts. Mode 2 prompts on a user click, or when the local version
            // differs from the saved tips version or the request day differs from the saved tips
            // day, and then saves the request time. Any other mode, or a null bean, gives false.
            if (updateBean.getUpdateMode() == 1) {
                return true;
            } else if (updateBean.getUpdateMode() == 2) {
                if (fromUserClick) {
                    return true;
                }
                int appVersion = AppUtils.getLocalVersion();
                long cuDayMil = DateUtil.getDayLong(lastRequestUpdateTime);
                if (appVersion != SPManager.getUpdateTipsVersion() || cuDayMil != SPManager.getUpdateTipsTime()) {
                    SPManager.saveUpdateTipsTime(lastRequestUpdateTime);
                    return true;
                }
            }
        }
        return false;
    }


    public static void recordTinkerApplyFailed(String tinkerParam) {
        // A null id is ignored, so the no-argument form writes nothing until needTinkerUpdate has
        // set an id.
        if (tinkerParam != null) {
            SPUtils.getInstance(TINKER_VERSION).saveBooleanCommit(tinkerParam, true);
        }
    }

    public static void recordTinkerApplyFailed() {
        recordTinkerApplyFailed(applyingTinkerId);
    }

    public static void recordTinkerApplySuccess() {
        // Removes the failure mark for the current id, so that patch can be offered again.
        SPUtils.getInstance(TINKER_VERSION).removeCommit(applyingTinkerId);
    }

    public static String applyingTinkerId = null;
    private static final String TINKER_VERSION = "tinker_version";

    public static void recordTinkerException(String tinkerId) {
        if (tinkerId != null)
            SPUtils.getInstance(TINKER_VERSION).saveBooleanCommit("exception" + tinkerId, true);
    }

    public static void removeTinkerException(String tinkerId) {
        SPUtils.getInstance(TINKER_VERSION).removeCommit("exception" + tinkerId);
    }

    public static boolean getTinkerException(String tinkerId) {
        return SPUtils.getInstance(TINKER_VERSION).getBoolean("exception" + tinkerId, false);
    }

    public static void cleanPatch() {
        // In the background the rollback runs immediately.
        if (ActivityHolder.isAppBackground()) {
            Tinker.with(ActivityHolder.application).rollbackPatch();
        } else {
            // roll back once the screen turns off, so the foreground user is not disturbed
            new ScreenHelper.ScreenOffMonitor(ActivityHolder.application, new ScreenHelper.ScreenOffMonitor.ScreenOffListener() {
                @Override
                public void onScreenOff() {
                    Tinker.with(ActivityHolder.application).rollbackPatch();
                }
            });
        }
    }


}
