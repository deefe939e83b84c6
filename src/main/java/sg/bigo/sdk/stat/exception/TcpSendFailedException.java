/*
 * Checked exception holding a message; passing null makes Kotlin's intrinsic check throw.
 */
package sg.bigo.sdk.stat.exception;

import kotlin.jvm.internal.Intrinsics;

public final class TcpSendFailedException extends Exception {
    public TcpSendFailedException(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
