package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DlVoiceStore$GetVoicePkgCollectStatusReq extends GeneratedMessageLite<DlVoiceStore$GetVoicePkgCollectStatusReq, DlVoiceStore$GetVoicePkgCollectStatusReq.Builder> implements DlVoiceStore$GetVoicePkgCollectStatusReqOrBuilder {
    private static final DlVoiceStore$GetVoicePkgCollectStatusReq DEFAULT_INSTANCE = new DlVoiceStore$GetVoicePkgCollectStatusReq();
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<DlVoiceStore$GetVoicePkgCollectStatusReq> PARSER = null;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VOICE_IDS_FIELD_NUMBER = 3;
    private int seqid_;
    private long uid_;
    private Internal.LongList voiceIds_ = GeneratedMessageLite.emptyLongList();
    private int voiceIdsMemoizedSerializedSize = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoicePkgCollectStatusReq.class, DEFAULT_INSTANCE);
    }

    private void addAllVoiceIds(Iterable<? extends Long> iterable) {
        ensureVoiceIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.voiceIds_);
    }

    private void addVoiceIds(long value) {
        ensureVoiceIdsIsMutable();
        this.voiceIds_.addLong(value);
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearVoiceIds() {
        this.voiceIds_ = GeneratedMessageLite.emptyLongList();
    }

    private void ensureVoiceIdsIsMutable() {
        Internal.LongList voiceIds = this.voiceIds_;
        if (!voiceIds.isModifiable()) {
            this.voiceIds_ = GeneratedMessageLite.mutableCopy(voiceIds);
        }
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq.Builder newBuilder() {
        return (DlVoiceStore$GetVoicePkgCollectStatusReq.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DlVoiceStore$GetVoicePkgCollectStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVoiceIds(int i, long j) {
        ensureVoiceIdsIsMutable();
        this.voiceIds_.setLong(i, j);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "uid_", "voiceIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u000b\u0002\u0003\u0003&", objects);
            }
            case 3:
                return new DlVoiceStore$GetVoicePkgCollectStatusReq();
            case 4:
                return new DlVoiceStore$GetVoicePkgCollectStatusReq.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DlVoiceStore$GetVoicePkgCollectStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoicePkgCollectStatusReq.class) {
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

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    @Override
    public long getVoiceIds(int index) {
        return this.voiceIds_.getLong(index);
    }

    @Override
    public int getVoiceIdsCount() {
        return this.voiceIds_.size();
    }

    @Override
    public List<Long> getVoiceIdsList() {
        return this.voiceIds_;
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq.Builder newBuilder(DlVoiceStore$GetVoicePkgCollectStatusReq dlVoiceStore$GetVoicePkgCollectStatusReq) {
        return (DlVoiceStore$GetVoicePkgCollectStatusReq.Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$GetVoicePkgCollectStatusReq);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private DlVoiceStore$GetVoicePkgCollectStatusReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoicePkgCollectStatusReq, DlVoiceStore$GetVoicePkgCollectStatusReq.Builder> implements DlVoiceStore$GetVoicePkgCollectStatusReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$GetVoicePkgCollectStatusReq.DEFAULT_INSTANCE);
        }

        public Builder addAllVoiceIds(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).addAllVoiceIds(iterable);
            return this;
        }

        public Builder addVoiceIds(long value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).addVoiceIds(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).clearUid();
            return this;
        }

        public Builder clearVoiceIds() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).clearVoiceIds();
            return this;
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).getSeqid();
        }

        @Override
        public long getUid() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).getUid();
        }

        @Override
        public long getVoiceIds(int index) {
            return ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).getVoiceIds(index);
        }

        @Override
        public int getVoiceIdsCount() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).getVoiceIdsCount();
        }

        @Override
        public List<Long> getVoiceIdsList() {
            return Collections.unmodifiableList(((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).getVoiceIdsList());
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).setUid(value);
            return this;
        }

        public Builder setVoiceIds(int i, long j) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusReq) this.instance).setVoiceIds(i, j);
            return this;
        }
    }
}
