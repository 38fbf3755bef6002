/*
 * Wraps Gson so that parse and serialize failures become results: blank input or a caught
 * exception gives null when parsing and an empty string when serializing. These methods are
 * synchronized on the class and build a fresh Gson per call, while escapeQuotes only
 * backslash-escapes double quotes.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GsonUtils {

    public static synchronized Object fromJsonToken(
            TypeToken<?> typeToken,
            String json) {
        // Delegates to fromJsonType, so it shares that method's blank-input and failure handling;
        // the result is untyped and must be cast by the caller.
        return fromJsonType(typeToken.getType(), json);
    }

    public static synchronized  <T> T fromJsonClass(Class<T> classOfT, String json) {
        try {
            // Null, empty or whitespace-only json returns null before Gson runs; for example "  "
            // gives null rather than a parse error.
            return (json != null)&&(!("".equals(json.trim())))? new Gson().fromJson(json, classOfT) : null;
        } catch (Exception e) {
            Log.e("TAG", "context", e);
            return null;
        }
    }

    public static synchronized Object fromJsonType(
            Type typeToken,
            String json) {
        try {
            return (json != null)&&(!("".equals(json.trim())))? new Gson().fromJson(json, typeToken) : null;
        } catch (Exception e) {
            // Unlike fromJsonClass, a failure here is returned as null without being logged.
            return null;
        }
    }

    public synchronized static String toJson2(Object bean) {
        String str2="";
        try {
            if (bean == null)
                return "";
            Gson gson =   new Gson();
            return gson.toJson(bean);
        } catch (Exception e) {
            // serialization failure falls through to the empty result
        }
        return str2;
    }

    /**
     * arg must be non-null; each double quote gains a preceding backslash, so a"b becomes a\"b,
     * and all other characters are copied unchanged.
     */
    public static String escapeQuotes(String arg) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arg.length(); i++) {
            char ch = arg.charAt(i);
            if (ch == '"') {
                stringBuilder.append('\\');
            }
            stringBuilder.append(ch);
        }

        return stringBuilder.toString();
    }
}
