/*
 * Wraps one shared Gson instance for turning lists, maps and objects into JSON and back. The
 * instance is built once in the static initializer with HTML escaping turned off, and every method
 * here goes through it. fromJsonToList parses the text into a JSON tree first, so it can accept
 * either a single object or an array of objects and return a list in both cases. Parse failures
 * come back as Gson's own exception types, so callers only need to catch those.
 */
package com.yy.huanju.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {
    /**
     * Shared by every method in this class; it is public and not final, so replacing it changes
     * the behaviour of every later call.
     */
    public static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    /**
     * Serializes using an explicit List type token rather than the runtime class of the list that
     * is passed in.
     */
    public static <T> String listToJson(List<T> list) throws JsonIOException {
        return gson.toJson((Object) list, new TypeToken<List<T>>() {
        }.getType());
    }

    public static String toJson(Object object) throws JsonIOException {
        return gson.toJson(object);
    }

    /**
     * Returns a list whenever it does not throw: a JSON object becomes a one-item list, an array
     * gives one item per element, and any other top-level value, such as a number or null, gives
     * an empty list. For example, "[{..},{..}]" gives two items, "{..}" gives one and "5" gives
     * none.
     */
    public static <T> List<T> fromJsonToList(String json, Class<T> clazz) throws JsonSyntaxException {
        List<T> resultList = new ArrayList();
        StringReader stringReader = new StringReader(json);
        JsonElement element;
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            // parse leniently, then restore the reader's previous setting
            boolean lenient = jsonReader.isLenient();
            jsonReader.setLenient(true);
            try {
                element = Streams.parse(jsonReader);
            } catch (StackOverflowError e) {
                throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            } catch (OutOfMemoryError e) {
                throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            } finally {
                jsonReader.setLenient(lenient);
            }
            // Rejects any content after the first value, such as a second object after the first;
            // a top-level null skips this check.
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

        if (element instanceof JsonObject) {
            resultList.add(gson.fromJson(element, clazz));
        } else if (element instanceof JsonArray) {
            for (JsonElement item : element.getAsJsonArray()) {
                resultList.add(gson.fromJson(item, clazz));
            }
        }
        return resultList;
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
        return gson.fromJson(json, clazz);
    }

    public static String mapToJson(Map<String, String> map) throws JsonIOException {
        return gson.toJson((Object) map);
    }

    /**
     * Reads a JSON object whose keys and values are integers, such as {"10001":3}.
     */
    public static Map<Integer, Integer> json2IntMap(String json) throws JsonSyntaxException {
        // Gson parses the string keys into Integer values, so a key that is not a number makes the
        // call fail.
        return gson.fromJson(json, new com.google.gson.reflect.TypeToken<Map<Integer, Integer>>() {}.getType());
    }
}
