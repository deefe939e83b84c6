package dl.voice_store;

import com.google.protobuf.Internal;

/**
 * Whether a voice or voice package is collected: the value of the collect status maps.
 */
public enum DlVoiceStore$VoiceCollectStatus implements Internal.EnumLite {
    CANCEL_COLLECT(0),
    DO_COLLECT(1),
    UNRECOGNIZED(-1);

    public static final int CANCEL_COLLECT_VALUE = 0;
    public static final int DO_COLLECT_VALUE = 1;
    private static final Internal.EnumLiteMap<DlVoiceStore$VoiceCollectStatus> internalValueMap = new Internal.EnumLiteMap<DlVoiceStore$VoiceCollectStatus>() {
        public DlVoiceStore$VoiceCollectStatus findValueByNumber(int number) {
            return DlVoiceStore$VoiceCollectStatus.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DlVoiceStore$VoiceCollectStatus forNumber(int value) {
        if (value == 0) {
            return CANCEL_COLLECT;
        }
        if (value != 1) {
            return null;
        }
        return DO_COLLECT;
    }

    public static Internal.EnumLiteMap<DlVoiceStore$VoiceCollectStatus> internalGetValueMap() {
        return internalValueMap;
    }

    DlVoiceStore$VoiceCollectStatus(int value) {
        this.value = value;
    }
}
