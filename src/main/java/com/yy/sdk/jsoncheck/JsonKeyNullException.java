package com.yy.sdk.jsoncheck;

/**
 * Checked exception that holds only a message given to Exception.
 */
public class JsonKeyNullException extends Exception {
    public JsonKeyNullException(String message) {
        super(message);
    }
}
