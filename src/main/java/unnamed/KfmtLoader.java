/*
 * Reads a line-based data file, either from a stream the caller passes or from the kfmt.dat asset
 * when that stream is null, and indexes its lines by the text before the first colon. The
 * constructor opens the source and delegates to parseEntries, which builds a fresh entries map. An
 * IOException leaves entries null, so callers must check it before use.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class KfmtLoader {

    public EntryMap<String, KfmtEntry> entries;

    public KfmtLoader(Context context, InputStream inputStream) {

        BufferedReader bufferedReader = null;
        InputStream is = null;

        try {
            if (inputStream != null) {
                is = inputStream;
                InfocLogger.info("加载传入的dat文件流");
            } else {
                is = context.getAssets().open("kfmt.dat");
                InfocLogger.info("加载getAssets文件流");
            }

            bufferedReader = new BufferedReader(new InputStreamReader(is));
            parseEntries(bufferedReader);

        } catch (IOException e) {
            // Discards any partly filled map, so a failed read leaves no partial data.
            entries = null;
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                InfocLogger.error(e);
            }
        }
    }

    public final void parseEntries(BufferedReader bufferedReader) throws IOException {

        this.entries = new EntryMap<>();
        while (true) {
            String read = bufferedReader.readLine();
            if (read == null) {
                return;
            }
            // Example: "a:b:c" is stored under key "a" and keeps the whole line; empty lines and
            // lines without a colon are skipped with a warning.
            if (!TextUtils.isEmpty(read) && read.contains(":")) {
                String k = read.substring(0, read.indexOf(":"));
                KfmtEntry entry = new KfmtEntry();
                entry.key = k;
                entry.line = read;
                this.entries.put(k, entry);
            } else {
                InfocLogger.warn("kfmt.dat 文件可能被篡改，请检查");
            }
        }
    }

}
