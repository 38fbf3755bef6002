package cn.zenbedex.android.deviceid.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.zenbedex.android.service.binding.BaseServiceHelper;
import cn.zenbedex.android.service.binding.ServiceCallback;

import static cn.zenbedex.android.shell.device.StringDecoder.decode;

public class TelephonyCollector extends BaseServiceHelper {

    public static final String KEY_1 = decode("", "", "");
    public static final String KEY_2 = decode("", "", "");
    public static final String KEY_3 = decode("", "", "");
    public static final String KEY_4 = decode("", "", "");
    public static final String KEY_5 = decode("", "", "");
    public static final String KEY_6 = decode("", "", "");
    public static final String KEY_7 = decode("",
            "", "");
    public static final String KEY_8 = decode("", "", "");
    public boolean trackingEnabled = false;

    public TelephonyCollector(Context context, ServiceCallback callback) {
        super(context, callback);

        trackingEnabled = queryTrackingEnabled();

        callback.onSuccess(this);
    }

    private QueryResult parseCursor(Cursor cursor) {
        QueryResult result = new QueryResult(this);

        if (null == cursor) {
            addLog(decode("",
                    "", ""));
            return null;
        } else if (cursor.isClosed()) {
            addLog(decode("",
                    "", ""));
            return null;
        }

        try {
            cursor.moveToFirst();

            int valueIndex = cursor.getColumnIndex(decode("",
                    "", ""));
            if (valueIndex < 0) {
                addLog(decode("",
                        "", ""));
            }
            result.value = cursor.getString(valueIndex);

            int statusIndex = cursor.getColumnIndex(decode("",
                    "", ""));
            if (statusIndex < 0) {
                addLog(decode("",
                        "", ""));
            }
            result.status = cursor.getInt(statusIndex);

            int timestampIndex = cursor.getColumnIndex(decode("",
                    "", ""));
            if (timestampIndex < 0) {
                addLog(decode("",
                        "", ""));
            }
            result.timestamp = cursor.getLong(timestampIndex);

        } catch (Exception e) {
            addLog(decode("",
                    "", "") + e.toString());
        } finally {
            cursor.close();
        }
        return result;
    }

    private String queryValue(String _key) {
        Uri uri = Uri.parse(decode("",
                "", ""));

        ContentResolver resolver = this.context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, new String[]{_key}, null);

        QueryResult queryResult = parseCursor(cursor);
        if (null == queryResult) {
            return null;
        }
        int status = queryResult.status;
        return queryResult.value;
    }

    private boolean queryTrackingEnabled() {
        Uri uri = Uri.parse(decode("",
                "", ""));
        ContentResolver resolver = this.context.getContentResolver();

        Cursor cursor = resolver.query(uri, null, null,
                new String[]{decode("", "", "")}, null);
        if (null != cursor && cursor.moveToFirst()) {
            try {
                String tracking = cursor.getString(cursor.getColumnIndex(
                        decode("", "", "")));
                return decode("", "", "").equals(tracking);
            } finally {
                cursor.close();
            }
        } else {
            addLog(decode("",
                    "", ""));
            return false;
        }
    }

    @Nullable
    @Override
    public String getRemoteValueA() {
        if (!trackingEnabled) {
            addLog(decode("",
                    "", ""));
            return null;
        }

        return queryValue(decode("", "", ""));
    }

    @Nullable
    @Override
    public String getRemoteValueB() {
        if (!trackingEnabled) {
            addLog(decode("",
                    "", ""));
            return null;
        }

        return queryValue(decode("", "", ""));
    }

    @Nullable
    @Override
    public String getRemoteValueC() {
        if (!trackingEnabled) {
            addLog(decode("",
                    "", ""));
            return null;
        }

        return queryValue(decode("", "", ""));
    }
}
