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

public final class DlVoiceCore$AuditCallBackResponse extends GeneratedMessageLite<DlVoiceCore$AuditCallBackResponse, DlVoiceCore$AuditCallBackResponse.Builder> implements DlVoiceCore$AuditCallBackResponseOrBuilder {
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceCore$AuditCallBackResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final DlVoiceCore$AuditCallBackResponse DEFAULT_INSTANCE = new DlVoiceCore$AuditCallBackResponse();
    private String msg_ = "";
    private int rescode_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$AuditCallBackResponse, Builder> implements DlVoiceCore$AuditCallBackResponseOrBuilder {
        private Builder() {
            super(DlVoiceCore$AuditCallBackResponse.DEFAULT_INSTANCE);
        }

        @Override
        public long getUid() {
            return ((DlVoiceCore$AuditCallBackResponse) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).clearUid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceCore$AuditCallBackResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).clearRescode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((DlVoiceCore$AuditCallBackResponse) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((DlVoiceCore$AuditCallBackResponse) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$AuditCallBackResponse) this.instance).setMsgBytes(value);
            return this;
        }
    }

    private DlVoiceCore$AuditCallBackResponse() {
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$AuditCallBackResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$AuditCallBackResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$AuditCallBackResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$AuditCallBackResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$AuditCallBackResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceCore$AuditCallBackResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$AuditCallBackResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // cases are the ordinals of MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new DlVoiceCore$AuditCallBackResponse();
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] fieldNames = {"uid_", "rescode_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u000b\u0003\u0208", fieldNames);
            case 4:
                return new Builder();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                Parser<DlVoiceCore$AuditCallBackResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$AuditCallBackResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$AuditCallBackResponse.class, DEFAULT_INSTANCE);
    }
}
