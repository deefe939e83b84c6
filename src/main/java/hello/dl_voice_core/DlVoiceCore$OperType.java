/*
 * Maps the wire numbers 0 to 4 to named operation kinds, with UNRECOGNIZED standing in for any
 * other number. Every number-to-constant lookup (valueOf, the value map and the verifier) goes
 * through forNumber, so changing its switch changes all three.
 */
package hello.dl_voice_core;

import com.google.protobuf.Internal;

public enum DlVoiceCore$OperType implements Internal.EnumLite {
    /**
     * <code>OPER_NONE = 0;</code>
     */
    OPER_NONE(0),
    /**
     * <pre>
     * 添加行为
     * </pre>
     *
     * <code>OPER_ADD = 1;</code>
     */
    OPER_ADD(1),
    /**
     * <pre>
     * 更新行为
     * </pre>
     *
     * <code>OPER_UPDATE = 2;</code>
     */
    OPER_UPDATE(2),
    /**
     * <pre>
     * 删除行为
     * </pre>
     *
     * <code>OPER_DELETE = 3;</code>
     */
    OPER_DELETE(3),
    /**
     * <code>OPER_ADD_ORIGINAL = 4;</code>
     */
    OPER_ADD_ORIGINAL(4),
    /**
     * UNRECOGNIZED carries -1 but forNumber never returns it, so it is only reachable by naming
     * the constant directly.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OPER_NONE = 0;</code>
     */
    public static final int OPER_NONE_VALUE = 0;
    /**
     * <pre>
     * 添加行为
     * </pre>
     *
     * <code>OPER_ADD = 1;</code>
     */
    public static final int OPER_ADD_VALUE = 1;
    /**
     * <pre>
     * 更新行为
     * </pre>
     *
     * <code>OPER_UPDATE = 2;</code>
     */
    public static final int OPER_UPDATE_VALUE = 2;
    /**
     * <pre>
     * 删除行为
     * </pre>
     *
     * <code>OPER_DELETE = 3;</code>
     */
    public static final int OPER_DELETE_VALUE = 3;
    /**
     * <code>OPER_ADD_ORIGINAL = 4;</code>
     */
    public static final int OPER_ADD_ORIGINAL_VALUE = 4;


    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is not a real wire number, so asking for it throws
        // instead of handing -1 back.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DlVoiceCore$OperType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for unknown numbers: forNumber(4) gives
     * OPER_ADD_ORIGINAL, while forNumber(5) or forNumber(-1) gives null, so callers must check for
     * null.
     */
    public static DlVoiceCore$OperType forNumber(int value) {
        switch (value) {
            case 0: return OPER_NONE;
            case 1: return OPER_ADD;
            case 2: return OPER_UPDATE;
            case 3: return OPER_DELETE;
            case 4: return OPER_ADD_ORIGINAL;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DlVoiceCore$OperType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Holds one shared lookup object that defers to forNumber, so an unknown number gives null
     * here too.
     */
    private static final Internal.EnumLiteMap<
            DlVoiceCore$OperType> internalValueMap =
            new Internal.EnumLiteMap<DlVoiceCore$OperType>() {
                @Override
                public DlVoiceCore$OperType findValueByNumber(int number) {
                    return DlVoiceCore$OperType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return OperTypeVerifier.INSTANCE;
    }

    public static final class OperTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new OperTypeVerifier();

        private OperTypeVerifier() {}

        /**
         * True only for 0 through 4; -1 is out of range even though UNRECOGNIZED holds it, because
         * forNumber(-1) is null.
         */
        @Override
        public boolean isInRange(int number) {
            return DlVoiceCore$OperType.forNumber(number) != null;
        }
    }

    private final int value;

    private DlVoiceCore$OperType(int value) {
        this.value = value;
    }
}
