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

public final class DlVoiceStore$RpcVoiceSearchRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceSearchRes, DlVoiceStore$RpcVoiceSearchRes.Builder> implements DlVoiceStore$RpcVoiceSearchResOrBuilder {
    private static final DlVoiceStore$RpcVoiceSearchRes DEFAULT_INSTANCE;
    public static final int INFORMATION_FIELD_NUMBER = 6;
    public static final int IS_FINISH_FIELD_NUMBER = 5;
    public static final int NEXT_START_OFFSET_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceSearchRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_INFOS_FIELD_NUMBER = 3;
    private boolean isFinish_;
    private int nextStartOffset_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoiceInfo> voiceInfos_ = GeneratedMessageLite.emptyProtobufList();
    private String information_ = "";

    private DlVoiceStore$RpcVoiceSearchRes() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
        return this.voiceInfos_;
    }

    public List<? extends DlVoiceStore$VoiceInfoOrBuilder> getVoiceInfosOrBuilderList() {
        return this.voiceInfos_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public int getVoiceInfosCount() {
        return this.voiceInfos_.size();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public DlVoiceStore$VoiceInfo getVoiceInfos(int index) {
        return this.voiceInfos_.get(index);
    }

    public DlVoiceStore$VoiceInfoOrBuilder getVoiceInfosOrBuilder(int index) {
        return this.voiceInfos_.get(index);
    }

    private void ensureVoiceInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$VoiceInfo> list = this.voiceInfos_;
        if (!list.isModifiable()) {
            this.voiceInfos_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setVoiceInfos(int i, DlVoiceStore$VoiceInfo voiceInfo) {
        voiceInfo.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.set(i, voiceInfo);
    }

    private void addVoiceInfos(DlVoiceStore$VoiceInfo voiceInfo) {
        voiceInfo.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(voiceInfo);
    }

    private void addVoiceInfos(int i, DlVoiceStore$VoiceInfo voiceInfo) {
        voiceInfo.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(i, voiceInfo);
    }

    private void addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> iterable) {
        ensureVoiceInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.voiceInfos_);
    }

    private void removeVoiceInfos(int i) {
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.remove(i);
    }

    private void clearVoiceInfos() {
        this.voiceInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public int getNextStartOffset() {
        return this.nextStartOffset_;
    }

    private void setNextStartOffset(int value) {
        this.nextStartOffset_ = value;
    }

    private void clearNextStartOffset() {
        this.nextStartOffset_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public boolean getIsFinish() {
        return this.isFinish_;
    }

    private void setIsFinish(boolean value) {
        this.isFinish_ = value;
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public String getInformation() {
        return this.information_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceSearchRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceSearchRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceSearchRes, Builder> implements DlVoiceStore$RpcVoiceSearchResOrBuilder {
        // Marker constructor used by dynamicMethod to create a builder.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DlVoiceStore$RpcVoiceSearchRes.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceSearchRes) this.instance).getVoiceInfosList());
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public int getVoiceInfosCount() {
            return this.instance.getVoiceInfosCount();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public DlVoiceStore$VoiceInfo getVoiceInfos(int index) {
            return this.instance.getVoiceInfos(index);
        }

        public Builder setVoiceInfos(int i, DlVoiceStore$VoiceInfo voiceInfo) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setVoiceInfos(i, voiceInfo);
            return this;
        }

        public Builder setVoiceInfos(int i, DlVoiceStore$VoiceInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setVoiceInfos(i, builder.build());
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo voiceInfo) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).addVoiceInfos(voiceInfo);
            return this;
        }

        public Builder addVoiceInfos(int i, DlVoiceStore$VoiceInfo voiceInfo) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).addVoiceInfos(i, voiceInfo);
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).addVoiceInfos(builder.build());
            return this;
        }

        public Builder addVoiceInfos(int i, DlVoiceStore$VoiceInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).addVoiceInfos(i, builder.build());
            return this;
        }

        public Builder addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> iterable) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).addAllVoiceInfos(iterable);
            return this;
        }

        public Builder removeVoiceInfos(int i) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).removeVoiceInfos(i);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public int getNextStartOffset() {
            return this.instance.getNextStartOffset();
        }

        public Builder setNextStartOffset(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setNextStartOffset(value);
            return this;
        }

        public Builder clearNextStartOffset() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).clearNextStartOffset();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public boolean getIsFinish() {
            return this.instance.getIsFinish();
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).clearIsFinish();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public String getInformation() {
            return this.instance.getInformation();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceSearchResOrBuilder
        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceSearchRes) this.instance).clearInformation();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b\u0005\u0007\u0006\u0208", new Object[]{"seqid_", "rescode_", "voiceInfos_", DlVoiceStore$VoiceInfo.class, "nextStartOffset_", "isFinish_", "information_"});
                break;
            case 3:
                return new DlVoiceStore$RpcVoiceSearchRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceSearchRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceSearchRes.class) {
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
        return newMessageInfo;
    }

    static {
        DlVoiceStore$RpcVoiceSearchRes defaultInstance = new DlVoiceStore$RpcVoiceSearchRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceSearchRes.class, defaultInstance);
    }

    public static DlVoiceStore$RpcVoiceSearchRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceSearchRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
