package com.yy.sdk.jsoncheck;

/**
 * Checked exception that carries a message and nothing more.
 */
public class JsonStrNullException extends Exception {
    public JsonStrNullException(String message) {
        super(message);
    }
}
