package c.c.a.c.a.e;

import android.os.RemoteException;

/** Stand-in for the video player API's unchecked wrapper of RemoteException. */
public class l extends RuntimeException {
    public l(RemoteException cause) {
        super(cause);
    }
}
