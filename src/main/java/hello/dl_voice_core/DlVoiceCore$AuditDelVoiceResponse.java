package hello.dl_voice_core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceCore$AuditDelVoiceResponse extends GeneratedMessageLite<DlVoiceCore$AuditDelVoiceResponse, DlVoiceCore$AuditDelVoiceResponse.Builder> implements DlVoiceCore$AuditDelVoiceResponseOrBuilder {
    public static final int MSG_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final DlVoiceCore$AuditDelVoiceResponse DEFAULT_INSTANCE = new DlVoiceCore$AuditDelVoiceResponse();
    private static volatile Parser<DlVoiceCore$AuditDelVoiceResponse> PARSER;
    private String msg_ = "";
    private int rescode_;
    private long uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceCore$AuditDelVoiceResponse, Builder> implements DlVoiceCore$AuditDelVoiceResponseOrBuilder {
        private Builder() {
            super(DlVoiceCore$AuditDelVoiceResponse.DEFAULT_INSTANCE);
        }

        public final Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).clearMsg();
            return this;
        }

        public final Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).clearRescode();
            return this;
        }

        public final Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).clearUid();
            return this;
        }

        public final Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).setUid(value);
            return this;
        }

        @Override
        public final long getUid() {
            return ((DlVoiceCore$AuditDelVoiceResponse) this.instance).getUid();
        }

        public final Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).setRescode(value);
            return this;
        }

        @Override
        public final int getRescode() {
            return ((DlVoiceCore$AuditDelVoiceResponse) this.instance).getRescode();
        }

        public final Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).setMsg(value);
            return this;
        }

        public final Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceResponse) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public final String getMsg() {
            return ((DlVoiceCore$AuditDelVoiceResponse) this.instance).getMsg();
        }

        @Override
        public final ByteString getMsgBytes() {
            return ((DlVoiceCore$AuditDelVoiceResponse) this.instance).getMsgBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$AuditDelVoiceResponse.class, DEFAULT_INSTANCE);
    }

    private DlVoiceCore$AuditDelVoiceResponse() {
    }

    public static DlVoiceCore$AuditDelVoiceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$AuditDelVoiceResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DlVoiceCore$AuditDelVoiceResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static DlVoiceCore$AuditDelVoiceResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    @Override
    public final long getUid() {
        return this.uid_;
    }

    @Override
    public final int getRescode() {
        return this.rescode_;
    }

    @Override
    public final String getMsg() {
        return this.msg_;
    }

    @Override
    public final ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u000b\u0003\u0208", new Object[]{"uid_", "rescode_", "msg_"});
            case 3:
                return new DlVoiceCore$AuditDelVoiceResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$AuditDelVoiceResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$AuditDelVoiceResponse.class) {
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
}
