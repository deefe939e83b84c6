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

public final class DlVoiceCore$GetVoiceMineListReq extends GeneratedMessageLite<DlVoiceCore$GetVoiceMineListReq, DlVoiceCore$GetVoiceMineListReq.Builder> implements DlVoiceCore$GetVoiceMineListReqOrBuilder {
    private static final DlVoiceCore$GetVoiceMineListReq DEFAULT_INSTANCE = new DlVoiceCore$GetVoiceMineListReq();
    public static final int PAGE_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceCore$GetVoiceMineListReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 4;
    private int page_;
    private int seqid_;
    private long uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceCore$GetVoiceMineListReq, Builder> implements DlVoiceCore$GetVoiceMineListReqOrBuilder {
        private Builder() {
            super(DlVoiceCore$GetVoiceMineListReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceCore$GetVoiceMineListReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getPage() {
            return ((DlVoiceCore$GetVoiceMineListReq) this.instance).getPage();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListReq) this.instance).setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListReq) this.instance).clearPage();
            return this;
        }

        @Override
        public long getUid() {
            return ((DlVoiceCore$GetVoiceMineListReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListReq) this.instance).clearUid();
            return this;
        }
    }

    private DlVoiceCore$GetVoiceMineListReq() {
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
    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void clearPage() {
        this.page_ = 0;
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

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$GetVoiceMineListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$GetVoiceMineListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$GetVoiceMineListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$GetVoiceMineListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceCore$GetVoiceMineListReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0004\u0003\0\0\0\u0001\u000b\u0003\u000b\u0004\u0003", new Object[]{"seqid_", "page_", "uid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DlVoiceCore$GetVoiceMineListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$GetVoiceMineListReq.class, DEFAULT_INSTANCE);
    }

    public static Parser<DlVoiceCore$GetVoiceMineListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
