package cn.zenbedex.android.deviceid.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.service.binding.BaseServiceHelper;
import cn.zenbedex.android.service.binding.ServiceCallback;
import cn.zenbedex.android.shell.device.StringDecoder;

public class ProviderIdentifier extends BaseServiceHelper {
    public static final String CONSTANT_ALPHA = StringDecoder.decode("", "", "");
    public static final String CONSTANT_BETA = StringDecoder.decode("", "", "");
    public static final String CONSTANT_GAMMA = StringDecoder.decode("", "", "");
    public static final String CONSTANT_DELTA = StringDecoder.decode("", "", "");

    public static final String CONSTANT_EPSILON = StringDecoder.decode("", "", "");
    public static final String CONSTANT_ZETA = StringDecoder.decode("", "", "");

    public static final String CONSTANT_ETA = StringDecoder.decode("", "", "");
    public static final String CONSTANT_THETA = StringDecoder.decode("", "", "");

    public ProviderIdentifier(Context context, ServiceCallback listener) {
        super(context, listener);
        callback.onSuccess(this);
    }

    /**
     * 根据key请求provider，读取返回的值
     *
     * @param key    请求的类型
     * @param suffix 拼接在uri后的后缀
     * @return 查询到的值，失败时为null
     */
    private String queryProvider(String key, String suffix) {
        int hashCode = key.hashCode();
        int keyIndex;
        if (hashCode != 2986299) {
            if (hashCode != 3403373) {
                if (hashCode == 3611910
                        && key.equals(StringDecoder.decode("", "", ""))) {
                    keyIndex = 2;
                } else {
                    keyIndex = -1;
                }
            } else if (key.equals(StringDecoder.decode("", "", ""))) {
                keyIndex = 0;
            } else {
                keyIndex = -1;
            }
        } else if (key.equals(StringDecoder.decode("", "", ""))) {
            keyIndex = 1;
        } else {
            keyIndex = -1;
        }

        String uriStr;
        switch (keyIndex) {
            case 0:
                uriStr = StringDecoder.decode("", "", "");
                break;
            case 1:
                uriStr = StringDecoder.decode("", "", "") + suffix;
                break;
            case 2:
                uriStr = StringDecoder.decode("", "", "") + suffix;
                break;
            default:
                addLog(StringDecoder.decode("", "", ""));
                return null;
        }

        Uri uri = Uri.parse(uriStr);
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                try {
                    String value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "", "")));
                    cursor.close();
                    return value;
                } catch (Exception e) {
                    addLog(StringDecoder.decode("", "", "") + ProviderIdentifier.class.getSimpleName() +
                            StringDecoder.decode("", "", "") + e);
                    Log.e(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""), e);
                }
            }
            cursor.close();
        }

        return null;
    }

    private String queryWithSuffix(String key) {
        return queryProvider(key, StringDecoder.decode("", "", ""));
    }

    private String getQuerySuffix() {
        return StringDecoder.decode("", "", "");
    }

    @Override
    public String getRemoteValueA() {
        String suffix = getQuerySuffix();
        return queryProvider(StringDecoder.decode("", "", ""), suffix);
    }

    @Override
    public String getRemoteValueB() {
        String suffix = getQuerySuffix();
        return queryProvider(StringDecoder.decode("", "", ""), suffix);
    }

    @Override
    public String getRemoteValueC() {
        return queryWithSuffix(StringDecoder.decode("", "", ""));
    }
}
