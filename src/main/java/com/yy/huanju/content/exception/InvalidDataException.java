/*
 * An unchecked exception with a message and an optional cause, so it can be thrown without a
 * throws clause.
 */
package com.yy.huanju.content.exception;

public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String detailMessage) {
        super(detailMessage);
    }

    public InvalidDataException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
