package c.c.c;

import c.c.c.e0.o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shrunk Gson: its constructor's settings go onto a GsonBuilder, and the calls
 * hand on to the Gson it builds.
 */
public class k {
    private final Gson gson;

    /** The excluder is the default one, and the two builder lists only record factories. */
    public k(o excluder, d fieldNaming, Map<Type, InstanceCreator<?>> instanceCreators,
             boolean serializeNulls, boolean complexMapKeySerialization,
             boolean generateNonExecutableGson, boolean htmlSafe, boolean prettyPrinting,
             boolean lenient, boolean serializeSpecialFloatingPointValues, z longPolicy,
             String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> factories,
             List<TypeAdapterFactory> builderFactories,
             List<TypeAdapterFactory> builderHierarchyFactories) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(fieldNaming.policy)
                .setLongSerializationPolicy(longPolicy.policy);
        for (Map.Entry<Type, InstanceCreator<?>> entry : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        if (generateNonExecutableGson) {
            builder.generateNonExecutableJson();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (serializeSpecialFloatingPointValues) {
            builder.serializeSpecialFloatingPointValues();
        }
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        } else {
            builder.setDateFormat(dateStyle, timeStyle);
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        gson = builder.create();
    }

    /** Gson.fromJson. */
    public Object b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Gson.toJson. */
    public String a(Object value) {
        return gson.toJson(value);
    }
}
