/*
 * Protobuf lite enum mapping the wire numbers 0, 1 and 2 to audit outcomes, with UNRECOGNIZED
 * standing for any other number. Every lookup path (valueOf, the value map and the verifier)
 * delegates to forNumber, so they all agree on which numbers are known. getNumber is the reverse
 * mapping and refuses UNRECOGNIZED.
 */
package hello.dl_voice_core;

import com.google.protobuf.Internal;

public enum DlVoiceCore$AuditStatus
        implements Internal.EnumLite {
    AUDIT_STATUS_REJECT(0),
    AUDIT_STATUS_PASS(1),
    AUDIT_STATUS_DEL(2),
    UNRECOGNIZED(-1);

    public static final int AUDIT_STATUS_DEL_VALUE = 2;
    public static final int AUDIT_STATUS_PASS_VALUE = 1;
    public static final int AUDIT_STATUS_REJECT_VALUE = 0;
    private static final Internal.EnumLiteMap<DlVoiceCore$AuditStatus> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<DlVoiceCore$AuditStatus>() {
            @Override
            public DlVoiceCore$AuditStatus findValueByNumber(int n) {
                return DlVoiceCore$AuditStatus.forNumber(n);
            }
        };
    }

    private DlVoiceCore$AuditStatus(int n) {
        this.value = n;
    }

    @Deprecated
    public static DlVoiceCore$AuditStatus valueOf(int n) {
        return DlVoiceCore$AuditStatus.forNumber(n);
    }

    /**
     * Case 0 falls out of the switch to the final return, giving AUDIT_STATUS_REJECT. Any unlisted
     * number, e.g. 5 or -1, hits default and returns null, not UNRECOGNIZED, so callers must
     * handle null.
     */
    public static DlVoiceCore$AuditStatus forNumber(int n) {
        switch (n) {
            default: {
                return null;
            }
            case 2: {
                return AUDIT_STATUS_DEL;
            }
            case 1: {
                return AUDIT_STATUS_PASS;
            }
            case 0: 
        }
        return AUDIT_STATUS_REJECT;
    }

    public static Internal.EnumLiteMap<DlVoiceCore$AuditStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AuditStatusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
        // handing back -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static final class AuditStatusVerifier
            implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AuditStatusVerifier();

        private AuditStatusVerifier() {
        }

        @Override
        public boolean isInRange(int n) {
            // True only for 0, 1 and 2, because forNumber returns null for every other number.
            return DlVoiceCore$AuditStatus.forNumber(n) != null;
        }
    }

}
