package talrero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Starts a quiz in the current match (StartMatchQuiz_C).
 */
public final class HroomMaskedQuizServer$StartMatchQuizReq extends GeneratedMessageLite<HroomMaskedQuizServer$StartMatchQuizReq, HroomMaskedQuizServer$StartMatchQuizReq.Builder> {
    private static volatile Parser<HroomMaskedQuizServer$StartMatchQuizReq> PARSER = null;
    private static final HroomMaskedQuizServer$StartMatchQuizReq DEFAULT_INSTANCE = new HroomMaskedQuizServer$StartMatchQuizReq();
    private int seqId_;
    private long matchId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$StartMatchQuizReq.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$StartMatchQuizReq() {
    }

    public static HroomMaskedQuizServer$StartMatchQuizReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomMaskedQuizServer$StartMatchQuizReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$StartMatchQuizReq) this.instance).seqId_ = value;
            return this;
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$StartMatchQuizReq) this.instance).matchId_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqId_", "matchId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$StartMatchQuizReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$StartMatchQuizReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$StartMatchQuizReq.class) {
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

    public long getMatchId() {
        return matchId_;
    }

    public static HroomMaskedQuizServer$StartMatchQuizReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomMaskedQuizServer$StartMatchQuizReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
