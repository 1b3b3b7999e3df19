/*
 * One mutable flag, false on creation; tests put in a new instance to make setup run again.
 */
package app.bootstrap;

/**
 * Whether Bootstrap has run its setup.
 */
public class InitState {
    public boolean initialized;
}
