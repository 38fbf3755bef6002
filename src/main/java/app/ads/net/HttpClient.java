/*
 * Wraps HttpURLConnection for JSON POSTs and for GETs, both bypassing any system proxy, with 5 s
 * connect and 10 s read timeouts. Neither request method throws: every outcome is folded into an
 * HttpResponse. The two methods use different code conventions: postRequest gives 200 or -10000,
 * and getRequest gives 1, 0 or -1, so callers must check the matching value. readStream,
 * buildQuery and encodeParam are the helpers the request methods use to read bodies, build query
 * strings and clean header values. Each request closes its stream and disconnects in finally.
 */
package app.ads.net;

import app.util.LogUtils;
import app.util.EmptyTextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpClient {
    public static HttpResponse postRequest(String url, String body) {
        HttpResponse response = new HttpResponse();
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            URL mURL = new URL(url);
            // Proxy.NO_PROXY makes the request go direct even when the device or JVM has a proxy
            // configured.
            conn = (HttpURLConnection) mURL.openConnection(Proxy.NO_PROXY);
            // 设置输入和输出流
            conn.setDoInput(true);
            conn.setDoOutput(true);
            //设置请求方法为POST请求
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.connect();
            // The body is written as UTF-8 after connect(); a null body sends a POST with no
            // content.
            if (body != null) {
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                bw.write(body);
                bw.flush();
                bw.close();
            }
            int respCode = conn.getResponseCode();
            // Only a 200 reads the body. Any other status, such as 404, gives code -10000 with the
            // numeric status in the body text. An exception gives -10000 with its message, which
            // may be null.
            if (respCode == 200) {
                in = conn.getInputStream();
                response.body = readStream(in);
                response.code = 200;
            } else {
                response.code = -10000;
                response.body = "响应码：" + respCode;
            }
            LogUtils.debug("服务器响应码" + respCode);
            LogUtils.debug("服务器数据返回" + url + "\n" + response.body);
        } catch (Exception e) {
            e.printStackTrace();
            response.code = -10000;
            response.body = e.getMessage();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    public static HttpResponse getRequest(String url, HashMap<String, String> headers, HashMap<String, String> params) {
        HttpResponse response = new HttpResponse();
        BufferedReader bufferedReader = null;
        HttpURLConnection httpUrlConnection = null;
        InputStream inputStream = null;
        try {
            // buildQuery output begins with "?", so url is expected to carry no query string of
            // its own; with null params, url is used unchanged.
            String _params = params == null ? "" : buildQuery(params);
            URL requestUrl = new URL(url + _params);
            httpUrlConnection = (HttpURLConnection) requestUrl.openConnection(Proxy.NO_PROXY);

            // 在连接之前设置请求方法
            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.setConnectTimeout(5000);
            httpUrlConnection.setReadTimeout(10000);
            if (headers != null) {
                Iterator<HashMap.Entry<String, String>> iterator = headers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> e = iterator.next();
                    String name = e.getKey();
                    String value = e.getValue();
                    // Header values go through encodeParam, so a value with control or non-ASCII
                    // characters is sent percent-encoded.
                    httpUrlConnection.setRequestProperty(name, encodeParam(value));
                }
            }
            // 在连接之后去拿结果
            httpUrlConnection.connect();
            // HttpURLConnection throws IOException here for 4xx and 5xx statuses, so those
            // responses end in the catch with code -1 rather than 0.
            inputStream = httpUrlConnection.getInputStream();

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line terminators, so a multi-line body is returned joined with no
            // newlines.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            response.body = sb.toString();
            response.code = httpUrlConnection.getResponseCode() == 200 ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            response.code = -1;
            response.body = "数据访问发生异常！";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (httpUrlConnection != null) {
                try {
                    httpUrlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    public static String readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        // Copies the stream in 1 KB chunks until it ends, then decodes the bytes with the platform
        // default charset.
        while ((len = inStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        outSteam.close();
        byte[] data = outSteam.toByteArray();
        return new String(data);
    }

    /**
     * Returns the literal text "null" for null input.
     */
    public static String encodeParam(String param) {
        if (param == null) {
            return "null";
        }
        // Newlines are removed first. If any remaining character is a control character or at or
        // above 0x7F, the whole string is URL-encoded as UTF-8; otherwise it is returned as it
        // stands. For example, "a b" stays "a b", "é" becomes "%C3%A9", and an "a", carriage
        // return, "b" sequence becomes "a%0Db".
        param = param.replace("\n", "");
        int length = param.length();
        for (int i = 0; i < length; i++) {
            char c = param.charAt(i);
            if (c <= '\u001F' || c >= '\u007F') {
                try {
                    return URLEncoder.encode(param, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return param;
    }

    public static String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        if (params == null) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        boolean hasParam = false;

        // Entries follow the map's iteration order: the first is prefixed "?" and the rest "&",
        // with keys and values URL-encoded as UTF-8, so {q: "x y"} gives "?q=x+y". A value that
        // EmptyTextUtils.isEmpty reports as empty is written as an empty string, giving "k=". An
        // empty map returns "".
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (hasParam) {
                query.append("&");
            } else {
                query.append("?");
                hasParam = true;
            }
            query.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(EmptyTextUtils.isEmpty(param.getValue()) ? "" : param.getValue(), "UTF-8"));
        }

        return query.toString();
    }

    /**
     * code follows the convention of whichever method filled it, and body holds either the
     * response text or an error description.
     */
    public static class HttpResponse {
        public int code;
        public String body;
    }
}
