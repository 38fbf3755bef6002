/*
 * Extracts zip archives into an existing directory, reading either from an input stream or from a
 * file path. Both entry points check their arguments, make sure the output path ends with a
 * separator, hand the stream to extractEntries and close the streams themselves. extractEntries
 * walks the entries one at a time, refuses any whose resolved path lies outside the output
 * directory, creates parent folders and then writes each file or folder. Lombok's SneakyThrows
 * lets checked I/O exceptions leave these methods without being declared.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lombok.SneakyThrows;

public class ZipUtils {

    @SneakyThrows
    public static String decompressStream(InputStream inputStream, String outputFilePath) {
        if (inputStream == null) {
            throw new RuntimeException("需要解压的文件不合法!");
        }
        // The output directory must already exist; it is not created here.
        if (!new File(outputFilePath).isDirectory()) {
            throw new RuntimeException("输出路径不合法!");
        }
        // Example: "/data/out" becomes "/data/out/", so entry names can be appended directly.
        if (!outputFilePath.endsWith(File.separator)) {
            outputFilePath = outputFilePath + File.separator;
        }

        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
            extractEntries(outputFilePath, zipInputStream);
        } catch (Exception e) {
            zipInputStream.close();
            // The caller's stream is closed here on both failure and success, so it cannot be
            // reused afterwards.
            inputStream.close();
            throw new RuntimeException("解压失败：", e);
        }
        zipInputStream.close();
        inputStream.close();
        return outputFilePath;
    }

    /**
     * @param inputFilePath  需要解压的文件路径
     * @param outputFilePath 输出的文件路径
     * @return 解压到的文件路径
     */
    @SneakyThrows
    public static String decompressFile(String inputFilePath, String outputFilePath) {
        // Only a path that is a directory is refused here; a missing input file fails later, when
        // it is opened.
        if (new File(inputFilePath).isDirectory()) {
            throw new RuntimeException("需要解压的文件不合法!");
        }
        if (!new File(outputFilePath).isDirectory()) {
            throw new RuntimeException("输出路径不合法!");
        }
        if (!outputFilePath.endsWith(File.separator)) {
            outputFilePath = outputFilePath + File.separator;
        }

        // Snapshot of the names already in the output directory, used to tell new items from old
        // ones if extraction fails. Example: with "old.txt" present and a failure after "a/" was
        // created, only "a" is deleted.
        List<String> existing = Arrays.asList(new File(outputFilePath).list());
        FileInputStream fileInputStream = new FileInputStream(inputFilePath);
        ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
        try {
            extractEntries(outputFilePath, zipInputStream);
        } catch (Exception e) {
            zipInputStream.close();
            fileInputStream.close();
            // Deletes on failure only the top-level items that were not in the output path before.
            String[] children = new File(outputFilePath).list();
            if (children != null) {
                for (String child : children) {
                    if (!existing.contains(child)) {
                        FileUtils.delete(outputFilePath + child);
                    }
                }
            }
            throw new RuntimeException("解压失败：", e);
        }
        zipInputStream.close();
        fileInputStream.close();
        Logger.log("gamesdk_ZipUtils", "decompressionFile: " + outputFilePath);
        return outputFilePath;
    }

    /**
     *
     * 讲流写入到具身体路径
     *
     */
    @SneakyThrows
    public static void extractEntries(String outputFilePath, ZipInputStream zipInputStream) {
        // Only the first entry's name is logged here; later entries are logged as their files are
        // written.
        ZipEntry nextEntry = zipInputStream.getNextEntry();
        if (nextEntry != null) {
            Logger.log("gamesdk_ZipUtils", "decompressionFile nextEntry: " + nextEntry.getName());
        }

        // 先创建文件夹
        while (nextEntry != null) {
            String fullFileName = nextEntry.getName();
            // Checked before any folder or file for this entry is created.
            checkEntryPath(outputFilePath, fullFileName);
            String[] fileNames = fullFileName.split("/");
            StringBuilder fileNameTemp = new StringBuilder();
            // Stops before the last segment and builds folders cumulatively, so "a/b/c.txt"
            // creates "a/" and then "a/b/". For a folder entry "a/b/", split drops the trailing
            // empty string, so "b" is created below by createDir.
            for (int i = 0; i < fileNames.length - 1; i++) {
                String name = fileNames[i];
                // A path segment before the last counts as a folder only when it has no dot. A
                // dotted folder name is left for createFile to handle.
                if (!name.contains(".")) { // 这里不确定文件夹，只能通过文件名来区分
                    fileNameTemp.append(name).append("/");
                    FileUtils.createDir(outputFilePath + fileNameTemp.toString());
                }
            }

            fullFileName = outputFilePath + fullFileName;
            // Names ending in "/" are folder entries and only get a directory; all other entries
            // are written as files.
            if (!fullFileName.endsWith("/")) {
                File outFile = new File(fullFileName);
                FileUtils.createFile(fullFileName);
                Logger.log("gamesdk_ZipUtils", "decompressionFile: " + outFile.getAbsolutePath());
                FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

                int readLen;
                byte[] buffer = new byte[1024];
                // Reads only the current entry: read returns -1 at the end of this entry, not at
                // the end of the archive.
                while ((readLen = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, readLen);
                }

                bufferedOutputStream.close();
                fileOutputStream.close();
            } else {
                FileUtils.createDir(fullFileName);
            }

            // Closes the current entry so that getNextEntry moves on to the following one.
            zipInputStream.closeEntry();
            nextEntry = zipInputStream.getNextEntry();
        }
    }

    private static void checkEntryPath(String outputFilePath, String entryName) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so the check compares where the entry
        // would actually land.
        String basePath = new File(outputFilePath).getCanonicalPath();
        String targetPath = new File(outputFilePath, entryName).getCanonicalPath();
        // The trailing separator keeps a sibling such as "/data/out2" from passing as inside
        // "/data/out".
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // Example: base "/data/out" and entry "../x" resolve to "/data/x", which neither equals
        // the base nor starts with "/data/out/", so the entry is refused.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
            throw new RuntimeException("压缩条目路径不合法: " + entryName);
        }
    }
}
