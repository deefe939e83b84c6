/*
 * Maps numeric result codes to named constants for a protobuf lite enum and back again. Each
 * constant stores its number in `value`, and `getNumber` hands it out. `forNumber` does the
 * reverse lookup by hand through nested switches. The value map and the verifier both delegate to
 * `forNumber`, so all three agree on which numbers are known. `UNRECOGNIZED` holds -1, and no
 * number lookup ever returns it.
 */
package hello.dl_voice_core;

public enum DlVoiceCore$error_code implements com.google.protobuf.Internal.EnumLite {
    /**
     * Ordinals follow this declaration order, not the numbers. `kStatusInternalServerError` (500)
     * comes before `kStatusRedisError` (416), so code that compares ordinals or uses `values()`
     * order does not get a numeric sort.
     */
    RES_NONE(0),
    VOICE_CORE_SUCCESS(200),
    PARAM_ERROR(302),
    AUDIO_DOWNLOAD_ERROR(303),
    AUDIO_DECODE_ERROR(304),
    AUDIO_FBANK_COMPUTE_ERROR(305),
    AUDIO_VC_CONVERT_ERROR(306),
    AUDIO_ENCODE_ERROR(307),
    AUDIO_UPLOAD_ERROR(308),
    AUDIO_DATA_ERROR(309),
    AUDIO_TASK_TIME_OUT(310),
    AUDIO_TOO_LARGE(311),
    kStatusInvalidParam(401),
    kStatusDBError(414),
    kStatusInternalServerError(500),
    kStatusRedisError(416),
    RES_RESOURCE_LACK(1001),
    RES_PERMISSION_DENIED(1002),
    RES_SOURCE_NOT_READY(1003),
    RES_HIT_SENSITIVE(1004),
    RES_HIT_RISK_CONTROL(1005),
    RES_SUBMIT_TASK_FAIL(1006),
    RES_VOICE_TO_TEXT_TIME_OUT(1007),
    RES_CHANGE_TIME_LIMIT(1008),
    RES_VOICE_TO_TEXT_SWITCH_CLOSE(1009),
    RES_TIMBRE_STATUS_FAIL(1010),
    /**
     * The -1 here is never a valid lookup key, because `forNumber(-1)` falls through to the
     * innermost default and yields null. This constant also makes `getNumber` throw.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These constants repeat the numbers passed to the enum constructors. Adding or changing a
     * code means updating the constant above, this field, and the matching case in `forNumber`
     * together, or lookups will disagree with `getNumber`.
     */
    public static final int AUDIO_DATA_ERROR_VALUE = 309;
    public static final int AUDIO_DECODE_ERROR_VALUE = 304;
    public static final int AUDIO_DOWNLOAD_ERROR_VALUE = 303;
    public static final int AUDIO_ENCODE_ERROR_VALUE = 307;
    public static final int AUDIO_FBANK_COMPUTE_ERROR_VALUE = 305;
    public static final int AUDIO_TASK_TIME_OUT_VALUE = 310;
    public static final int AUDIO_TOO_LARGE_VALUE = 311;
    public static final int AUDIO_UPLOAD_ERROR_VALUE = 308;
    public static final int AUDIO_VC_CONVERT_ERROR_VALUE = 306;
    public static final int PARAM_ERROR_VALUE = 302;
    public static final int RES_CHANGE_TIME_LIMIT_VALUE = 1008;
    public static final int RES_HIT_RISK_CONTROL_VALUE = 1005;
    public static final int RES_HIT_SENSITIVE_VALUE = 1004;
    public static final int RES_NONE_VALUE = 0;
    public static final int RES_PERMISSION_DENIED_VALUE = 1002;
    public static final int RES_RESOURCE_LACK_VALUE = 1001;
    public static final int RES_SOURCE_NOT_READY_VALUE = 1003;
    public static final int RES_SUBMIT_TASK_FAIL_VALUE = 1006;
    public static final int RES_TIMBRE_STATUS_FAIL_VALUE = 1010;
    public static final int RES_VOICE_TO_TEXT_SWITCH_CLOSE_VALUE = 1009;
    public static final int RES_VOICE_TO_TEXT_TIME_OUT_VALUE = 1007;
    public static final int VOICE_CORE_SUCCESS_VALUE = 200;
    public static final int kStatusDBError_VALUE = 414;
    public static final int kStatusInternalServerError_VALUE = 500;
    public static final int kStatusInvalidParam_VALUE = 401;
    public static final int kStatusRedisError_VALUE = 416;
    /**
     * Built once in the static block below and shared by every caller of `internalGetValueMap`. It
     * holds no table of its own and answers each query through `forNumber`.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<DlVoiceCore$error_code> internalValueMap;
    /**
     * The number given to the constructor, and the value `getNumber` returns for every constant
     * except `UNRECOGNIZED`.
     */
    private final int value;

    /**
     * A number counts as in range exactly when `forNumber` finds a constant for it. So 0, 200, 302
     * to 311, 401, 414, 416, 500 and 1001 to 1010 pass, while -1 and any gap such as 301 or 415
     * fail.
     */
    public static final class error_codeVerifier implements com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

        static {
            // A single stateless instance is enough, because `isInRange` only reads the static
            // lookup.
            INSTANCE = new DlVoiceCore$error_code.error_codeVerifier();
        }

