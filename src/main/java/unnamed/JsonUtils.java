/*
 * Static helpers for org.json objects: a lenient long reader, a first-non-empty string picker,
 * shallow key-by-key merging and copying, and a remote-config check for one upgrade type.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static long getLong(JSONObject json, String key) {
        if (json == null) {
            return 0;
        }
        // A missing key, or any text that Long.valueOf rejects such as "12.5", falls to the catch
        // and returns 0.
        String value = json.optString(key);
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String firstNotEmpty(String ... parms) {
        for (String parm: parms) {
            if (!TextUtils.isEmpty(parm)) {
                return parm;
            }
        }
        return "";
    }

    @NonNull
    public static JSONObject copyOf(JSONObject json) {
        JSONObject jsonObject = new JSONObject();
        mergeInto(json, jsonObject);
        return jsonObject;
    }

    public static JSONObject mergeInto(JSONObject src, JSONObject dst) {
        if (src == null || dst == null) {
            return dst;
        }
        try {
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Only top-level entries are copied; a key already in dst is overwritten, and
                // nested objects end up shared by both objects.
                dst.put(key, src.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dst;
    }

    @NonNull
    public static JSONObject mergeAll(JSONObject ... params) {
        JSONObject result = new JSONObject();
        if (params == null || params.length == 0) {
            return result;
        }
        for (JSONObject json: params) {
            if (json != null) {
                // Later arguments win: merging {"a":1} and then {"a":2} yields a=2, and null
                // entries are skipped.
                mergeInto(json, result);
            }
        }
        return result;
    }

    public static boolean isTtPatchUpdate(RemoteConfig remote, String upgradeType) {
        // True only when the flag, read with 1 as its default, equals 1 and the type is exactly
        // "application/ttpatch"; a null remote gives false.
        return remote != null
                && remote.optInt("apk_update_handler_enable", 1) == 1
                && "application/ttpatch".equals(upgradeType);
    }
}
