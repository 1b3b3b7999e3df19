package c.c.a.c.a.e;

import c.c.a.c.a.d;

/** Stand-in for the video player API's playback listener adapter. The stand-in player sends no events. */
public class o {
    public final p player;
    public final d.c_2 listener;

    public o(p player, d.c_2 listener) {
        this.player = player;
        this.listener = listener;
    }
}
