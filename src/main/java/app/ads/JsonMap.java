package app.ads;

import c.c.c.e0.o;
import c.c.c.z;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A LinkedHashMap, so iteration follows the order in which putAll inserted the parsed entries.
 */
public class JsonMap extends LinkedHashMap<String, Object> {
    public JsonMap(String json) {
        Type type = new c.c.b.a.b_2<LinkedHashMap<String, Object>>() {
        }.a;
        c.c.c.d fieldNaming = c.c.c.d.IDENTITY;
        Map instanceCreators = Collections.emptyMap();
        boolean serializeNulls = false;
        boolean complexMapKeySerialization = false;
        boolean generateNonExecutableGson = false;
        boolean htmlSafe = true;
        boolean prettyPrinting = false;
        boolean lenient = false;
        List typeAdapterFactories = Collections.emptyList();
        List builderTypeAdapters = Collections.emptyList();
        List builderHierarchyTypeAdapters = Collections.emptyList();
        // The parser is configured with lenient off, nulls not serialized and HTML escaping on,
        // all passed positionally.
        c.c.c.k gson = new c.c.c.k(o.a, fieldNaming, instanceCreators, serializeNulls,
                complexMapKeySerialization, generateNonExecutableGson, htmlSafe, prettyPrinting,
                lenient,  false, z.DEFAULT,
                null,  2,  2, typeAdapterFactories,
                builderTypeAdapters, builderHierarchyTypeAdapters);
        Object data = gson.b(json, type);
        // Unchecked cast. Values stay as whatever objects the parser produced, so callers re-parse
        // them from their string form.
        putAll((Map<String, Object>) data);
    }

    public JsonMap() {
    }

    @Override
    public String toString() {
        // Serialized back through JsonHelper instead of AbstractMap's key=value text.
        return JsonHelper.toJson(this);
    }
}
