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

public final class HroomMaskedQuizServer$AnswerQuizRes extends GeneratedMessageLite<HroomMaskedQuizServer$AnswerQuizRes, HroomMaskedQuizServer$AnswerQuizRes.Builder> implements HroomMaskedQuizServer$AnswerQuizResOrBuilder {
    private static volatile Parser<HroomMaskedQuizServer$AnswerQuizRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static final HroomMaskedQuizServer$AnswerQuizRes DEFAULT_INSTANCE = new HroomMaskedQuizServer$AnswerQuizRes();
    private int resCode_;
    private int seqId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$AnswerQuizRes.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$AnswerQuizRes() {
    }

    public static HroomMaskedQuizServer$AnswerQuizRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HroomMaskedQuizServer$AnswerQuizRes, Builder> implements HroomMaskedQuizServer$AnswerQuizResOrBuilder {
        private Builder() {
            super(HroomMaskedQuizServer$AnswerQuizRes.DEFAULT_INSTANCE);
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizResOrBuilder
        public int getSeqId() {
            return ((HroomMaskedQuizServer$AnswerQuizRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizRes) this.instance).clearSeqId();
            return this;
        }

        @Override // talrero.HroomMaskedQuizServer$AnswerQuizResOrBuilder
        public int getResCode() {
            return ((HroomMaskedQuizServer$AnswerQuizRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HroomMaskedQuizServer$AnswerQuizRes) this.instance).clearResCode();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqId_", "resCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$AnswerQuizRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$AnswerQuizRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$AnswerQuizRes.class) {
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

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizResOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // talrero.HroomMaskedQuizServer$AnswerQuizResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(InputStream input) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(CodedInputStream input) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomMaskedQuizServer$AnswerQuizRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$AnswerQuizRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<HroomMaskedQuizServer$AnswerQuizRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HroomMaskedQuizServer$AnswerQuizRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
