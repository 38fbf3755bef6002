/*
 * Writes JSON request records as files in the app's log directory, either to keep for a later send
 * or to send at once. A lazily created singleton holds the Context that locates that directory.
 * buildRequest only stores a record and returns its path. uploadDirectly stores a record, sends
 * the JSON with an extra marker, and deletes the stored file after a successful upload. Both
 * methods swallow every Throwable.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class AppRequestHelper {

    @SuppressLint("StaticFieldLeak")
    public static volatile AppRequestHelper instance = null;

    public volatile Context context;

    public AppRequestHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The first call creates the instance from AppEnvironment's context, and later calls reuse it.
     */
    public static AppRequestHelper getInstance() {
        if (instance == null) {
            instance = new AppRequestHelper(AppEnvironment.getContext());
        }
        return instance;
    }

    @Nullable
    public String buildRequest(JSONObject jsonObject) {
        // A null or empty JSON object writes nothing and returns null, and so does any Throwable
        // thrown while writing.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                String urlType = RequestParamsHelper.buildUploadUrl(AppEnvironment.getConfig().getUploadHost());
                return FileUtils.writeRequestRecordWithoutDump(
                        LogFileProvider.getLogDir(context), LogFileProvider.newRequestFileName(), urlType, jsonObject, RequestParamsHelper.getRequestOption());
            } catch (Throwable ignore) {
            }
        }
        return null;
    }

    public void uploadDirectly(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                String urlType = RequestParamsHelper.buildUploadUrl(AppEnvironment.getConfig().getUploadHost());

                String path = FileUtils.writeRequestRecordWithoutDump(
                        LogFileProvider.getLogDir(context), LogFileProvider.newDirectUploadFileName(), urlType, jsonObject, RequestParamsHelper.getDirectUploadOption());

                // The marker is added after the record is written, so the stored copy lacks
                // "upload_scene" while the uploaded body carries "direct".
                jsonObject.put("upload_scene", "direct");
                // the stored record is removed only after a successful upload
                if (RequestParamsHelper.upload(urlType, jsonObject.toString()).isSuccess()) {
                    FileUtils.deletePath(path);
                }
            } catch (Throwable ignore) {
            }
        }
    }

}
