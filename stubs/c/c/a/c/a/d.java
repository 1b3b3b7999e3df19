package c.c.a.c.a;

/** Stand-in for the video player API's player interface and its listener and provider types. */
public interface d {

    /** Told how initialising a player ended. */
    interface b_2 {
        void a(e provider, d player, boolean wasRestored);

        void b(e provider, c.c.a.c.a.c_2 errorReason);
    }

    /** Playback event listener. */
    interface c_2 {
    }

    /** Player state change listener. */
    interface d_2 {
    }

    /** Something that can initialise a player. */
    interface e {
    }
}
