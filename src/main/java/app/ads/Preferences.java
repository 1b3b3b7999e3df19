/*
 * Wraps SharedPreferences so that a stored JSON string can be read back as a JsonMap.
 */
package app.ads;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class Preferences {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
        // One editor is created here and kept for later writes.
        this.editor = prefs.edit();
    }

    public JsonMap loadMap(String key) {
        String value = prefs.getString(key, null);
        // A missing key, read with a null default, and an empty string both give null rather than
        // an empty map.
        if (TextUtils.isEmpty(value)) return null;

        JsonMap map = new JsonMap(value);
        return map;
    }
}
