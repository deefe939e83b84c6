package talrero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to GetMatchQuizReq: the result code and the quiz.
 */
public final class HroomMaskedQuizServer$GetMatchQuizRes extends GeneratedMessageLite<HroomMaskedQuizServer$GetMatchQuizRes, HroomMaskedQuizServer$GetMatchQuizRes.Builder> {
    private static volatile Parser<HroomMaskedQuizServer$GetMatchQuizRes> PARSER = null;
    private static final HroomMaskedQuizServer$GetMatchQuizRes DEFAULT_INSTANCE = new HroomMaskedQuizServer$GetMatchQuizRes();
    private int seqId_;
    private int resCode_;
    private HroomMaskedQuizServer$QuizInfo quizInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$GetMatchQuizRes.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$GetMatchQuizRes() {
    }

    public static HroomMaskedQuizServer$GetMatchQuizRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomMaskedQuizServer$GetMatchQuizRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$GetMatchQuizRes) this.instance).seqId_ = value;
            return this;
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$GetMatchQuizRes) this.instance).resCode_ = value;
            return this;
        }

        public Builder setQuizInfo(HroomMaskedQuizServer$QuizInfo value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$GetMatchQuizRes) this.instance).quizInfo_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\t", new Object[]{"seqId_", "resCode_", "quizInfo_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$GetMatchQuizRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$GetMatchQuizRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$GetMatchQuizRes.class) {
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

    public int getResCode() {
        return resCode_;
    }

    public HroomMaskedQuizServer$QuizInfo getQuizInfo() {
        return quizInfo_ == null ? HroomMaskedQuizServer$QuizInfo.getDefaultInstance() : quizInfo_;
    }

    public static HroomMaskedQuizServer$GetMatchQuizRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomMaskedQuizServer$GetMatchQuizRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
