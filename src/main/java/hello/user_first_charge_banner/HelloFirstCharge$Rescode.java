/*
 * Result codes stored in the rescode field of the two response messages, each constant paired with
 * its wire number. The value map, the verifier and the deprecated valueOf all go through
 * forNumber, so a new code must be added there as well as to the constant list.
 */
package hello.user_first_charge_banner;

import com.google.protobuf.Internal;

public enum HelloFirstCharge$Rescode implements Internal.EnumLite {
    RESCODE_INVALID(0),
    RESCODE_PARAM_ERR(30),
    RESCODE_OK(200),
    RESCODE_NOT_OPEN(10001),
    /**
     * Stands for any number forNumber does not know; its -1 is never handed out by getNumber.
     */
    UNRECOGNIZED(-1);

    public static final int RESCODE_INVALID_VALUE = 0;
    public static final int RESCODE_NOT_OPEN_VALUE = 10001;
    public static final int RESCODE_OK_VALUE = 200;
    public static final int RESCODE_PARAM_ERR_VALUE = 30;
    private static final Internal.EnumLiteMap<HelloFirstCharge$Rescode> internalValueMap = new Internal.EnumLiteMap<HelloFirstCharge$Rescode>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public HelloFirstCharge$Rescode findValueByNumber(int number) {
            return HelloFirstCharge$Rescode.forNumber(number);
        }
    };
    private final int value;

    HelloFirstCharge$Rescode(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED: for example 404 fails every test and returns
     * null. The response getters turn that null into UNRECOGNIZED.
     */
    public static HelloFirstCharge$Rescode forNumber(int value) {
        if (value == 0) {
            return RESCODE_INVALID;
        }
        if (value == 30) {
            return RESCODE_PARAM_ERR;
        }
        if (value == 200) {
            return RESCODE_OK;
        }
        if (value != 10001) {
            return null;
        }
        return RESCODE_NOT_OPEN;
    }

    public static Internal.EnumLiteMap<HelloFirstCharge$Rescode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RescodeVerifier.INSTANCE;
    }

    /**
     * Throws for UNRECOGNIZED, so passing that constant to a response's setRescode fails, while
     * setRescodeValue can still store any raw int.
     */
    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static HelloFirstCharge$Rescode valueOf(int value) {
        return forNumber(value);
    }

    public static final class RescodeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new RescodeVerifier();

        private RescodeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return HelloFirstCharge$Rescode.forNumber(number) != null;
        }
    }
}
