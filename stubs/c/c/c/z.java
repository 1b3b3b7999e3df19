package c.c.c;

import com.google.gson.LongSerializationPolicy;

/** Stand-in for the shrunk Gson's long serialization policy; hands on to Gson's own. */
public enum z {
    DEFAULT(LongSerializationPolicy.DEFAULT);

    final LongSerializationPolicy policy;

    z(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
