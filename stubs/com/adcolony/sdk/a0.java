package com.adcolony.sdk;

/** Stand-in for the AdColony SDK's log message type, with its text builder. */
public class a0 {

    /** Builds a message by appending text; toString gives it. */
    public static class a_2 {
        private final StringBuilder text = new StringBuilder();

        public a_2 a(String part) {
            text.append(part);
            return this;
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
