package app.main.common.json;

import com.google.gson.Gson;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;
import solrilin.AppUtils;

/**
 * org.json and Gson helpers. The "Safe" forms never throw and give an empty object or array for
 * null or malformed text; the plain forms throw JSONException; the forms taking a type name report
 * a bad string under that name before throwing.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static JSONObject toJsonObjectSafe(String json) {
        return AppUtils.toJsonObjectSafe(json);
    }

    public static JSONArray toJsonArraySafe(String json) {
        return AppUtils.toJsonArraySafe(json);
    }

    public static JSONObject toJsonObject(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static JSONObject parseJson(String json) throws JSONException {
        return toJsonObject(json);
    }

    public static JSONObject parseObject(String json) throws JSONException {
        return toJsonObject(json);
    }

    public static JSONArray parseArray(String json) throws JSONException {
        return new JSONArray(json);
    }

    public static JSONObject stringToJsonObject2(String jsonType, String json) throws JsonStrNullException, JSONException {
        return SdkHelper.stringToJsonObject2(jsonType, json);
    }

    public static JSONObject parseJson(String jsonType, String json) throws JsonStrNullException, JSONException {
        return stringToJsonObject2(jsonType, json);
    }

    public static JSONObject parseJsonObject(String jsonType, String json) throws JsonStrNullException, JSONException {
        return stringToJsonObject2(jsonType, json);
    }

    /** Null when the text does not parse as the class. */
    public static <T> T fromJsonOrNull(Gson gson, String json, Class<T> cls) {
        return AppUtils.fromJsonOrNull(gson, json, cls);
    }

    public static <T> T fromJsonType(Gson gson, String json, Type type) {
        return AppUtils.fromJsonType(gson, json, type);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Settings values arrive as text, so "true" and "1" read as true; anything else is false. */
    public static boolean optBoolean(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = String.valueOf(value).trim();
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }
}
