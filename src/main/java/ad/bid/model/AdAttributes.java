/*
 * Builds a typed view of an ad's attribute list from a JSON array. Each array element becomes an
 * AttrItem kept in attrs by its code, and parseAttr then copies known codes into the public
 * fields. Each attribute's value is itself a JSON string whose shape depends on datatype: 1 holds
 * a "text" string, 2 holds a numeric "digit", and 4 holds a file object with url, format, hash and
 * size. The materiel attribute is the only one parsed as required, so a malformed one makes the
 * constructor throw JSONException. Any other bad attribute just leaves its field null or 0.
 */
package ad.bid.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceInfo;

public class AdAttributes implements Serializable {

    /**
     * 原稿
     */
    public MediaAsset material;

    /**
     * app 的logo
     */
    public MediaAsset appLogo;

    /**
     * 产品的名字
     */
    public String appName;

    /**
     * 产品的描述
     */
    public String appIntro;

    /**
     * 视频广告的标题
     */
    public String title;

    /**
     * 广告描述
     */
    public String adDesc;

    /**
     * Filled from the "bonus" attribute as a datatype 2 digit; it stays 0 when that attribute is
     * missing or malformed.
     */
    public int bonus;

    public String currencyName;

    /**
     * 广告的按钮文案
     */
    public String adButtonText;

    /**
     * 下载提交文案
     */
    public String downButtonText;

    /**
     * 用于视频广告封面图等内容
     */
    public MediaAsset videoCover;

    /**
     * 视频宽度
     */
    public int videoWidth;

    /**
     * 视频高度
     */
    public int videoHeight;

    /**
     * 透传的字符串
     */
    public String sp;


    /**
     * Holds every parsed attribute keyed by code, including codes that parseAttr ignores. When a
     * code repeats, only the last item stays here, and its value also overwrites the matching
     * field.
     */
    public HashMap<String, AttrItem> attrs = new HashMap<>();

