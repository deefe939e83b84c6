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

public final class DlVoiceCore$QueryVoiceRequest extends GeneratedMessageLite<DlVoiceCore$QueryVoiceRequest, DlVoiceCore$QueryVoiceRequest.Builder> implements DlVoiceCore$QueryVoiceRequestOrBuilder {
    public static final int LAST_VOICE_ID_FIELD_NUMBER = 5;
    public static final int PAGE_SIZE_FIELD_NUMBER = 6;
    private static volatile Parser<DlVoiceCore$QueryVoiceRequest> PARSER = null;
    public static final int REQUEST_FROM_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VOICE_ID_FIELD_NUMBER = 3;
    private static final DlVoiceCore$QueryVoiceRequest DEFAULT_INSTANCE = new DlVoiceCore$QueryVoiceRequest();
    private long lastVoiceId_;
    private long pageSize_;
    private int seqid_;
    private long uid_;
    private long voiceId_;
    private String requestFrom_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$QueryVoiceRequest.class, DEFAULT_INSTANCE);
    }

    private DlVoiceCore$QueryVoiceRequest() {
    }

    private void clearLastVoiceId() {
        this.lastVoiceId_ = 0;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearVoiceId() {
        this.voiceId_ = 0;
    }

    public static DlVoiceCore$QueryVoiceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceCore$QueryVoiceRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DlVoiceCore$QueryVoiceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLastVoiceId(long value) {
        this.lastVoiceId_ = value;
    }

    private void setPageSize(long value) {
        this.pageSize_ = value;
    }

    private void setRequestFrom(String value) {
        value.getClass();
        this.requestFrom_ = value;
    }

    private void setRequestFromBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.requestFrom_ = bytes.toStringUtf8();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004Ȉ\u0005\u0003\u0006\u0003", new Object[]{"seqid_", "uid_", "voiceId_", "requestFrom_", "lastVoiceId_", "pageSize_"});
            case 3:
                return new DlVoiceCore$QueryVoiceRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$QueryVoiceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$QueryVoiceRequest.class) {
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

    @Override
    public long getLastVoiceId() {
        return this.lastVoiceId_;
    }

    @Override
    public long getPageSize() {
        return this.pageSize_;
    }

    @Override
    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    @Override
    public long getVoiceId() {
        return this.voiceId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$QueryVoiceRequest, DlVoiceCore$QueryVoiceRequest.Builder> implements DlVoiceCore$QueryVoiceRequestOrBuilder {

        public Builder clearLastVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).clearLastVoiceId();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).clearPageSize();
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).clearRequestFrom();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).clearUid();
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).clearVoiceId();
            return this;
        }

        @Override
        public long getLastVoiceId() {
            return instance.getLastVoiceId();
        }

        @Override
        public long getPageSize() {
            return instance.getPageSize();
        }

        @Override
        public String getRequestFrom() {
            return instance.getRequestFrom();
        }

        @Override
        public ByteString getRequestFromBytes() {
            return instance.getRequestFromBytes();
        }

        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        @Override
        public long getUid() {
            return instance.getUid();
        }

        @Override
        public long getVoiceId() {
            return instance.getVoiceId();
        }

        public Builder setLastVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setLastVoiceId(value);
            return this;
        }

        public Builder setPageSize(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setPageSize(value);
            return this;
        }

        public Builder setRequestFrom(String value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setRequestFrom(value);
            return this;
        }

        public Builder setRequestFromBytes(ByteString bytes) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setRequestFromBytes(bytes);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setUid(value);
            return this;
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceRequest) instance).setVoiceId(value);
            return this;
        }

        private Builder() {
            super(DlVoiceCore$QueryVoiceRequest.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(DlVoiceCore$QueryVoiceRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceCore$QueryVoiceRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryVoiceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryVoiceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
