package com.yy.sdk.jsoncheck;

/**
 * Checked exception with a message and no other state.
 */
public class JsonObjectNullException extends Exception {
    public JsonObjectNullException(String message) {
        super(message);
    }
}
