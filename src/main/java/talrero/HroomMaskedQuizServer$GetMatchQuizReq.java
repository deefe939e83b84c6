package talrero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Asks for one quiz of the current match (GetMatchQuiz_C).
 */
public final class HroomMaskedQuizServer$GetMatchQuizReq extends GeneratedMessageLite<HroomMaskedQuizServer$GetMatchQuizReq, HroomMaskedQuizServer$GetMatchQuizReq.Builder> {
    private static volatile Parser<HroomMaskedQuizServer$GetMatchQuizReq> PARSER = null;
    private static final HroomMaskedQuizServer$GetMatchQuizReq DEFAULT_INSTANCE = new HroomMaskedQuizServer$GetMatchQuizReq();
    private int seqId_;
    private long matchId_;
    private int quizId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$GetMatchQuizReq.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$GetMatchQuizReq() {
    }

    public static HroomMaskedQuizServer$GetMatchQuizReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomMaskedQuizServer$GetMatchQuizReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$GetMatchQuizReq) this.instance).seqId_ = value;
            return this;
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$GetMatchQuizReq) this.instance).matchId_ = value;
            return this;
        }

        public Builder setQuizId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$GetMatchQuizReq) this.instance).quizId_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b", new Object[]{"seqId_", "matchId_", "quizId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$GetMatchQuizReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$GetMatchQuizReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$GetMatchQuizReq.class) {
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

    public int getQuizId() {
        return quizId_;
    }

    public static HroomMaskedQuizServer$GetMatchQuizReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomMaskedQuizServer$GetMatchQuizReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
