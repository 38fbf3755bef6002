/*
 * Converts between JSON text and objects through a JsonAdapter, handling JSONObject itself
 * directly; both directions check that the text is a JSON object.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON转换器
 */

public class JsonConverter {

	public JsonAdapter converter;

	public JsonConverter(JsonAdapter defaultConverter) {
		converter = defaultConverter;
	}

	public static JsonConverter create(JsonAdapter defaultConverter) {
		return new JsonConverter(defaultConverter);
	}

	public static void checkRawJson(String rawString) {
		// Only a brace-wrapped string passes; arrays or other text are reported through
		// ErrorReporter, not thrown, so conversion still goes on.
		boolean isJsonObject = rawString.startsWith("{") && rawString.endsWith("}");
		if (!isJsonObject) {
			ErrorReporter.report(new IllegalArgumentException(
					"Param is not allowed to be List or JSONArray, rawString:\n " + rawString));
		}
	}

	@NonNull
	public <T> T fromJson(@NonNull String rawString, @NonNull Type type) throws JSONException {
		checkRawJson(rawString);
		// JSONObject or any subclass is parsed directly, bypassing the adapter.
		if (type.equals(JSONObject.class)
				|| type instanceof Class && JSONObject.class.isAssignableFrom(
				((Class) type))) {
			return (T) new JSONObject(rawString);
		}
		return converter.fromJson(rawString, type);
	}

	@NonNull
	public <T> String toJson(T object) {
		if (object == null) {
			// A null object serializes to an empty object rather than "null".
			return "{}";
		}
		String rawString;
		if (object instanceof JSONObject || object instanceof JSONArray) {
			rawString = object.toString();
		} else {
			rawString = converter.toJson(object);
		}
		checkRawJson(rawString);
		return rawString;
	}
}
