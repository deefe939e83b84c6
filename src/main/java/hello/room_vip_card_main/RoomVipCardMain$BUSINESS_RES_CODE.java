/*
 * Maps the business result codes carried in messages to enum constants and back. The constant list
 * and the _VALUE ints give each name its number, and forNumber turns a number back into a
 * constant. The value map and the verifier both route through forNumber, so lookups and range
 * checks always agree. Numbers outside the table get null from forNumber and false from the
 * verifier. UNRECOGNIZED is the constant without a real number.
 */
package hello.room_vip_card_main;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 业务返回码
 * </pre>
 *
 * Protobuf enum {@code hello.room_vip_card_main.BUSINESS_RES_CODE}
 */
public enum RoomVipCardMain$BUSINESS_RES_CODE implements Internal.EnumLite {
    /**
     * <code>RES_CODE_NONE = 0;</code>
     */
    RES_CODE_NONE(0),
    /**
     * <code>kStatusParamNotComplete = 1001;</code>
     */
    kStatusParamNotComplete(1001),
    /**
     * <code>kStatusNotOpen = 1002;</code>
     */
    kStatusNotOpen(1002),
    /**
     * <code>kStatusNotEnough = 1003;</code>
     */
    kStatusNotEnough(1003),
    /**
     * <code>kStatusBusy = 1004;</code>
     */
    kStatusBusy(1004),
    /**
     * <code>kStatusTimeLimit = 1005;</code>
     */
    kStatusTimeLimit(1005),
    /**
     * <code>kStatusNoQuota = 1006;</code>
     */
    kStatusNoQuota(1006),
    /**
     * <code>kStatusHasEnded = 1007;</code>
     */
    kStatusHasEnded(1007),
    /**
     * <code>kStatusNotOnSale = 1008;</code>
     */
    kStatusNotOnSale(1008),
    /**
     * <code>kStatusWrongPrice = 1009;</code>
     */
    kStatusWrongPrice(1009),
    /**
     * <code>kStatusNotWhitelist = 1010;</code>
     */
    kStatusNotWhitelist(1010),
    /**
     * <code>kStatusOwnerCannotOpen = 1011;</code>
     */
    kStatusOwnerCannotOpen(1011),
    /**
     * <code>kStatusCantSetLimit = 1012;</code>
     */
    kStatusCantSetLimit(1012),
    /**
     * <code>kStatusLimitTooSmall = 1013;</code>
     */
    kStatusLimitTooSmall(1013),
    /**
     * <code>kStatusAlreadyEnableOpen = 1014;</code>
     */
    kStatusAlreadyEnableOpen(1014),
    /**
     * <code>kStatusNoAuthority = 1015;</code>
     */
    kStatusNoAuthority(1015),
    /**
     * Holds -1 only as a marker for numbers that are not in the table; getNumber throws for it, so
     * it can never be turned back into a code.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RES_CODE_NONE = 0;</code>
     */
    public static final int RES_CODE_NONE_VALUE = 0;
    /**
     * <code>kStatusParamNotComplete = 1001;</code>
     */
    public static final int kStatusParamNotComplete_VALUE = 1001;
    /**
     * <code>kStatusNotOpen = 1002;</code>
     */
    public static final int kStatusNotOpen_VALUE = 1002;
    /**
     * <code>kStatusNotEnough = 1003;</code>
     */
    public static final int kStatusNotEnough_VALUE = 1003;
    /**
     * <code>kStatusBusy = 1004;</code>
     */
    public static final int kStatusBusy_VALUE = 1004;
    /**
     * <code>kStatusTimeLimit = 1005;</code>
     */
    public static final int kStatusTimeLimit_VALUE = 1005;
    /**
     * <code>kStatusNoQuota = 1006;</code>
     */
    public static final int kStatusNoQuota_VALUE = 1006;
    /**
     * <code>kStatusHasEnded = 1007;</code>
     */
    public static final int kStatusHasEnded_VALUE = 1007;
    /**
     * <code>kStatusNotOnSale = 1008;</code>
     */
    public static final int kStatusNotOnSale_VALUE = 1008;
    /**
     * <code>kStatusWrongPrice = 1009;</code>
     */
    public static final int kStatusWrongPrice_VALUE = 1009;
    /**
     * <code>kStatusNotWhitelist = 1010;</code>
     */
    public static final int kStatusNotWhitelist_VALUE = 1010;
    /**
     * <code>kStatusOwnerCannotOpen = 1011;</code>
     */
    public static final int kStatusOwnerCannotOpen_VALUE = 1011;
    /**
     * <code>kStatusCantSetLimit = 1012;</code>
     */
    public static final int kStatusCantSetLimit_VALUE = 1012;
    /**
     * <code>kStatusLimitTooSmall = 1013;</code>
     */
    public static final int kStatusLimitTooSmall_VALUE = 1013;
    /**
     * <code>kStatusAlreadyEnableOpen = 1014;</code>
     */
    public static final int kStatusAlreadyEnableOpen_VALUE = 1014;
    /**
     * <code>kStatusNoAuthority = 1015;</code>
     */
    public static final int kStatusNoAuthority_VALUE = 1015;


