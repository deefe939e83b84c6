/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException,
 * so throwing it needs no throws clause.
 */
package com.yy.huanju.login.thirdparty.yyoauth.exceptions;

public class YYException extends RuntimeException {
    private static final long serialVersionUID = 475022994858770424L;

    public YYException() {
    }

    public YYException(String message, Throwable cause) {
        super(message, cause);
    }

    public YYException(String message) {
        super(message);
    }

    public YYException(Throwable cause) {
        super(cause);
    }
}
