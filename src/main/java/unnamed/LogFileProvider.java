package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The file FileUtils.appendLog adds its lines to, in the app's private files folder.
 */
public class LogFileProvider {

    public static File getLogFile(Context context) {
        // The File object only names the path; nothing is created or opened here.
        return new File(context.getFilesDir(), "log.txt");
    }
}
