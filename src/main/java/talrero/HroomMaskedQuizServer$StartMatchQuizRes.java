package talrero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to StartMatchQuizReq: the result code and the new quiz id.
 */
public final class HroomMaskedQuizServer$StartMatchQuizRes extends GeneratedMessageLite<HroomMaskedQuizServer$StartMatchQuizRes, HroomMaskedQuizServer$StartMatchQuizRes.Builder> {
    private static volatile Parser<HroomMaskedQuizServer$StartMatchQuizRes> PARSER = null;
    private static final HroomMaskedQuizServer$StartMatchQuizRes DEFAULT_INSTANCE = new HroomMaskedQuizServer$StartMatchQuizRes();
    private int seqId_;
    private int resCode_;
    private int quizId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$StartMatchQuizRes.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$StartMatchQuizRes() {
    }

    public static HroomMaskedQuizServer$StartMatchQuizRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomMaskedQuizServer$StartMatchQuizRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$StartMatchQuizRes) this.instance).seqId_ = value;
            return this;
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$StartMatchQuizRes) this.instance).resCode_ = value;
            return this;
        }

        public Builder setQuizId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$StartMatchQuizRes) this.instance).quizId_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"seqId_", "resCode_", "quizId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$StartMatchQuizRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$StartMatchQuizRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$StartMatchQuizRes.class) {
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

    public int getQuizId() {
        return quizId_;
    }

    public static HroomMaskedQuizServer$StartMatchQuizRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomMaskedQuizServer$StartMatchQuizRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
