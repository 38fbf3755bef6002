/*
 * Stores sample files under the app's files directory in "infoc_sdk_s/<subdir>" and tracks each
 * file through its name. saveBytes creates names of the form prettyName_UUID_millis_0.ich, where
 * the last number is an upload counter. renameWithIndex raises that counter by renaming the file.
 * canUpload reads the time and counter back from the name to tell whether the file has outlived
 * its limits. readFileBytes returns a file's content and rethrows read errors unchecked.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Infoc文件处理类
 */
public final class InfocFileUtil {

    /**
     * Builds a path directly under "infoc_sdk_s" with no subdirectory, unlike the files saveBytes
     * writes.
     */
    public static File getSampleFile(Context context, String fileName) {

        return new File(context.getFilesDir() + File.separator + "infoc_sdk_s" + File.separator + fileName);
    }

    public static boolean saveBytes(Context context, String subdir, String prettyName, byte[] content) {
        boolean rst = false;
        // A null context or content means false and no file is created.
        if(context == null || content == null) {
            return rst;
        }
        File rootDir = new File(context.getFilesDir(), "infoc_sdk_s");
        // mkdir creates one level only. If it fails, opening the stream below throws, the
        // exception is logged, and the method returns false.
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }
        File infocSubdir = new File(rootDir, subdir);
        if (!infocSubdir.exists()) {
            infocSubdir.mkdir();
        }

        // Example: prettyName "ev" gives "ev_<uuid>_<millis>_0.ich". The trailing 0 is the counter
        // that renameWithIndex increments and canUpload reads.
        String sampleFileName = prettyName
                + "_" + UUID.randomUUID().toString()
                + "_" + System.currentTimeMillis() + "_" + 0 + ".ich";

        try {
            File sampleFile = new File(infocSubdir, sampleFileName);
            FileOutputStream fos = new FileOutputStream(sampleFile);
            // tryLock returns null when another holder has the file locked. Nothing is written in
            // that case, the empty file stays on disk, and the method returns false.
            FileLock lock = fos.getChannel().tryLock();
            if (lock != null) {
                fos.write(content);
                lock.release();
                rst = true;
            }
            fos.close();

        } catch (IOException e) {
            InfocLogger.logError(e);
        }
        return rst;
    }

    /**
     * 根据文件名中的时间和上报次数，检测文件是否已超出限制
     *
     * @param sampleFile  采样文件
     * @param limitDays   采样文件的最大存活天数
     * @param limitTimes  采样文件的最大上报次数
     * @param checkpermil 用于按比例缩小limitDays和limitTimes
     * @return 文件未超出存活天数且上报次数未超限时为false，否则为true
     */
    public static boolean canUpload(File sampleFile, int limitDays, int limitTimes, int checkpermil) {
        // The result is true when the file is at or past either limit, or when its name cannot be
        // parsed.
        long fileModifyTime = 0; //文件名中的时间
        int uploadTimes = 0;
        try {
            String fileName = sampleFile.getName();
            // Example: checkpermil 2500 gives samplerate 3. Limits of 7 days and 10 uploads then
            // become 2 days and 3 uploads, and any value from 0 to 999 keeps the limits unchanged.
            int samplerate = (checkpermil / 1000) + 1;
            // The greedy ".*_" makes the two groups the last two numbers in the name, which are
            // the time and the counter that saveBytes appends.
            Pattern sampleRegex = Pattern.compile(".*_(\\d+)_(\\d+).ich");
            Matcher fileNameMatcher = sampleRegex.matcher(fileName);
            if (fileNameMatcher.matches()) {
                fileModifyTime = Long.parseLong(fileNameMatcher.group(1));
                try {
                    uploadTimes = Integer.parseInt(fileNameMatcher.group(2));
                    fileNameMatcher.reset(String.valueOf(uploadTimes + 1));
                } catch (Exception e) {
                    InfocLogger.logError(e);
                }
            }
            limitDays = limitDays / samplerate;
            // Floors keep at least 1 day and 3 uploads, however large the sample rate gets.
            limitDays = limitDays > 0 ? limitDays : 1;
            limitTimes = limitTimes / samplerate;
            limitTimes = limitTimes >= 3 ? limitTimes : 3;

            // A name without a parsable time leaves this at 0, skips the check and ends in true.
            if (fileModifyTime > 0) {
                //已存在的天数
                long diffTime = System.currentTimeMillis() - fileModifyTime;
                // The division is whole-number before the 0.5 is added, so the cast gives the
                // truncated day count: 47 hours becomes 1.
                long diffDays = (long) (diffTime / (1000 * 60 * 60 * 24) + 0.5);
                if (diffDays < limitDays && uploadTimes < limitTimes) {
                    return false;
                }
            }

        } catch (Exception e) {
            InfocLogger.logError(e);
        }
        return true;
    }

    /**
     * 读取文件内容，最多读取1K
     */
    public static byte[] readFileBytes(File infocFile) {
        try {
            FileInputStream fis = new FileInputStream(infocFile);
            // Buffer size is at most 1024 bytes, but the loop below reads to the end of the file,
            // so this only sets the chunk size. A file reporting 0 available bytes returns null.
            int buffSize = Math.min(fis.available(), 1024);  // 最多取前1024字节
            if (buffSize <= 0) {
                fis.close();
                return null;
            }
            byte[] buff = new byte[buffSize];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int readSize = 0;
            while ((readSize = fis.read(buff)) != -1) {
                baos.write(buff, 0, readSize);
            }
            fis.close();
            return baos.toByteArray();
        } catch (IOException e) {
            // Passes the IOException on without a checked declaration, so callers get the original
            // exception type at runtime.
            throw sneakyThrow(e);
        }
    }

    /**
     * 根据文件名中携带的次数，重命名文件 +1 的新文件名
     */
    public static void renameWithIndex(File corruptFile) {
        try {
            String fileName = corruptFile.getName();
            // Takes the last number before ".ich" as the counter. Example: "ev_x_123_0.ich" is
            // renamed to "ev_x_123_1.ich".
            Pattern infocRegex = Pattern.compile(".*_(\\d+).ich");
            Matcher fileNameMatcher = infocRegex.matcher(fileName);
            int infocIndex = 0;
            if (fileNameMatcher.matches()) {
                infocIndex = Integer.parseInt(fileNameMatcher.group(1));
            }
            String newName = fileName.replaceAll("_(\\d+).ich", "_" + (infocIndex + 1) + ".ich");
            File newFile = new File(corruptFile.getParent() + File.separator + newName);
            // A failed rename is silent and leaves the old name, so the counter does not advance.
            if (corruptFile.renameTo(newFile)) {
                InfocLogger.logInfo("重命名：" + fileName + "  --> " + newName);
            }
        } catch (Exception e) {
            InfocLogger.logError(e);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at runtime,
        // so the checked exception is thrown without being declared. The RuntimeException return
        // type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