        private error_codeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // The ternary adds nothing beyond the null test itself: a non-null constant means
            // true.
            return DlVoiceCore$error_code.forNumber(number) != null ? true : false;
        }
    }

    static {
        // Anonymous implementation whose `findValueByNumber` shares `forNumber`'s null result for
        // unknown numbers.
        internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<DlVoiceCore$error_code>() {
            @Override
            public DlVoiceCore$error_code findValueByNumber(int number) {
                return DlVoiceCore$error_code.forNumber(number);
            }
        };
    }

    /**
     * Private, as every enum constructor is, so the constant list above is the only source of
     * instances.
     */
    private DlVoiceCore$error_code(int value) {
        this.value = value;
    }

    // Returns null for numbers that have no matching constant.
    public static DlVoiceCore$error_code forNumber(int number) {
        DlVoiceCore$error_code result;
        // The lookup is split across four nested switches, one per band of codes. This outer level
        // handles 0, 200 and 302 to 311, and any other number drops into its default.
        switch(number) {
            case 0: {
                result = DlVoiceCore$error_code.RES_NONE;
                break;
            }
            case 200: {
                result = DlVoiceCore$error_code.VOICE_CORE_SUCCESS;
                break;
            }
            case 302: {
                result = DlVoiceCore$error_code.PARAM_ERROR;
                break;
            }
            case 303: {
                result = DlVoiceCore$error_code.AUDIO_DOWNLOAD_ERROR;
                break;
            }
            case 304: {
                result = DlVoiceCore$error_code.AUDIO_DECODE_ERROR;
                break;
            }
            case 305: {
                result = DlVoiceCore$error_code.AUDIO_FBANK_COMPUTE_ERROR;
                break;
            }
            case 306: {
                result = DlVoiceCore$error_code.AUDIO_VC_CONVERT_ERROR;
                break;
            }
            case 307: {
                result = DlVoiceCore$error_code.AUDIO_ENCODE_ERROR;
                break;
            }
            case 308: {
                result = DlVoiceCore$error_code.AUDIO_UPLOAD_ERROR;
                break;
            }
            case 309: {
                result = DlVoiceCore$error_code.AUDIO_DATA_ERROR;
                break;
            }
            case 310: {
                result = DlVoiceCore$error_code.AUDIO_TASK_TIME_OUT;
                break;
            }
            case 311: {
                result = DlVoiceCore$error_code.AUDIO_TOO_LARGE;
                break;
            }
            // Numbers outside the first band land here and are tried against 401 and 414. Failing
            // that, they go to 416 and 500, and finally to 1001 to 1010. For example, 416 misses
            // the first two levels and matches at the third, giving `kStatusRedisError`.
            default: {
                switch(number) {
                    case 401: {
                        result = DlVoiceCore$error_code.kStatusInvalidParam;
                        break;
                    }
                    case 414: {
                        result = DlVoiceCore$error_code.kStatusDBError;
                        break;
                    }
                    default: {
                        switch(number) {
                            case 416: {
                                result = DlVoiceCore$error_code.kStatusRedisError;
                                break;
                            }
                            case 500: {
                                result = DlVoiceCore$error_code.kStatusInternalServerError;
                                break;
                            }
                            default: {
                                switch(number) {
                                    case 1001: {
                                        result = DlVoiceCore$error_code.RES_RESOURCE_LACK;
                                        break;
                                    }
                                    case 1002: {
                                        result = DlVoiceCore$error_code.RES_PERMISSION_DENIED;
                                        break;
                                    }
                                    case 1003: {
                                        result = DlVoiceCore$error_code.RES_SOURCE_NOT_READY;
                                        break;
                                    }
                                    case 1004: {
                                        result = DlVoiceCore$error_code.RES_HIT_SENSITIVE;
                                        break;
                                    }
                                    case 1005: {
                                        result = DlVoiceCore$error_code.RES_HIT_RISK_CONTROL;
                                        break;
                                    }
                                    case 1006: {
                                        result = DlVoiceCore$error_code.RES_SUBMIT_TASK_FAIL;
                                        break;
                                    }
                                    case 1007: {
                                        result = DlVoiceCore$error_code.RES_VOICE_TO_TEXT_TIME_OUT;
                                        break;
                                    }
                                    case 1008: {
                                        result = DlVoiceCore$error_code.RES_CHANGE_TIME_LIMIT;
                                        break;
                                    }
                                    case 1009: {
                                        result = DlVoiceCore$error_code.RES_VOICE_TO_TEXT_SWITCH_CLOSE;
                                        break;
                                    }
                                    case 1010: {
                                        result = DlVoiceCore$error_code.RES_TIMBRE_STATUS_FAIL;
                                        break;
                                    }
                                    // Reached for every number outside all four bands, such as -1,
                                    // 301 or 2000.
                                    default: {
                                        result = null;
                                        break;
                                    }
                                }

                                // Each `break` ends only its own switch. This one and the two
                                // below leave the enclosing default blocks, so `result` is
                                // returned as it was set.
                                break;
                            }
                        }

                        break;
                    }
                }

                break;
            }
        }

        // Either a constant whose `value` equals `number`, or null.
        return result;
    }

    /**
     * Exposes the shared map built in the static block; no new map is made per call.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<DlVoiceCore$error_code> internalGetValueMap() {
        return DlVoiceCore$error_code.internalValueMap;
    }

    /**
     * Returns the singleton verifier, whose range check matches `forNumber`.
     */
    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return DlVoiceCore$error_code.error_codeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // `UNRECOGNIZED` carries -1, which `forNumber` does not map back. Handing it out as a real
        // number would give a value that cannot round-trip, so the method throws instead.
        if(this == DlVoiceCore$error_code.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        }

        return this.value;
    }

    /**
     * Takes an int, unlike the compiler-generated `valueOf(String)` that looks up constants by
     * name. It is a deprecated alias of `forNumber` and gives the same null for unknown numbers.
     */
    @Deprecated public static DlVoiceCore$error_code valueOf(int number) {
        return DlVoiceCore$error_code.forNumber(number);
    }
}
