/*
 * Maps protobuf wire numbers onto a two-state status enum, with UNRECOGNIZED standing for other
 * numbers. forNumber is the one lookup, and the value map and verifier both delegate to it, so all
 * three treat only 0 and 1 as known.
 */
package hello.temp_relation;

import com.google.protobuf.Internal;

public enum HelloTempRelationOuterClass$Conf_Status implements Internal.EnumLite {
    STATUS_OFF(0),
    STATUS_ON(1),
    /**
     * forNumber never returns this constant, and getNumber throws for it, so its -1 is never
     * written out.
     */
    UNRECOGNIZED(-1);

    public static final int STATUS_OFF_VALUE = 0;
    public static final int STATUS_ON_VALUE = 1;

    private static final Internal.EnumLiteMap<HelloTempRelationOuterClass$Conf_Status> internalValueMap = new Internal.EnumLiteMap<HelloTempRelationOuterClass$Conf_Status>() {

        @Override
        public HelloTempRelationOuterClass$Conf_Status findValueByNumber(int i) {
            return HelloTempRelationOuterClass$Conf_Status.forNumber(i);
        }
    };
    private final int value;

    private HelloTempRelationOuterClass$Conf_Status(int i) {
        this.value = i;
    }

    /**
     * Any number other than 0 or 1 yields null rather than UNRECOGNIZED; for example, forNumber(2)
     * and forNumber(-1) both return null.
     */
    public static HelloTempRelationOuterClass$Conf_Status forNumber(int i) {
        if (i == 0) {
            return STATUS_OFF;
        }
        if (i != 1) {
            return null;
        }
        return STATUS_ON;
    }

    public static Internal.EnumLiteMap<HelloTempRelationOuterClass$Conf_Status> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Conf_StatusVerifier.INSTANCE;
    }

    @Deprecated
    public static HelloTempRelationOuterClass$Conf_Status valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class Conf_StatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Conf_StatusVerifier();

        private Conf_StatusVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // True only for 0 and 1.
            return HelloTempRelationOuterClass$Conf_Status.forNumber(i) != null;
        }
    }
}
