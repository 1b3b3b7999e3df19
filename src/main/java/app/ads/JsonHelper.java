package app.ads;

import c.c.c.l;

public class JsonHelper {

    public static String toJson(Object value) {
        return createBuilder().a().a(value);
    }

    public static l createBuilder() {
        return new l();
    }
}
