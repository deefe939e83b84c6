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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes, DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 5;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_INFOS_FIELD_NUMBER = 3;
    private static final DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes();
    private boolean isFinish_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoiceInfo> voiceInfos_ = emptyProtobufList();
    private String information_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes() {
    }

    private void addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> iterable) {
        ensureVoiceInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.voiceInfos_);
    }

    private void addVoiceInfos(DlVoiceStore$VoiceInfo voiceInfo) {
        if (voiceInfo != null) {
            ensureVoiceInfosIsMutable();
            this.voiceInfos_.add(voiceInfo);
            return;
        }
        throw new NullPointerException();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearVoiceInfos() {
        this.voiceInfos_ = emptyProtobufList();
    }

    private void ensureVoiceInfosIsMutable() {
        if (!this.voiceInfos_.isModifiable()) {
            this.voiceInfos_ = GeneratedMessageLite.mutableCopy(this.voiceInfos_);
        }
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeVoiceInfos(int index) {
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.remove(index);
    }

    private void setInformation(String value) {
        if (value != null) {
            this.information_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void setIsFinish(boolean isFinish) {
        this.isFinish_ = isFinish;
    }

    private void setRescode(int rescode) {
        this.rescode_ = rescode;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void setVoiceInfos(int index, DlVoiceStore$VoiceInfo voiceInfo) {
        if (voiceInfo != null) {
            ensureVoiceInfosIsMutable();
            this.voiceInfos_.set(index, voiceInfo);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqid_", "rescode_", "voiceInfos_", DlVoiceStore$VoiceInfo.class, "isFinish_", "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u0208", objects);
            case 3:
                return new DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes.class) {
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
    public String getInformation() {
        return this.information_;
    }

    @Override
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    @Override
    public boolean getIsFinish() {
        return this.isFinish_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public DlVoiceStore$VoiceInfo getVoiceInfos(int index) {
        return this.voiceInfos_.get(index);
    }

    @Override
    public int getVoiceInfosCount() {
        return this.voiceInfos_.size();
    }

    @Override
    public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
        return this.voiceInfos_;
    }

    public DlVoiceStore$VoiceInfoOrBuilder getVoiceInfosOrBuilder(int index) {
        return this.voiceInfos_.get(index);
    }

    public List<? extends DlVoiceStore$VoiceInfoOrBuilder> getVoiceInfosOrBuilderList() {
        return this.voiceInfos_;
    }

    private void addVoiceInfos(int index, DlVoiceStore$VoiceInfo voiceInfo) {
        if (voiceInfo != null) {
            ensureVoiceInfosIsMutable();
            this.voiceInfos_.add(index, voiceInfo);
            return;
        }
        throw new NullPointerException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes, Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes.DEFAULT_INSTANCE);
        }

        public Builder addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> iterable) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).addAllVoiceInfos(iterable);
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo voiceInfo) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).addVoiceInfos(voiceInfo);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).clearInformation();
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).clearIsFinish();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearVoiceInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).clearVoiceInfos();
            return this;
        }

        @Override
        public String getInformation() {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getInformationBytes();
        }

        @Override
        public boolean getIsFinish() {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getIsFinish();
        }

        @Override
        public int getRescode() {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getSeqid();
        }

        @Override
        public DlVoiceStore$VoiceInfo getVoiceInfos(int index) {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getVoiceInfos(index);
        }

        @Override
        public int getVoiceInfosCount() {
            return ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getVoiceInfosCount();
        }

        @Override
        public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).getVoiceInfosList());
        }

        public Builder removeVoiceInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).removeVoiceInfos(index);
            return this;
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder setIsFinish(boolean isFinish) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setIsFinish(isFinish);
            return this;
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setRescode(rescode);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder setVoiceInfos(int index, DlVoiceStore$VoiceInfo voiceInfo) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setVoiceInfos(index, voiceInfo);
            return this;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addVoiceInfos(int index, DlVoiceStore$VoiceInfo voiceInfo) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).addVoiceInfos(index, voiceInfo);
            return this;
        }

        public Builder setVoiceInfos(int index, DlVoiceStore$VoiceInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).setVoiceInfos(index, (DlVoiceStore$VoiceInfo) builder.build());
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).addVoiceInfos((DlVoiceStore$VoiceInfo) builder.build());
            return this;
        }

        public Builder addVoiceInfos(int index, DlVoiceStore$VoiceInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes) this.instance).addVoiceInfos(index, (DlVoiceStore$VoiceInfo) builder.build());
            return this;
        }
    }
}
