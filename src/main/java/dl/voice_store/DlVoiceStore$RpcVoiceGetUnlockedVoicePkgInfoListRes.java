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

public final class DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes, DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 6;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    public static final int NEXT_BEGIN_INDEX_FIELD_NUMBER = 5;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_PKG_INFOS_FIELD_NUMBER = 3;
    private boolean isFinish_;
    private int nextBeginIndex_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> voicePkgInfos_ = GeneratedMessageLite.emptyProtobufList();
    private String information_ = "";
    private static final DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes();

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes, Builder> implements DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder {
        // The marker argument is ignored; it only gives access to the private constructor.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Builder addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).addAllVoicePkgInfos(values);
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(value);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public String getInformation() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getInformation();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public ByteString getInformationBytes() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getInformationBytes();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public boolean getIsFinish() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getIsFinish();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public int getNextBeginIndex() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getNextBeginIndex();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public int getRescode() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getRescode();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getSeqid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int index) {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getVoicePkgInfos(index);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public int getVoicePkgInfosCount() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getVoicePkgInfosCount();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
        public List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).getVoicePkgInfosList());
        }

        public Builder removeVoicePkgInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).removeVoicePkgInfos(index);
            return this;
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder setNextBeginIndex(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setNextBeginIndex(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setVoicePkgInfos(index, value);
            return this;
        }

        private Builder() {
            super(DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes.DEFAULT_INSTANCE);
        }

        public Builder addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(index, value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).clearInformation();
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).clearIsFinish();
            return this;
        }

        public Builder clearNextBeginIndex() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).clearNextBeginIndex();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearVoicePkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).clearVoicePkgInfos();
            return this;
        }

        public Builder setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).setVoicePkgInfos(index, builderForValue.build());
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(builderForValue.build());
            return this;
        }

        public Builder addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(index, builderForValue.build());
            return this;
        }
    }

    private DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes() {
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void setIsFinish(boolean value) {
        this.isFinish_ = value;
    }

    private void setNextBeginIndex(int value) {
        this.nextBeginIndex_ = value;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
        value.getClass();
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.set(index, value);
    }

    private void addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
        ensureVoicePkgInfosIsMutable();
        AbstractMessageLite.addAll(values, this.voicePkgInfos_);
    }

    private void addVoicePkgInfos(DlVoiceStore$VoicePkgInfo value) {
        value.getClass();
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.add(value);
    }

    private void addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
        value.getClass();
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.add(index, value);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    private void clearNextBeginIndex() {
        this.nextBeginIndex_ = 0;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearVoicePkgInfos() {
        this.voicePkgInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVoicePkgInfosIsMutable() {
        if (!this.voicePkgInfos_.isModifiable()) {
            this.voicePkgInfos_ = GeneratedMessageLite.mutableCopy(this.voicePkgInfos_);
        }
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void removeVoicePkgInfos(int index) {
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.remove(index);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u000b\u0006\u0208", new Object[]{"seqid_", "rescode_", "voicePkgInfos_", DlVoiceStore$VoicePkgInfo.class, "isFinish_", "nextBeginIndex_", "information_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public String getInformation() {
        return this.information_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public boolean getIsFinish() {
        return this.isFinish_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public int getNextBeginIndex() {
        return this.nextBeginIndex_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int index) {
        return this.voicePkgInfos_.get(index);
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public int getVoicePkgInfosCount() {
        return this.voicePkgInfos_.size();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder
    public List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList() {
        return this.voicePkgInfos_;
    }

    public DlVoiceStore$VoicePkgInfoOrBuilder getVoicePkgInfosOrBuilder(int index) {
        return this.voicePkgInfos_.get(index);
    }

    public List<? extends DlVoiceStore$VoicePkgInfoOrBuilder> getVoicePkgInfosOrBuilderList() {
        return this.voicePkgInfos_;
    }
}
