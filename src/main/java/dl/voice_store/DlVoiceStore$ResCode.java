/*
 * Maps the service's numeric result codes to named constants and back, for use as a protobuf-lite
 * enum. The constructor stores each constant's number, getNumber returns it, and forNumber turns a
 * number back into a constant. The value map and the verifier both call forNumber, so lookups and
 * range checks share one table. Numbers outside the table give null from forNumber, and
 * UNRECOGNIZED is a placeholder with no usable number.
 */
package dl.voice_store;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 错误码
 * </pre>
 */
public enum DlVoiceStore$ResCode
        implements Internal.EnumLite {
    /**
     * <pre>
     * rpc调用成功
     * </pre>
     *
     * <code>BRPC_SUCC = 0;</code>
     */
    BRPC_SUCC(0),
    /**
     * <pre>
     * 接口调用成功
     * </pre>
     *
     * <code>RES_SUCC = 200;</code>
     */
    RES_SUCC(200),
    /**
     * <pre>
     * redis 异常
     * </pre>
     *
     * <code>RES_REDIS_ERROR = 401;</code>
     */
    RES_REDIS_ERROR(401),
    /**
     * <pre>
     * 数据库 异常
     * </pre>
     *
     * <code>RES_DB_ERROR = 402;</code>
     */
    RES_DB_ERROR(402),
    /**
     * <pre>
     * 优惠券数量不足
     * </pre>
     *
     * <code>RES_VOICE_COUPON_NUM_NOT_ENOUGH = 403;</code>
     */
    RES_VOICE_COUPON_NUM_NOT_ENOUGH(403),
    /**
     * <code>RES_OUT_OF_TIME_PERIOD_ERROR = 404;</code>
     */
    RES_OUT_OF_TIME_PERIOD_ERROR(404),
    /**
     * UNRECOGNIZED carries -1 only as a placeholder: forNumber(-1) returns null rather than this
     * constant, and getNumber refuses to answer for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * rpc调用成功
     * </pre>
     *
     * <code>BRPC_SUCC = 0;</code>
     */
    public static final int BRPC_SUCC_VALUE = 0;
    /**
     * <pre>
     * 接口调用成功
     * </pre>
     *
     * <code>RES_SUCC = 200;</code>
     */
    public static final int RES_SUCC_VALUE = 200;
    /**
     * <pre>
     * redis 异常
     * </pre>
     *
     * <code>RES_REDIS_ERROR = 401;</code>
     */
    public static final int RES_REDIS_ERROR_VALUE = 401;
    /**
     * <pre>
     * 数据库 异常
     * </pre>
     *
     * <code>RES_DB_ERROR = 402;</code>
     */
    public static final int RES_DB_ERROR_VALUE = 402;
    /**
     * <pre>
     * 优惠券数量不足
     * </pre>
     *
     * <code>RES_VOICE_COUPON_NUM_NOT_ENOUGH = 403;</code>
     */
    public static final int RES_VOICE_COUPON_NUM_NOT_ENOUGH_VALUE = 403;
    /**
     * <code>RES_OUT_OF_TIME_PERIOD_ERROR = 404;</code>
     */
    public static final int RES_OUT_OF_TIME_PERIOD_ERROR_VALUE = 404;


    @Override
    public final int getNumber() {
        // Throwing here keeps the -1 placeholder from ever being passed on as if it were a real
        // result code.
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
    public static DlVoiceStore$ResCode valueOf(int value) {
        // Behaves exactly like forNumber, including returning null for unknown numbers.
        return forNumber(value);
    }

    /**
     * The codes are sparse (0, 200, 401 to 404), so a switch is used instead of indexing an array;
     * for example forNumber(403) gives RES_VOICE_COUPON_NUM_NOT_ENOUGH, while forNumber(300) gives
     * null, so callers must handle null.
     */
    public static DlVoiceStore$ResCode forNumber(int value) {
        switch (value) {
            case 0: return BRPC_SUCC;
            case 200: return RES_SUCC;
            case 401: return RES_REDIS_ERROR;
            case 402: return RES_DB_ERROR;
            case 403: return RES_VOICE_COUPON_NUM_NOT_ENOUGH;
            case 404: return RES_OUT_OF_TIME_PERIOD_ERROR;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DlVoiceStore$ResCode>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegating to forNumber keeps this map in step with the switch, so a new code needs only a
     * new case there.
     */
    private static final Internal.EnumLiteMap<
            DlVoiceStore$ResCode> internalValueMap =
            new Internal.EnumLiteMap<DlVoiceStore$ResCode>() {
                @Override
                public DlVoiceStore$ResCode findValueByNumber(int number) {
                    return DlVoiceStore$ResCode.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ResCodeVerifier.INSTANCE;
    }

    public static final class ResCodeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new ResCodeVerifier();

        private ResCodeVerifier() {
        }

        /**
         * True for exactly the six numbers forNumber maps and false for everything else, including
         * -1.
         */
        @Override
        public boolean isInRange(int number) {
            return DlVoiceStore$ResCode.forNumber(number) != null;
        }
    }

    /**
     * The fixed number for this constant, returned by getNumber and matched by forNumber.
     */
    private final int value;

    private DlVoiceStore$ResCode(int value) {
        this.value = value;
    }
}
