/*
 * Rejects null arguments by throwing IllegalArgumentException with the caller's message; any other
 * value passes silently.
 */
package app.bootstrap;

/**
 * Argument checks. An instance is handed to the event dispatcher.
 */
public class Requires {

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
