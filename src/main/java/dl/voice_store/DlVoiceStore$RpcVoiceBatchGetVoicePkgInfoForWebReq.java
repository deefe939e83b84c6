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

public final class DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq, DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq.Builder> implements DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int VOICE_PKG_IDS_FIELD_NUMBER = 4;
    private int appid_;
    private int seqid_;
    private long uid_;
    private Internal.ProtobufList<String> voicePkgIds_ = GeneratedMessageLite.emptyProtobufList();
    private String requestSource_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq, Builder> implements DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getAppid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).clearAppid();
            return this;
        }

        @Override
        public long getUid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).clearUid();
            return this;
        }

        @Override
        public List<String> getVoicePkgIdsList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getVoicePkgIdsList());
        }

        @Override
        public int getVoicePkgIdsCount() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getVoicePkgIdsCount();
        }

        @Override
        public String getVoicePkgIds(int index) {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getVoicePkgIds(index);
        }

        @Override
        public ByteString getVoicePkgIdsBytes(int index) {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getVoicePkgIdsBytes(index);
        }

        public Builder setVoicePkgIds(int i, String str) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).setVoicePkgIds(i, str);
            return this;
        }

        public Builder addVoicePkgIds(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).addVoicePkgIds(value);
            return this;
        }

        public Builder addAllVoicePkgIds(Iterable<String> iterable) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).addAllVoicePkgIds(iterable);
            return this;
        }

        public Builder clearVoicePkgIds() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).clearVoicePkgIds();
            return this;
        }

        public Builder addVoicePkgIdsBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).addVoicePkgIdsBytes(value);
            return this;
        }

        @Override
        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getRequestSource();
        }

        @Override
        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) this.instance).clearRequestSource();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "appid_", "uid_", "voicePkgIds_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u021a\u0005\u0208",
                        objects);
            }
            case 3:
                return new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq) {
        return DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq);
    }

    static {
        DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq = new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq();
        DEFAULT_INSTANCE = dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq.class, dlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq);
    }

    private DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq() {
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
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    @Override
    public List<String> getVoicePkgIdsList() {
        return this.voicePkgIds_;
    }

    @Override
    public int getVoicePkgIdsCount() {
        return this.voicePkgIds_.size();
    }

    @Override
    public String getVoicePkgIds(int index) {
        return this.voicePkgIds_.get(index);
    }

    @Override
    public ByteString getVoicePkgIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.voicePkgIds_.get(index));
    }

    private void setVoicePkgIds(int i, String str) {
        if (str != null) {
            ensureVoicePkgIdsIsMutable();
            this.voicePkgIds_.set(i, str);
            return;
        }
        throw null;
    }

    private void addVoicePkgIds(String value) {
        if (value != null) {
            ensureVoicePkgIdsIsMutable();
            this.voicePkgIds_.add(value);
            return;
        }
        throw null;
    }

    private void addAllVoicePkgIds(Iterable<String> iterable) {
        ensureVoicePkgIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.voicePkgIds_);
    }

    private void clearVoicePkgIds() {
        this.voicePkgIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addVoicePkgIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureVoicePkgIdsIsMutable();
        this.voicePkgIds_.add(value.toStringUtf8());
    }

    @Override
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        if (value != null) {
            this.requestSource_ = value;
            return;
        }
        throw null;
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void ensureVoicePkgIdsIsMutable() {
        Internal.ProtobufList<String> voicePkgIds = this.voicePkgIds_;
        if (!voicePkgIds.isModifiable()) {
            this.voicePkgIds_ = GeneratedMessageLite.mutableCopy(voicePkgIds);
        }
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq> parser() {
        return (Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReq>) DEFAULT_INSTANCE.getParserForType();
    }
}
