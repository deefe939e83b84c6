package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceCore$QueryConvertedVoiceInfoRequest extends GeneratedMessageLite<DlVoiceCore$QueryConvertedVoiceInfoRequest, DlVoiceCore$QueryConvertedVoiceInfoRequest.Builder> implements DlVoiceCore$QueryConvertedVoiceInfoRequestOrBuilder {
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_ID_FIELD_NUMBER = 2;
    private static final DlVoiceCore$QueryConvertedVoiceInfoRequest DEFAULT_INSTANCE = new DlVoiceCore$QueryConvertedVoiceInfoRequest();
    private static volatile Parser<DlVoiceCore$QueryConvertedVoiceInfoRequest> PARSER;
    private long seqid_;
    private long voiceId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceCore$QueryConvertedVoiceInfoRequest, Builder> implements DlVoiceCore$QueryConvertedVoiceInfoRequestOrBuilder {
        private Builder() {
            super(DlVoiceCore$QueryConvertedVoiceInfoRequest.DEFAULT_INSTANCE);
        }

        public long getSeqid() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoRequest) this.instance).clearSeqid();
            return this;
        }

        public long getVoiceId() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoRequest) this.instance).getVoiceId();
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoRequest) this.instance).setVoiceId(value);
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoRequest) this.instance).clearVoiceId();
            return this;
        }
    }

    private DlVoiceCore$QueryConvertedVoiceInfoRequest() {
    }

    public long getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(long value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public long getVoiceId() {
        return this.voiceId_;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    private void clearVoiceId() {
        this.voiceId_ = 0;
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$QueryConvertedVoiceInfoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // case labels are the ordinals of MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new DlVoiceCore$QueryConvertedVoiceInfoRequest();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0003\u0002\u0003", new Object[]{"seqid_", "voiceId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 6:
                Parser<DlVoiceCore$QueryConvertedVoiceInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$QueryConvertedVoiceInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$QueryConvertedVoiceInfoRequest.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$QueryConvertedVoiceInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
