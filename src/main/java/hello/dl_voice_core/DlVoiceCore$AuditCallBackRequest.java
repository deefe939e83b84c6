package hello.dl_voice_core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceCore$AuditCallBackRequest extends GeneratedMessageLite<DlVoiceCore$AuditCallBackRequest, DlVoiceCore$AuditCallBackRequest.Builder> implements DlVoiceCore$AuditCallBackRequestOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceCore$AuditCallBackRequest> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int VOICE_ID_FIELD_NUMBER = 2;
    private static final DlVoiceCore$AuditCallBackRequest DEFAULT_INSTANCE = new DlVoiceCore$AuditCallBackRequest();
    private String message_ = "";
    private int seqid_;
    private int status_;
    private long voiceId_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$AuditCallBackRequest, Builder> implements DlVoiceCore$AuditCallBackRequestOrBuilder {
        private Builder() {
            super(DlVoiceCore$AuditCallBackRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getMessage() {
            return ((DlVoiceCore$AuditCallBackRequest) this.instance).getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return ((DlVoiceCore$AuditCallBackRequest) this.instance).getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).setMessage(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).clearMessage();
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).setMessageBytes(value);
            return this;
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceCore$AuditCallBackRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public long getVoiceId() {
            return ((DlVoiceCore$AuditCallBackRequest) this.instance).getVoiceId();
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).setVoiceId(value);
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).clearVoiceId();
            return this;
        }

        @Override
        public int getStatus() {
            return ((DlVoiceCore$AuditCallBackRequest) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackRequest) this.instance).clearStatus();
            return this;
        }
    }

    private DlVoiceCore$AuditCallBackRequest() {
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public long getVoiceId() {
        return this.voiceId_;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    private void clearVoiceId() {
        this.voiceId_ = 0;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$AuditCallBackRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$AuditCallBackRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$AuditCallBackRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$AuditCallBackRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceCore$AuditCallBackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$AuditCallBackRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // cases are the ordinals of MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new DlVoiceCore$AuditCallBackRequest();
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] fieldNames = {"seqid_", "voiceId_", "status_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u0208", fieldNames);
            case 4:
                return new Builder();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                Parser<DlVoiceCore$AuditCallBackRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$AuditCallBackRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$AuditCallBackRequest.class, DEFAULT_INSTANCE);
    }
}
