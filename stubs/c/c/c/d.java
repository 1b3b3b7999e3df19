package c.c.c;

import com.google.gson.FieldNamingPolicy;

/** Stand-in for the shrunk Gson's field naming policy; hands on to Gson's own. */
public enum d {
    IDENTITY(FieldNamingPolicy.IDENTITY);

    final FieldNamingPolicy policy;

    d(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
