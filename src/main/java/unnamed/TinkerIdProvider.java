package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

/**
 * The Tinker ids the requests report: the base build's id (the manifest's TINKER_ID) and the id
 * of the loaded patch (its NEW_TINKER_ID), null while no patch is loaded.
 */
public class TinkerIdProvider {

    public static String getTinkerId(Context context) {
        // A null context gives null without reaching Tinker.
        return context == null ? null : ShareTinkerInternals.getManifestTinkerID(context);
    }

    public static String getNewTinkerId(Context context) {
        // Null before Tinker is installed or while no load result is present, so callers must
        // accept null.
        if (context == null || !Tinker.isTinkerInstalled()) {
            return null;
        }
        TinkerLoadResult result = Tinker.with(context).getTinkerLoadResultIfPresent();
        return result == null ? null : result.getPackageConfigByName(ShareConstants.NEW_TINKER_ID);
    }
}
