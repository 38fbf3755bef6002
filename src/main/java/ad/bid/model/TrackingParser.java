/*
 * Turns a JSON array of objects, each holding a type and a url array, into a map from type to URL
 * list.
 */
package ad.bid.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingParser {

    /**
     * A null array throws. Any entry lacking "type" or a "url" array makes getString or
     * getJSONArray throw. A repeated type replaces the earlier list, and an empty array gives an
     * empty map.
     */
    public static HashMap<String, List<String>> parseTrackings(JSONArray arr) throws JSONException {

        if (arr == null) {
            throw new JSONException("Trackings is null");
        }

        HashMap<String, List<String>> trackings = new HashMap<>();

        for (int i = 0; i < arr.length(); i++) {
            JSONObject jsonObject = arr.getJSONObject(i);
            String type = jsonObject.getString("type");
            JSONArray urlsArr = jsonObject.getJSONArray("url");
            List<String> urls = new ArrayList<>();
            for (int j = 0; j < urlsArr.length(); j++) {
                urls.add(urlsArr.getString(j));
            }

            trackings.put(type, urls);
        }

        return trackings;
    }
}
