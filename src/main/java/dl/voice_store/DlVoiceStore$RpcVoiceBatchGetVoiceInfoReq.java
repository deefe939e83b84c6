package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq, DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq.Builder> implements DlVoiceStore$RpcVoiceBatchGetVoiceInfoReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int VOICE_IDS_FIELD_NUMBER = 4;
    private int appid_;
    private int seqid_;
    private long uid_;
    private int voiceIdsMemoizedSerializedSize;
    private Internal.LongList voiceIds_;
    private String requestSource_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq, DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq.Builder> implements DlVoiceStore$RpcVoiceBatchGetVoiceInfoReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).clearSeqid();
            return this;
        }

        public int getAppid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).clearAppid();
            return this;
        }

        public long getUid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).clearUid();
            return this;
        }

        public List<Long> getVoiceIdsList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getVoiceIdsList());
        }

        public int getVoiceIdsCount() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getVoiceIdsCount();
        }

        public long getVoiceIds(int index) {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getVoiceIds(index);
        }

        public Builder setVoiceIds(int index, long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).setVoiceIds(index, value);
            return this;
        }

        public Builder addVoiceIds(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).addVoiceIds(value);
            return this;
        }

        public Builder addAllVoiceIds(Iterable<? extends Long> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).addAllVoiceIds(values);
            return this;
        }

        public Builder clearVoiceIds() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).clearVoiceIds();
            return this;
        }

        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getRequestSource();
        }

        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) this.instance).clearRequestSource();
            return this;
        }
    }

    private DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq() {
        this.voiceIdsMemoizedSerializedSize = -1;
        this.voiceIds_ = GeneratedMessageLite.emptyLongList();
        this.requestSource_ = "";
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public List<Long> getVoiceIdsList() {
        return this.voiceIds_;
    }

    public int getVoiceIdsCount() {
        return this.voiceIds_.size();
    }

    public long getVoiceIds(int index) {
        return this.voiceIds_.getLong(index);
    }

    private void setVoiceIds(int index, long value) {
        ensureVoiceIdsIsMutable();
        this.voiceIds_.setLong(index, value);
    }

    private void addVoiceIds(long value) {
        ensureVoiceIdsIsMutable();
        this.voiceIds_.addLong(value);
    }

    private void addAllVoiceIds(Iterable<? extends Long> values) {
        ensureVoiceIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.voiceIds_);
    }

    private void clearVoiceIds() {
        this.voiceIds_ = GeneratedMessageLite.emptyLongList();
    }

    private void ensureVoiceIdsIsMutable() {
        if (!this.voiceIds_.isModifiable()) {
            this.voiceIds_ = GeneratedMessageLite.mutableCopy(this.voiceIds_);
        }
    }

    public String getRequestSource() {
        return this.requestSource_;
    }

    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        if (value != null) {
            this.requestSource_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"seqid_", "appid_", "uid_", "voiceIds_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004&\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq();
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceBatchGetVoiceInfoReq.class, DEFAULT_INSTANCE);
    }
}
