/*
 * Reads a text asset fully into one string through a buffered reader, returning null when the
 * context is null or when opening or reading fails, and logging the failure. Line breaks are
 * dropped, so an asset holding "a" and "b" on two lines comes back as "ab"; an empty asset gives
 * "".
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetFileReader {
    public static String readAssetText(Context context, String fname) {
        if (context == null) {
            return null;
        }

        String result = "";
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;

        try {
            // AssetManager.open throws if the named asset is absent, which lands in the catch and
            // yields null.
            inputStream = context.getAssets().open(fname);
            if (inputStream != null) {
                inputStreamReader = new InputStreamReader(inputStream);
                reader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String tmpLine = null;

                while ((tmpLine = reader.readLine()) != null) {
                    stringBuilder.append(tmpLine);
                }

                result = stringBuilder.toString();
                return result;
            }
        } catch (Exception e) {
            Log.e("gamesdk_AssetsFile", "context", e);
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(reader);
        }

        return null;
    }
}
