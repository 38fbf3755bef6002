/*
 * Helpers for finding app-specific storage directories and for reading or writing whole text
 * files. getExternalDir prefers the external files dir when storage is mounted and otherwise uses
 * internal storage. getExternalFilesDir2 takes the first entry of
 * ContextCompat.getExternalFilesDirs for SdkState's context and creates that directory on first
 * use. The path getters build on it, and the file helpers return null or drop errors instead of
 * throwing IOException.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ExternalFilesUtils {
   /**
    * Set by the first getExternalFilesDir2 call that finds a primary directory; later calls skip
    * the exists check and mkdirs, even if that directory was not created.
    */
   public static volatile boolean dirCreated;

   public static File getExternalDir(Context context) {
      if (context == null) {
         return null;
      } else {
         File file = context.getExternalFilesDir((String)null);
         if (file != null) {
            try {
               // Only a "mounted" state returns the external dir; any other state, or an
               // exception, falls back to internal storage.
               if (TextUtils.equals(Environment.getExternalStorageState(), "mounted")) {
                  return file;
               }
            } catch (Exception exception) {
               Log.e("FileUtils", "context", exception);
            }
         }

         return context.getFilesDir();
      }
   }

   public static String getExternalDirPath() {
      File file = getExternalFilesDir2();
      return file != null ? file.getAbsolutePath() : null;
   }

   public static String getExternalDirPathFallback() {
      String externalDirPath = getExternalDirPath();
      // A null or empty primary path falls back to the context's getExternalFilesDir. Any
      // exception there is swallowed, and the result stays null.
      if (!TextUtils.isEmpty(externalDirPath)) {
         return externalDirPath;
      } else {
         String path = null;
         try {
            File dir = SdkState.getContext().getExternalFilesDir((String)null);
            if (dir != null) {
               path = dir.getAbsolutePath();
            }
         } catch (Exception e) {
         }

         return path;
      }
   }

   public static File getExternalFilesDir2() {
      Context context = SdkState.getContext();
      File[] externalFilesDirs = null;

      File file;
      try {
         // Only these three exception types are caught and logged; others propagate to the caller.
         externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
      } catch (NullPointerException e) {
         Log.e("FileUtils", "context", e);
      } catch (SecurityException e) {
         Log.e("FileUtils", "context", e);
      } catch (ArrayIndexOutOfBoundsException e) {
         Log.e("FileUtils", "context", e);
      }

      // Entry 0 is the primary external volume, and entries may be null when a volume is
      // unavailable; in that case the method returns null.
      if (externalFilesDirs != null && externalFilesDirs.length > 0 && externalFilesDirs[0] != null) {
         file = externalFilesDirs[0];
         if (!dirCreated) {
            dirCreated = true;
            if (!file.exists()) {
               file.mkdirs();
            }
         }
      } else {
         file = null;
      }

      return file;
   }

   @Nullable
   public static String readFile(String path) {
      FileReader fileReader;
      try {
         fileReader = new FileReader(path);
      } catch (FileNotFoundException e) {
         return null;
      }

      BufferedReader bufferedReader = null;
      try {
         bufferedReader = new BufferedReader(fileReader);
         String line = bufferedReader.readLine();
         StringBuilder builder = new StringBuilder();
         // readLine strips line terminators and lines are appended with no separator, so "a\nb"
         // reads back as "ab"; an empty file yields "".
         for (; line != null; line = bufferedReader.readLine()) {
            builder.append(line);
         }
         return builder.toString();
      } catch (Exception e) {
         Log.e("FileUtils", "context", e);
         return null;
      } finally {
         IoUtils.closeQuietly(fileReader);
         IoUtils.closeQuietly(bufferedReader);
      }
   }

   public static void writeFile(final String path, final String s) {
		FileWriter fw = null;
		try {
			// Creates or truncates the file and writes in the platform default charset. On
			// IOException the writer is closed quietly and the error is dropped.
			fw = new FileWriter(path);
			fw.write(s);
			fw.close();
		} catch (IOException e) {
			if (fw != null) {
				try {
					fw.close();
				} catch (Exception e2) {
				}
			}
		}
	}
}
