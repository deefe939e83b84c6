/*
 * Maps the wire numbers 0, 1 and 2 to enum constants for protobuf lite. forNumber is the one
 * lookup, and the value map, the verifier and valueOf all call it.
 */
package hello.dl_voice_core;

import com.google.protobuf.Internal;

public enum DlVoiceCore$AuditNotifyStatus implements Internal.EnumLite {
    NONE(0),
    AUDIT_NOTIFY_PASS(1),
    AUDIT_NOTIFY_NO_PASS(2),
    /**
     * Stands for a number outside 0 to 2. forNumber never returns it and getNumber throws on it,
     * so -1 is never handed out as a number.
     */
    UNRECOGNIZED(-1);
    
    public static final int AUDIT_NOTIFY_NO_PASS_VALUE = 2;
    public static final int AUDIT_NOTIFY_PASS_VALUE = 1;
    public static final int NONE_VALUE = 0;
    private static final Internal.EnumLiteMap<DlVoiceCore$AuditNotifyStatus> internalValueMap = new Internal.EnumLiteMap<DlVoiceCore$AuditNotifyStatus>() {
        @Override
        public DlVoiceCore$AuditNotifyStatus findValueByNumber(int number) {
            return DlVoiceCore$AuditNotifyStatus.forNumber(number);
        }
    };
    private final int value;

    public static final class AuditNotifyStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AuditNotifyStatusVerifier();

        private AuditNotifyStatusVerifier() {
        }

        @Override
        public final boolean isInRange(int number) {
            // True only for 0, 1 and 2, since forNumber returns null for every other number.
            return DlVoiceCore$AuditNotifyStatus.forNumber(number) != null;
        }
    }

    DlVoiceCore$AuditNotifyStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED: forNumber(2) gives AUDIT_NOTIFY_NO_PASS,
     * while forNumber(3) and forNumber(-1) both give null.
     */
    public static DlVoiceCore$AuditNotifyStatus forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return AUDIT_NOTIFY_PASS;
            case 2:
                return AUDIT_NOTIFY_NO_PASS;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DlVoiceCore$AuditNotifyStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AuditNotifyStatusVerifier.INSTANCE;
    }

    /**
     * Gives the same result as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static DlVoiceCore$AuditNotifyStatus valueOf(int value) {
        return forNumber(value);
    }
}