    /**
     * Items are stored and parsed in array order. A JSONException from any element, such as a
     * non-object entry or a bad materiel, stops construction.
     */
    public AdAttributes(JSONArray attrsArray) throws JSONException {
        // 解析字段
        for (int i = 0; i < attrsArray.length(); i++) {
            JSONObject attrObj = attrsArray.getJSONObject(i);
            AttrItem attr = new AttrItem();
            // 名字
            attr.name = DeviceInfo.optString(attrObj, "name");
            // code
            attr.code = DeviceInfo.optString(attrObj, "code");
            // 值
            attr.value = DeviceInfo.optString(attrObj, "value");
            // 类型
            attr.datatype = DeviceInfo.optInt(attrObj, "datatype");
            // 添加进入集合
            attrs.put(attr.code, attr);
            // 解析
            parseAttr(attr);
        }
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getAppIntro() {
        return appIntro;
    }

    /**
     * Creates an empty MediaAsset on first use and keeps it in the field, so this getter never
     * returns null even when app_logo was missing or was not a file attribute.
     */
    public MediaAsset getAppLogo() {
        if (appLogo == null) {
            appLogo = new MediaAsset();
        }
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public int getBonus() {
        return bonus;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * Falls back to a fixed label when the attribute was absent or empty.
     */
    public String getDownButtonText() {
        if (TextUtils.isEmpty(downButtonText)) {
            return "下载领福利";
        }
        return downButtonText;
    }

    /**
     * Returns null when no materiel attribute was present. When one was present, construction only
     * succeeded if it parsed and passed the url and format checks.
     */
    public MediaAsset getMaterial() {
        return material;
    }

    public String getSp() {
        return sp;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Creates an empty asset on first use, in the same way as getAppLogo.
     */
    public MediaAsset getVideoCover() {
        if (videoCover == null) {
            videoCover = new MediaAsset();
        }
        return videoCover;
    }

    /**
     * Codes not listed here, and is_show_installed, are kept only in attrs. Every helper called
     * here runs in non-required mode except the one for materiel.
     */
    public final void parseAttr(AttrItem attr) throws JSONException {
        switch (attr.code) {
            case "sp":
                sp = parseStringAttr(attr);
                break;
            case "title":
                title = parseStringAttr(attr);
                break;
            case "materiel":
                material = parseMaterial(attr, true);
                break;
            case "app_logo":
                appLogo = parseMaterial(attr, false);
                break;
            case "app_name":
                appName = parseStringAttr(attr);
                break;
            case "app_intro":
                appIntro = parseStringAttr(attr);
                break;
            case "ad_desc":
                adDesc = parseStringAttr(attr);
                break;
            case "bonus":
                bonus = parseIntField(attr);
                break;
            case "currency_name":
                currencyName = parseStringAttr(attr);
                break;
            case "ad_button_text":
                adButtonText = parseStringAttr(attr);
                break;
            case "down_button_text":
                downButtonText = parseStringAttr(attr);
                break;
            case "video_cover":
                videoCover = parseVideoCover(attr);
                break;
            case "video_width":
                videoWidth = parseIntField(attr);
                break;
            case "video_height":
                videoHeight = parseIntField(attr);
                break;
            case "is_show_installed":
                break;
        }
    }

    /**
     * Reads the "digit" number and truncates it toward zero: a value of {"digit":12.9} gives 12,
     * and -3.7 gives -3. A wrong datatype or unparseable JSON returns 0, or throws JSONException
     * when isMust is set.
     */
    public final int parseDigit(AttrItem attr, boolean isMust) throws JSONException {
        try {
            if (attr.datatype != 2) {
                if (isMust) {
                    // Thrown inside the try, so the catch below prints it and rethrows a new
                    // JSONException with its own message.
                    throw new JSONException("pares attr datatype  is eorr!!!");
                } else {
                    return 0;
                }
            }
            // 解析JSON
            JSONObject obj = new JSONObject(attr.value);
            return (int) obj.getDouble("digit");
        } catch (Exception e) {
            e.printStackTrace();
            if (isMust) {
                throw new JSONException("解析attr 时抛出异常");
            } else {
                return 0;
            }
        }
    }

    public final int parseIntField(AttrItem attr) throws JSONException {
        return parseDigit(attr, false);
    }

    /**
     * Requires the "url" and "format" keys, because getString and getInt throw without them; hash
     * and size are optional. Required mode also rejects an empty url or a format other than 1 or
     * 2, so format 3 fails. Non-required mode skips those checks and returns null on a wrong
     * datatype or a JSON error.
     */
    public final MediaAsset parseMaterial(AttrItem attr, boolean isMust) throws JSONException {
        try {
            // 文件格式
            if (attr.datatype != 4) {
                if (isMust) {
                    throw new JSONException("pares attrFile datatype  is eorr!!!");
                } else {
                    return null;
                }
            }
            // 解析JSON
            JSONObject json = new JSONObject(attr.value);

            // 创建对象
            MediaAsset file = new MediaAsset();

            // 素材的url
            file.url = json.getString("url");

            // 文件的格式
            file.format = json.getInt("format");

            // 文件的hash值
            file.hash = DeviceInfo.optString(json, "hash");

            // 文件的大小
            file.size = DeviceInfo.optInt(json, "size");
            if (isMust) {
                if (TextUtils.isEmpty(file.url)
                        || (file.format != 1 && file.format != 2)) {
                    // Caught immediately below, so the caller sees the later exception, whose
                    // message carries attr.value.
                    throw new JSONException("解析attrFile 时抛出异常");
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            if (isMust) {
                throw new JSONException("解析attrFile 文件 时抛出异常" + attr.value);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the "text" entry, so a value of {"text":"Install"} gives "Install". A missing "text"
     * key goes down the failure path, giving null or an exception.
     */
    public final String parseString(AttrItem attr, boolean isMust) throws JSONException {
        try {
            if (attr.datatype != 1) {
                if (isMust) {
                    throw new JSONException("pares attr datatype  is eorr!!!");
                } else {
                    return null;
                }
            }
            // 解析JSON
            JSONObject obj = new JSONObject(attr.value);
            return obj.getString("text");
        } catch (Exception e) {
            e.printStackTrace();
            if (isMust) {
                throw new JSONException("解析attr 时抛出异常");
            } else {
                return null;
            }
        }
    }

    public final String parseStringAttr(AttrItem attr) throws JSONException {
        return parseString(attr, false);
    }

    /**
     * Uses the same non-required file parse as app_logo, with no url or format check.
     */
    public final MediaAsset parseVideoCover(AttrItem attr) throws JSONException {
        return parseMaterial(attr, false);
    }

    /**
     * 属性定义信息
     */
    public class AttrItem implements Serializable {

        public String name;

        public String code;

        public String value;

        /**
         * Only 1 (text), 2 (digit) and 4 (file) are accepted by the parse methods; any other value
         * fails every parser.
         */
        public int datatype;
    }

    /**
     * 创意的文件信息
     */
    public class MediaAsset implements Serializable {

        /**
         * 文件的大小
         */
        public int size;

        /**
         * 文件的hash值
         */
        public String hash;

        /**
         * url 地址
         */
        public String url;

        /**
         * 文件的格式
         */
        public int format;

        /**
         * 文件url 地址，缺少协议时补上https
         */
        public String getUrl() {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            if (!url.startsWith("http")) {
                url = "https://" + url;
            }
            return url;
        }

        public int getFormat() {
            return format;
        }
    }
}
