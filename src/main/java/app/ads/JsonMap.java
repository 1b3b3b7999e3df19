/*
 * Holds a JSON object's top-level members in insertion order. Gson parses them as
 * LinkedHashMap<String, Object>, and toString writes them back through JsonHelper.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMap extends LinkedHashMap<String, Object> {
    public JsonMap(String json) {
        Type type = new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType();
        Gson gson = new Gson();
        Object data = gson.fromJson(json, type);
        // Preferences.loadMap passes only non-empty strings to this constructor.
        putAll((Map<String, Object>) data);
    }

    public JsonMap() {
    }

    @Override
    public String toString() {
        return JsonHelper.toJson(this);
    }
}
