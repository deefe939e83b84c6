/*
 * Runtime exception that carries, beside the message, an integer error code and the failing URL;
 * both are fixed at construction and exposed through getters.
 */
package com.yy.huanju.login.thirdparty.yyoauth.exceptions;

public class YYDialogException extends YYException {
    private static final long serialVersionUID = 1;
    private int mErrorCode;
    private String mFailingUrl;

    public YYDialogException(String message, int errorCode, String failingUrl) {
        super(message);
        this.mErrorCode = errorCode;
        this.mFailingUrl = failingUrl;
    }

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public String getFailingUrl() {
        return this.mFailingUrl;
    }
}
