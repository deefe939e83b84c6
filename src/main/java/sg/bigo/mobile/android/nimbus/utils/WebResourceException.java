/*
 * An IOException for web resource failures that also carries an integer code, meant to be one of
 * the ERR_* or DISABLE_INJECT constants, and a Response. The code is not validated, so any int is
 * accepted.
 */
package sg.bigo.mobile.android.nimbus.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;

import net.melvinor.Response;

public final class WebResourceException extends IOException {

    public static final Companion Companion = new Companion(null);

    /**
     * These values run from 1 to 7. None is 0, so a zero code matches none of the listed
     * constants.
     */
    public static final int ERR_SKIP = 1;
    public static final int ERR_REDIRECT = 2;
    public static final int ERR_ILLEGAL_URL = 3;
    public static final int ERR_CLIENT = 4;
    public static final int ERR_SERVER = 5;
    public static final int ERR_IO = 6;
    public static final int DISABLE_INJECT = 7;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    private final int code;

    private final Response response;

    public WebResourceException(
            int code, Response response, String message, Throwable cause) {
        // Message and cause are handed to IOException, so getMessage and getCause return them
        // unchanged.
        super(message, cause);
        this.code = code;
        this.response = response;
    }

    public final int getCode() {
        return this.code;
    }

    public final Response getResponse() {
        return this.response;
    }
}
