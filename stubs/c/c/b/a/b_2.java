package c.c.b.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Stand-in for the shrunk Gson's TypeToken: a subclass captures its type argument in a. */
public abstract class b_2<T> {
    public final Type a;

    protected b_2() {
        a = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
