/*
 * Turns any object into JSON with a default Gson, built afresh from createBuilder on every call.
 */
package app.ads;

import com.google.gson.GsonBuilder;

public class JsonHelper {

    public static String toJson(Object value) {
        return createBuilder().create().toJson(value);
    }

    public static GsonBuilder createBuilder() {
        return new GsonBuilder();
    }
}