    /**
     * Returns the code the constant was built with; for example, kStatusBusy gives 1004 and
     * RES_CODE_NONE gives 0.
     */
    public final int getNumber() {
        // UNRECOGNIZED is checked by identity first, because its stored -1 is not a real code and
        // must not be reported as one.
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
    public static RoomVipCardMain$BUSINESS_RES_CODE valueOf(int value) {
        // Runs the same lookup as forNumber under the deprecated name, so unknown numbers give
        // null here as well.
        return forNumber(value);
    }

    /**
     * Resolves a number by exact match against the table. For example, 1003 gives
     * kStatusNotEnough, while 1016, 999 or -1 give null; -1 never maps to UNRECOGNIZED.
     */
    public static RoomVipCardMain$BUSINESS_RES_CODE forNumber(int value) {
        switch (value) {
            case 0: return RES_CODE_NONE;
            case 1001: return kStatusParamNotComplete;
            case 1002: return kStatusNotOpen;
            case 1003: return kStatusNotEnough;
            case 1004: return kStatusBusy;
            case 1005: return kStatusTimeLimit;
            case 1006: return kStatusNoQuota;
            case 1007: return kStatusHasEnded;
            case 1008: return kStatusNotOnSale;
            case 1009: return kStatusWrongPrice;
            case 1010: return kStatusNotWhitelist;
            case 1011: return kStatusOwnerCannotOpen;
            case 1012: return kStatusCantSetLimit;
            case 1013: return kStatusLimitTooSmall;
            case 1014: return kStatusAlreadyEnableOpen;
            case 1015: return kStatusNoAuthority;
            // Gaps such as 1 to 1000 also land here, so callers must handle a null result.
            default: return null;
        }
    }

    /**
     * Exposes the shared lookup object that protobuf uses to turn wire numbers into constants.
     */
    public static Internal.EnumLiteMap<RoomVipCardMain$BUSINESS_RES_CODE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            RoomVipCardMain$BUSINESS_RES_CODE> internalValueMap =
            new Internal.EnumLiteMap<RoomVipCardMain$BUSINESS_RES_CODE>() {
                // Delegates to forNumber so this map and the switch cannot drift apart; unknown
                // numbers give null.
                public RoomVipCardMain$BUSINESS_RES_CODE findValueByNumber(int number) {
                    return RoomVipCardMain$BUSINESS_RES_CODE.forNumber(number);
                }
            };

    /**
     * Returns the single shared verifier that checks whether a number is a known code.
     */
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return BUSINESS_RES_CODEVerifier.INSTANCE;
    }

    public static final class BUSINESS_RES_CODEVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new BUSINESS_RES_CODEVerifier();

        private BUSINESS_RES_CODEVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 0 and 1001 to 1015 pass,
            // while -1 and 1016 fail.
            return RoomVipCardMain$BUSINESS_RES_CODE.forNumber(number) != null;
        }
    }

    /**
     * The number of each constant, fixed when it is constructed; UNRECOGNIZED stores -1.
     */
    private final int value;

    private RoomVipCardMain$BUSINESS_RES_CODE(int value) {
        this.value = value;
    }

}
