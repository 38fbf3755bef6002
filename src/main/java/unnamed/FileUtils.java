/*
 * File helpers that write and read back request records as JSON, read text and first lines, append
 * timestamped log lines, and create or delete files and folder trees. writeRequestRecord and
 * readRequestRecord share the keys url, body, dump_file and encrypt, and record writing and
 * reading go through writeFile and readFile.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件工具类
 */
public class FileUtils {
	
	/**
	 * 写入http请求记录文件
	 */
	public static String writeRequestRecord(File parentDir, String filename, String url, JSONObject body, String dumpFilePath,
	                                        boolean isEncrypt) {
		// The folder is made first; a failed write is only printed, and the path is returned
		// whether or not the file was written.
		if (!parentDir.exists()) {
			parentDir.mkdirs();
		}
		File file = new File(parentDir, filename);
		JSONObject json = new JSONObject();
		try {
			json.put("url", url);
			json.put("body", body);
			// A null dump path is stored as an empty string, which readRequestRecord reads back as
			// "".
			if (null == dumpFilePath) {
				dumpFilePath = "";
			}
			json.put("dump_file", dumpFilePath);
			json.put("encrypt", isEncrypt);
			FileUtils.writeFile(file, json.toString(), false);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file.getAbsolutePath();
	}

	/**
	 * 写入http请求记录文件
	 */
	public static String writeRequestRecordWithoutDump(File parentDir, String filename, String url, JSONObject body,
	                                                boolean isEncrypt) {
		return writeRequestRecord(parentDir, filename, url, body, null, isEncrypt);
	}


	/**
	 * Returns null for a null or empty path; line breaks are dropped and div, when not null,
	 * follows every line, so "a\nb" with div "," gives "a,b,".
	 */
	public static String readFile(String filePath, String div) throws IOException {
		if (TextUtils.isEmpty(filePath)) {
			return null;
		}
		File file = new File(filePath);
		BufferedReader reader = null;
		StringBuilder builder = new StringBuilder();
		try {
			reader = new BufferedReader(new FileReader(file));
			String line = null;
			while ((line = reader.readLine()) != null) {
				builder.append(line);
				if (div != null) {
					builder.append(div);
				}
			}
			return builder.toString();
		} finally {
			IoUtils.closeQuietly(reader);
		}
	}

	public static void appendLog(Context context, String tag, String message) {
		try {
			// Each call appends one line of millis, tag and message, with null parts written as
			// the word null.
			String msg = System.currentTimeMillis()
					+ " "
					+ (tag == null ? "null" : tag)
					+ " "
					+ (message == null ? "null" : message)
					+ "\n";
			File logFile = LogFileProvider.getLogFile(context);
			writeFile(logFile, msg, true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void writeFile(@NonNull File file, @NonNull String content, boolean isAppend) throws IOException {
		// Empty content returns before the file or its folders are touched, so no empty file is
		// created.
		if (TextUtils.isEmpty(content)) {
			return;
		}
		file.getParentFile().mkdirs();
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(file, isAppend);
			fileOutputStream.write(content.getBytes());
			fileOutputStream.flush();
		} finally {
			IoUtils.closeQuietly(fileOutputStream);
		}
	}

	public static boolean deleteFile(File file) {
		return file.exists() && file.delete();
	}
	/**
	 * Removes a single file or an empty folder; a folder with contents stays and false is
	 * returned.
	 */
	public static boolean deletePath(String path){
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists()) {
				return file.delete();
			}
		}
		return false;
	}

	/**
	 * 读取文件
	 *
	 * @param filePath 文件路径
	 */
	public static String readFileText(String filePath) throws IOException {
		return readFile(filePath, null);
	}

	/**
	 * Any failure, such as a missing file or text that is not a JSON object, yields null; missing
	 * keys fall back to empty strings, a null body and false.
	 */
	public static RequestInfo readRequestRecord(String filePath) {
		try {
			String text = FileUtils.readFileText(filePath);
			JSONObject jsonObject = new JSONObject(text);
			RequestInfo info = new RequestInfo();
			info.setUrl(jsonObject.optString("url"));
			info.setBody(jsonObject.optJSONObject("body"));
			info.setDumpFile(jsonObject.optString("dump_file"));
			info.setEncrypt(jsonObject.optBoolean("encrypt", false));
			return info;
		} catch (Throwable e) {
		}
		return null;
	}

	@Nullable
	public static String[] readFirstLineSplit(String filePath) {
		BufferedReader br = null;
		try {
			// Drops everything up to the first ")" and the character after it, then splits on
			// single spaces: "12 (app) S 1" gives ["S", "1"]. An empty file or read error returns
			// null.
			br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)), 1000);
			String temps = br.readLine();
			int pos = temps.indexOf(")");
			if (pos > 0) {
				temps = temps.substring(pos + 2);
			}
			String[] result = temps.split(" ");
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IoUtils.closeQuietly(br);
		}
		return null;
	}

	/**
	 * Deletes a file, or a folder with all it holds.
	 */
	public static boolean delete(String path) {
		return !TextUtils.isEmpty(path) && deleteTree(new File(path));
	}

	/**
	 * Depth first: children are deleted before their folder and their results ignored; the return
	 * value is only whether this file went, which fails while any child remains.
	 */
	private static boolean deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		return file.delete();
	}

	/**
	 * Makes the folder and its missing parents; true when it exists afterwards.
	 */
	public static boolean createDir(String path) {
		File dir = new File(path);
		// True if already a folder; a plain file at the path makes mkdirs fail.
		return dir.isDirectory() || dir.mkdirs();
	}

	/**
	 * Makes an empty file, and its missing parent folders, unless it exists.
	 */
	public static boolean createFile(String path) throws IOException {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		// True when the file already existed or was just made.
		return file.exists() || file.createNewFile();
	}
}
