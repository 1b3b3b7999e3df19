package c.c.c.e0;

/** Stand-in for the shrunk Gson's excluder; only the default one, which Gson applies by itself. */
public class o {
    public static final o a = new o();
}
