/*
 * Reads a downloadable file's size, hash, content type, format, url and properties from one JSON
 * object. It then parses properties as a nested JSON string to pull out "packet".
 */
package ad.bid.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.util.DeviceInfo;

public class DownloadApp implements Serializable {

    /**
     * 文件大小
     */
    public int size;

    /**
     * hash
     */
    public String hash;

    /**
     * 文件类型
     */
    public String contentType;

    /**
     * 格式
     */
    public int format;

    /**
     * URL
     */
    public String url;

    /**
     * 属性json字段
     */
    public String properties;

    // 从properties中解析的packet
    public String packet;

    public DownloadApp(JSONObject obj) {
        // 文件大小
        size = DeviceInfo.optInt(obj, "size");
        // hash
        hash = DeviceInfo.optString(obj, "hash");
        // contentType
        contentType = DeviceInfo.optString(obj, "contenttype");
        // 格式
        format = DeviceInfo.optInt(obj, "format");
        // url
        url = DeviceInfo.optString(obj, "url");
        // properties
        properties = DeviceInfo.optString(obj, "properties");
        // If properties is missing or is not valid JSON, the exception is printed and packet keeps
        // its default null. The other fields are already set by then.
        try {
            packet = DeviceInfo.optString(new JSONObject(properties), "packet");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPacket() {
        return packet;
    }

    public String getUrl() {
        return url;
    }

    public int getFormat() {
        return format;
    }
}
