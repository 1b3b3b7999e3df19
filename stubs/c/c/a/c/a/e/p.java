package c.c.a.c.a.e;

import android.os.RemoteException;
import android.os.SystemClock;

import c.c.a.c.a.d;

/**
 * Stand-in for the video player API's player. It plays no media: a loaded video has a position
 * that advances with the uptime clock while it plays, up to the one nominal length below.
 */
public class p implements d {
    /** The nominal length of every video, in ms. */
    public static final int LENGTH_MS = 240000;

    /** The channel to the player service. */
    public final Channel b = new Channel();

    private String videoId;
    private String style;
    private boolean playing;
    // The position at the last load, pause or seek, and the uptime then.
    private int markPosition;
    private long markTime;

    /** The current position in ms. */
    public int a() {
        if (!playing) {
            return markPosition;
        }
        long position = markPosition + SystemClock.uptimeMillis() - markTime;
        return (int) Math.min(position, b());
    }

    /** The duration in ms: the nominal length with a video loaded, 0 without. */
    public int b() {
        return videoId == null ? 0 : LENGTH_MS;
    }

    /** Loads the video and plays it from the start; a null id unloads and stops. */
    public void c(String id) {
        videoId = id;
        mark(0, id != null);
    }

    public String getVideoId() {
        return videoId;
    }

    public String getStyle() {
        return style;
    }

    private void mark(int position, boolean play) {
        markPosition = Math.max(0, Math.min(position, b()));
        markTime = SystemClock.uptimeMillis();
        playing = play;
    }

    /** The calls the player service answers. */
    public class Channel {
        /** Pauses. */
        public void b() throws RemoteException {
            mark(p.this.a(), false);
        }

        /** Whether it is playing; a video that reached its end is not. */
        public boolean c() throws RemoteException {
            return playing && p.this.a() < p.this.b();
        }

        /** Seeks to a position in ms. */
        public void a(int position) throws RemoteException {
            mark(position, playing);
        }

        /** Seeks by an offset in ms. */
        public void b(int offset) throws RemoteException {
            mark(p.this.a() + offset, playing);
        }

        /** Sets the state listener; the stand-in sends no events. */
        public void c(n listener) throws RemoteException {
        }

        /** Sets the playback listener; the stand-in sends no events. */
        public void g(o listener) throws RemoteException {
        }

        /** Sets the player style. */
        public void a(String playerStyle) throws RemoteException {
            style = playerStyle;
        }
    }
}
