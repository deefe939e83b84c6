/*
 * Checked exception whose single constructor passes its message on and rejects null.
 */
package sg.bigo.sdk.stat.exception;

import kotlin.jvm.internal.Intrinsics;

public final class UrlEmptyException extends Exception {
    public UrlEmptyException(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
