package cn.zenbedex.android.shell.device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTrimmer {
    public static long timestamp = 0;

    // Shrinks the payload when its estimated Base64 size reaches the limit
    public static String trimJson(JSONObject json, int maxLength) throws JSONException {
        if ((json.toString().length() * 4) / 3 < maxLength) {
            return json.toString();
        }
        JSONObject section = json.getJSONObject(StringDecoder.decode("", "", ""));
        JSONArray items = new JSONArray(section.getString(StringDecoder.decode("", "", "")));
        JSONArray trimmedItems = new JSONArray();
        for (int index = 0; index < items.length(); index++) {
            JSONObject item = items.getJSONObject(index);
            item.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
            trimmedItems.put(item);
        }
        section.put(StringDecoder.decode("", "", ""), trimmedItems);
        json.put(StringDecoder.decode("", "", ""), section);
        if ((json.toString().length() * 4) / 3 > maxLength) {
            section.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
            section.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
            json.put(StringDecoder.decode("", "", ""), section);
        }
        return json.toString();
    }
}
