package c.c.c;

import c.c.c.e0.o;

import java.util.Collections;

/**
 * Stand-in for the shrunk GsonBuilder. Its field j is GsonBuilder's lenient switch (setLenient);
 * every other setting is Gson's default.
 */
public class l {
    public boolean j;

    /** Builds the Gson. */
    public k a() {
        return new k(o.a, d.IDENTITY, Collections.emptyMap(), false, false, false, true, false, j,
                false, z.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
    }
}
