/*
 * Builds a multipart/form-data upload of one file to the host in a SignInfo. The directory,
 * policy, access key id, callback and signature go as text fields before the file part. The
 * constructor picks a random stored file name that keeps the original suffix, and wraps the
 * caller's listener so the server text is parsed into an ApiResponse. getBody assembles all parts
 * with the instance's random boundary, which getBodyContentType repeats so the server can split
 * them. parseNetworkResponse ignores the reply and returns the URL the file is expected at.
 */
package com.elririo.sdk.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.MimeTypeMap;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.SignInfo;
import com.elririo.sdk.imageutil.BitmapUtils;
import com.elririo.sdk.request2.HttpNetworkResponse;
import com.elririo.sdk.request2.Result;
import com.elririo.sdk.image.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 用multipart/form-data上传单个文件的请求类
 */
public class MultipartUploadRequest extends StringRequest {
    public final SignInfo config;
    public final File file;
    public final String fileName;
    /**
     * Random per request and used by every part and by the Content-Type header; both must read
     * this same field for the body to parse.
     */
    public final String boundary = UUID.randomUUID().toString();

    public MultipartUploadRequest(SignInfo config,
                                  File file, ResponseListener<ApiResponse<String>> listener) {
        super(1, config.getHost(), new Result.Callback<String>() {
            @Override
            public void onFailure(Result<String> result) {
                if (listener != null) {
                    listener.onError(result.getError());
                }
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (listener != null) {
                    listener.onSuccess(ApiResponse.parse(result.getValue()));
                }
            }
        });
        this.file = file;
        this.config = config;

        // The suffix starts at the last dot: photo.JPG gives a name like <uuid>.JPG,
        // archive.tar.gz keeps only .gz, and a name with no dot or a null file gets no suffix.
        String suffix = "";
        if (file != null) {
            int dotIndex = file.getName().lastIndexOf(".");
            if (dotIndex >= 0) {
                suffix = file.getName().substring(dotIndex);
            }
        }
        this.fileName = UUID.randomUUID().toString() + suffix;
    }

    @Override
    public Result<String> parseNetworkResponse(HttpNetworkResponse response) {
        // Built from the request's own fields rather than the response: the host, a slash, the
        // directory and the generated name, so with directory img/ the value is
        // host/img/<uuid>.jpg.
        return Result.success(config.getHost() + "/" + config.getDir() + fileName);
    }

    /**
     * 重写getBody()来组装上传的数据,
     * Body的组装顺序是 --+boundary+\r\n + 内容描述信息 + \r\n + 数据 + \r\n。
     * 文件内容无法作为图片处理时，直接上传原始文件内容。
     */
    @Override
    public byte[] getBody() throws IOException {
        ByteArrayOutputStream bos = null;
        FileInputStream in = null;
        ByteArrayOutputStream fileOutputStream = null;
        try {
            byte[] bodyDataArray;
            bos = new ByteArrayOutputStream();
            // Text fields are written in this fixed order; any field whose value is null or empty
            // is left out entirely by buildTextPart.
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("name")), fileName));
            // The ${filename} text is a plain Java literal and is sent as written, not filled in
            // here.
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("key")), config.getDir() + "${filename}"));
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("policy")), config.getPolicy()));
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("OSSAccessKeyId")), config.getAccessKeyId()));
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("success_action_status")), "200"));
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("callback")), config.getCallback()));
            bos.write(buildTextPart(Collections.singletonMap("Content-Disposition", contentDisposition("signature")), config.getSignature()));
            byte[] bytes;
            // Files that decode as bitmaps are passed through BitmapUtils.scaleToFit with 1080 and
            // re-encoded before upload. If any of these steps throws, the raw file bytes are read
            // in 1 KB chunks instead.
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                bitmap = BitmapUtils.scaleToFit(bitmap, 1080);
                bytes = BitmapUtils.toBytes(bitmap);
            } catch (Exception e) {
                fileOutputStream = new ByteArrayOutputStream();
                in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                }
                bytes = fileOutputStream.toByteArray();
                fileOutputStream.close();
            }
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("Content-Disposition", formDataHeader("file", fileName));
            // The content type is looked up from the original file name, so re-encoded image bytes
            // are still labelled by the original extension.
            headers.put("Content-Type", getMimeType(file.getName()));
            headers.put("Content-Length", String.valueOf(bytes.length));
            bos.write(buildFilePart(headers, bytes));
            // The closing delimiter is the boundary with a trailing -- after the last part, which
            // already ends with CRLF.
            bos.write(("\r\n--" + boundary + "--" + "\r\n").getBytes());
            //写入所有参数和 文件都写入之后就构造好了一个byte类型的bodyDataArray
            bodyDataArray = bos.toByteArray();
            return bodyDataArray;
        } finally {
            if (in != null) {
                in.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /**
     * Writes one text field as the boundary line, each header line, a blank line, the value and a
     * CRLF; an empty or null value yields zero bytes, so the field disappears.
     */
    private byte[] buildTextPart(Map<String, String> headers, String valueString) {
        //首先组拼文本类型的参数
        if (TextUtils.isEmpty(valueString)) {
            return new byte[0];
        }
        StringBuilder builder = new StringBuilder();
        builder.append("--").append(boundary).append("\r\n");
        // 添加请求头
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.append(entry.getKey())
                        .append(": ")
                        .append(entry.getValue())
                        .append("\r\n");
            }
        }
        builder.append("\r\n").append(valueString).append("\r\n");
        return builder.toString().getBytes();
    }

    /**
     * Same layout as buildTextPart, but the value is raw bytes, so the header text and the data
     * are written to a byte stream separately and nothing is skipped when the buffer is empty.
     */
    private byte[] buildFilePart(Map<String, String> headers, byte[] buffer) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        StringBuilder builder = new StringBuilder();
        builder.append("--").append(boundary).append("\r\n");
        // 添加请求头
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.append(entry.getKey())
                        .append(": ")
                        .append(entry.getValue())
                        .append("\r\n");
            }
        }
        //换行!
        builder.append("\r\n");
        bos.write(builder.toString().getBytes());
        bos.write(buffer);
        bos.write('\r');
        bos.write('\n');
        return bos.toByteArray();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("Accept", "*/*");
        headers.put("Origin", "null");
        return headers;
    }

    public static String contentDisposition(String name) {
        return formDataHeader(name, null);
    }

    public static String formDataHeader(String name, String filename) {
        StringBuilder builder = new StringBuilder();
        builder.append("form-data; name=");
        appendQuoted(builder, name);
        if (!TextUtils.isEmpty(filename)) {
            builder.append("; filename=");
            appendQuoted(builder, filename);
        }
        return builder.toString();
    }

    /**
     * Wraps the value in double quotes and percent-encodes the three characters that would break
     * the header: newline as %0A, carriage return as %0D and quote as %22, so a"b becomes "a%22b".
     */
    public static void appendQuoted(StringBuilder builder, String stringToQuote) {
        builder.append('"');
        final int length = stringToQuote.length();
        for (int i = 0; i < length; ++i) {
            char charToQuote = stringToQuote.charAt(i);
            switch (charToQuote) {
                case '\n':
                    builder.append("%0A");
                    break;
                case '\r':
                    builder.append("%0D");
                    break;
                case '"':
                    builder.append("%22");
                    break;
                default:
                    builder.append(charToQuote);
                    break;
            }
        }
        builder.append('"');
    }

    /**
     * Looks up the type by the lowercased extension; any Throwable, such as one from a null
     * extension, yields an empty string.
     */
    public static String getMimeType(String url) {
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()));
        } catch (Throwable ignore) {
            return "";
        }
    }
}
