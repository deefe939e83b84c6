package talrero;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HroomMaskedQuizServer$AnswerQuizReq extends GeneratedMessageLite<HroomMaskedQuizServer$AnswerQuizReq, HroomMaskedQuizServer$AnswerQuizReq.Builder> implements HroomMaskedQuizServer$AnswerQuizReqOrBuilder {
    public static final int MATCH_ID_FIELD_NUMBER = 2;
    public static final int OPTION_IDX_FIELD_NUMBER = 5;
    private static volatile Parser<HroomMaskedQuizServer$AnswerQuizReq> PARSER = null;
    public static final int QUESTION_IDX_FIELD_NUMBER = 4;
    public static final int QUIZ_ID_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static final HroomMaskedQuizServer$AnswerQuizReq DEFAULT_INSTANCE = new HroomMaskedQuizServer$AnswerQuizReq();
    private long matchId_;
    private int optionIdx_;
    private int questionIdx_;
    private int quizId_;
    private int seqId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$AnswerQuizReq.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$AnswerQuizReq() {
    }

    public static HroomMaskedQuizServer$AnswerQuizReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HroomMaskedQuizServer$AnswerQuizReq, Builder> implements HroomMaskedQuizServer$AnswerQuizReqOrBuilder {
        private Builder() {
            super(HroomMaskedQuizServer$AnswerQuizReq.DEFAULT_INSTANCE);
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
        public int getSeqId() {
            return ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).clearSeqId();
            return this;
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
        public long getMatchId() {
            return ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).getMatchId();
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).setMatchId(value);
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).clearMatchId();
            return this;
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
        public int getQuizId() {
            return ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).getQuizId();
        }

        public Builder setQuizId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).setQuizId(value);
            return this;
        }

        public Builder clearQuizId() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).clearQuizId();
            return this;
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
        public int getQuestionIdx() {
            return ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).getQuestionIdx();
        }

        public Builder setQuestionIdx(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).setQuestionIdx(value);
            return this;
        }

        public Builder clearQuestionIdx() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).clearQuestionIdx();
            return this;
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
        public int getOptionIdx() {
            return ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).getOptionIdx();
        }

        public Builder setOptionIdx(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).setOptionIdx(value);
            return this;
        }

        public Builder clearOptionIdx() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizReq) this.instance).clearOptionIdx();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b\u0005\u000b", new Object[]{"seqId_", "matchId_", "quizId_", "questionIdx_", "optionIdx_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$AnswerQuizReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$AnswerQuizReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$AnswerQuizReq.class) {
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

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
    public long getMatchId() {
        return this.matchId_;
    }

    private void setMatchId(long value) {
        this.matchId_ = value;
    }

    private void clearMatchId() {
        this.matchId_ = 0L;
    }

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
    public int getQuizId() {
        return this.quizId_;
    }

    private void setQuizId(int value) {
        this.quizId_ = value;
    }

    private void clearQuizId() {
        this.quizId_ = 0;
    }

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
    public int getQuestionIdx() {
        return this.questionIdx_;
    }

    private void setQuestionIdx(int value) {
        this.questionIdx_ = value;
    }

    private void clearQuestionIdx() {
        this.questionIdx_ = 0;
    }

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizReqOrBuilder
    public int getOptionIdx() {
        return this.optionIdx_;
    }

    private void setOptionIdx(int value) {
        this.optionIdx_ = value;
    }

    private void clearOptionIdx() {
        this.optionIdx_ = 0;
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(InputStream input) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(CodedInputStream input) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomMaskedQuizServer$AnswerQuizReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<HroomMaskedQuizServer$AnswerQuizReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HroomMaskedQuizServer$AnswerQuizReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
