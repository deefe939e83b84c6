package com.yy.huanju.login.thirdparty;

/**
 * A third-party sign-in failure: the SDK's error code with its message.
 */
public class SNSException extends Exception {
    private final int code;

    public SNSException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
