package com.galrabex.play.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Gson conversions between objects and JSON text.
 */
public class JSONUtils {
    public static final Gson GSON = new Gson();

    public static String objToJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T jsonToObj(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * True when the text parses as a JSON object or array.
     */
    public static boolean isJSONValid(String json) {
        if (json == null) {
            return false;
        }
        try {
            return !JsonParser.parseString(json).isJsonPrimitive() && !JsonParser.parseString(json).isJsonNull();
        } catch (JsonParseException e) {
            return false;
        }
    }
}
