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

public final class DlVoiceCore$AuditDelVoiceRequest extends GeneratedMessageLite<DlVoiceCore$AuditDelVoiceRequest, DlVoiceCore$AuditDelVoiceRequest.Builder> implements DlVoiceCore$AuditDelVoiceRequestOrBuilder {
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VOICE_ID_FIELD_NUMBER = 3;
    private static final DlVoiceCore$AuditDelVoiceRequest DEFAULT_INSTANCE = new DlVoiceCore$AuditDelVoiceRequest();
    private static volatile Parser<DlVoiceCore$AuditDelVoiceRequest> PARSER;
    private int seqid_;
    private long uid_;
    private long voiceId_;
    private String reason_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceCore$AuditDelVoiceRequest, Builder> implements DlVoiceCore$AuditDelVoiceRequestOrBuilder {
        private Builder() {
            super(DlVoiceCore$AuditDelVoiceRequest.DEFAULT_INSTANCE);
        }

        public final Builder clearReason() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).clearReason();
            return this;
        }

        public final Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).clearSeqid();
            return this;
        }

        public final Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).clearUid();
            return this;
        }

        public final Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).clearVoiceId();
            return this;
        }

        public final Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).setSeqid(value);
            return this;
        }

        @Override
        public final int getSeqid() {
            return ((DlVoiceCore$AuditDelVoiceRequest) this.instance).getSeqid();
        }

        public final Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).setUid(value);
            return this;
        }

        @Override
        public final long getUid() {
            return ((DlVoiceCore$AuditDelVoiceRequest) this.instance).getUid();
        }

        public final Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).setVoiceId(value);
            return this;
        }

        @Override
        public final long getVoiceId() {
            return ((DlVoiceCore$AuditDelVoiceRequest) this.instance).getVoiceId();
        }

        public final Builder setReason(String value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).setReason(value);
            return this;
        }

        public final Builder setReasonBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$AuditDelVoiceRequest) this.instance).setReasonBytes(value);
            return this;
        }

        @Override
        public final String getReason() {
            return ((DlVoiceCore$AuditDelVoiceRequest) this.instance).getReason();
        }

        @Override
        public final ByteString getReasonBytes() {
            return ((DlVoiceCore$AuditDelVoiceRequest) this.instance).getReasonBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$AuditDelVoiceRequest.class, DEFAULT_INSTANCE);
    }

    private DlVoiceCore$AuditDelVoiceRequest() {
    }

    public static DlVoiceCore$AuditDelVoiceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$AuditDelVoiceRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DlVoiceCore$AuditDelVoiceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static DlVoiceCore$AuditDelVoiceRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void clearVoiceId() {
        this.voiceId_ = 0L;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    @Override
    public final int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public final long getUid() {
        return this.uid_;
    }

    @Override
    public final long getVoiceId() {
        return this.voiceId_;
    }

    @Override
    public final String getReason() {
        return this.reason_;
    }

    @Override
    public final ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u0208", new Object[]{"seqid_", "uid_", "voiceId_", "reason_"});
            case 3:
                return new DlVoiceCore$AuditDelVoiceRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$AuditDelVoiceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$AuditDelVoiceRequest.class) {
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
