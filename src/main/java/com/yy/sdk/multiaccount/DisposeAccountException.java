/*
 * Unchecked exception that carries a numeric error code for failures while disposing of an
 * account. The constants define codes 1 to 5, and the Companion holds nothing but its constructor.
 */
package com.yy.sdk.multiaccount;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class DisposeAccountException extends RuntimeException {
    public static final int DELETE_FILE_FAILED_NO_EXIST = 4;
    public static final int DELETE_FILE_FAILED_OTHER = 5;
    public static final int ENCRYPT_FAILED = 2;
    public static final int NOT_SERVICE_PROCESS = 1;
    public static final int SAVE_EXCEPTION = 3;
    public static final Companion Companion = new Companion(null);
    /**
     * No message is passed to the superclass, so this code is the only detail the exception
     * carries.
     */
    private final int errorCode;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public DisposeAccountException(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
