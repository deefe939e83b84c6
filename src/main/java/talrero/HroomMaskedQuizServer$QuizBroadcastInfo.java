package talrero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Pushed to both users of a match when its quiz changes.
 */
public final class HroomMaskedQuizServer$QuizBroadcastInfo extends GeneratedMessageLite<HroomMaskedQuizServer$QuizBroadcastInfo, HroomMaskedQuizServer$QuizBroadcastInfo.Builder> {
    private static volatile Parser<HroomMaskedQuizServer$QuizBroadcastInfo> PARSER = null;
    private static final HroomMaskedQuizServer$QuizBroadcastInfo DEFAULT_INSTANCE = new HroomMaskedQuizServer$QuizBroadcastInfo();
    private int seqId_;
    private HroomMaskedQuizServer$QuizInfo info_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$QuizBroadcastInfo.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$QuizBroadcastInfo() {
    }

    public static HroomMaskedQuizServer$QuizBroadcastInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomMaskedQuizServer$QuizBroadcastInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizBroadcastInfo) this.instance).seqId_ = value;
            return this;
        }

        public Builder setInfo(HroomMaskedQuizServer$QuizInfo value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizBroadcastInfo) this.instance).info_ = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t", new Object[]{"seqId_", "info_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$QuizBroadcastInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$QuizBroadcastInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$QuizBroadcastInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSeqId() {
        return seqId_;
    }

    public HroomMaskedQuizServer$QuizInfo getInfo() {
        return info_ == null ? HroomMaskedQuizServer$QuizInfo.getDefaultInstance() : info_;
    }

    public static HroomMaskedQuizServer$QuizBroadcastInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomMaskedQuizServer$QuizBroadcastInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
