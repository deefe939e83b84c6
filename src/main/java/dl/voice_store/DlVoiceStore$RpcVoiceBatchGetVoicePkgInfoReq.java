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

public final class DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq, DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq.Builder> implements DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq();
    private static volatile Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int VOICE_PKG_IDS_FIELD_NUMBER = 4;
    private int appid_;
    private int seqid_;
    private long uid_;
    private int voicePkgIdsMemoizedSerializedSize = -1;
    private String requestSource_ = "";
    private Internal.LongList voicePkgIds_ = GeneratedMessageLite.emptyLongList();

    private DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public List<Long> getVoicePkgIdsList() {
        return this.voicePkgIds_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public int getVoicePkgIdsCount() {
        return this.voicePkgIds_.size();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public long getVoicePkgIds(int index) {
        return this.voicePkgIds_.getLong(index);
    }

    private void ensureVoicePkgIdsIsMutable() {
        Internal.LongList longList = this.voicePkgIds_;
        if (!longList.isModifiable()) {
            this.voicePkgIds_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    private void setVoicePkgIds(int i, long j) {
        ensureVoicePkgIdsIsMutable();
        this.voicePkgIds_.setLong(i, j);
    }

    private void addVoicePkgIds(long value) {
        ensureVoicePkgIdsIsMutable();
        this.voicePkgIds_.addLong(value);
    }

    private void addAllVoicePkgIds(Iterable<? extends Long> iterable) {
        ensureVoicePkgIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.voicePkgIds_);
    }

    private void clearVoicePkgIds() {
        this.voicePkgIds_ = GeneratedMessageLite.emptyLongList();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        value.getClass();
        this.requestSource_ = value;
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq, Builder> implements DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).clearAppid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public List<Long> getVoicePkgIdsList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).getVoicePkgIdsList());
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public int getVoicePkgIdsCount() {
            return this.instance.getVoicePkgIdsCount();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public long getVoicePkgIds(int index) {
            return this.instance.getVoicePkgIds(index);
        }

        public Builder setVoicePkgIds(int i, long j) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).setVoicePkgIds(i, j);
            return this;
        }

        public Builder addVoicePkgIds(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).addVoicePkgIds(value);
            return this;
        }

        public Builder addAllVoicePkgIds(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).addAllVoicePkgIds(iterable);
            return this;
        }

        public Builder clearVoicePkgIds() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).clearVoicePkgIds();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public String getRequestSource() {
            return this.instance.getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return this.instance.getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq) this.instance).clearRequestSource();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004&\u0005\u0208", new Object[]{"seqid_", "appid_", "uid_", "voicePkgIds_", "requestSource_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
