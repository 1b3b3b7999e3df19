package c.c.a.c.a.e;

import c.c.a.c.a.d;

/** Stand-in for the video player API's state listener adapter. The stand-in player sends no events. */
public class n {
    public final p player;
    public final d.d_2 listener;

    public n(p player, d.d_2 listener) {
        this.player = player;
        this.listener = listener;
    }
}
