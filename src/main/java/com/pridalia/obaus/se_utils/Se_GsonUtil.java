/*
 * Wraps one shared Gson instance that turns objects into JSON text and JSON text into one object
 * or a list of objects.
 */
package com.pridalia.obaus.se_utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text to and from objects.
 */
public class Se_GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Each array element is parsed separately with the given class, which avoids passing the
     * erased List<T> type to Gson. Text that is not a JSON array makes getAsJsonArray throw
     * IllegalStateException.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
