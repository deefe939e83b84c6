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

public final class DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes, DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListResOrBuilder {
    private static final DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes();
    public static final int INFORMATION_FIELD_NUMBER = 5;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_PKG_INFOS_FIELD_NUMBER = 3;
    private String information_ = "";
    private boolean isFinish_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> voicePkgInfos_ = emptyProtobufList();

    private DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes() {
    }

    @Override
    public List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList() {
        return this.voicePkgInfos_;
    }

    public List<? extends DlVoiceStore$VoicePkgInfoOrBuilder> getVoicePkgInfosOrBuilderList() {
        return this.voicePkgInfos_;
    }

    @Override
    public int getVoicePkgInfosCount() {
        return this.voicePkgInfos_.size();
    }

    @Override
    public DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int index) {
        return this.voicePkgInfos_.get(index);
    }

    public DlVoiceStore$VoicePkgInfoOrBuilder getVoicePkgInfosOrBuilder(int index) {
        return this.voicePkgInfos_.get(index);
    }

    private void ensureVoicePkgInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> list = this.voicePkgInfos_;
        if (!list.isModifiable()) {
            this.voicePkgInfos_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setVoicePkgInfos(int i, DlVoiceStore$VoicePkgInfo info) {
        info.getClass();
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.set(i, info);
    }

    private void addVoicePkgInfos(DlVoiceStore$VoicePkgInfo info) {
        info.getClass();
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.add(info);
    }

    private void addVoicePkgInfos(int i, DlVoiceStore$VoicePkgInfo info) {
        info.getClass();
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.add(i, info);
    }

    private void addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> iterable) {
        ensureVoicePkgInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.voicePkgInfos_);
    }

    private void removeVoicePkgInfos(int i) {
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.remove(i);
    }

    private void clearVoicePkgInfos() {
        this.voicePkgInfos_ = emptyProtobufList();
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
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public boolean getIsFinish() {
        return this.isFinish_;
    }

    private void setIsFinish(boolean value) {
        this.isFinish_ = value;
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    @Override
    public String getInformation() {
        return this.information_;
    }

    @Override
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes, Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes.DEFAULT_INSTANCE);
        }

        @Override
        public List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).getVoicePkgInfosList());
        }

        @Override
        public int getVoicePkgInfosCount() {
            return this.instance.getVoicePkgInfosCount();
        }

        @Override
        public DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int index) {
            return this.instance.getVoicePkgInfos(index);
        }

        public Builder setVoicePkgInfos(int i, DlVoiceStore$VoicePkgInfo info) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setVoicePkgInfos(i, info);
            return this;
        }

        public Builder setVoicePkgInfos(int i, DlVoiceStore$VoicePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setVoicePkgInfos(i, builder.build());
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo info) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).addVoicePkgInfos(info);
            return this;
        }

        public Builder addVoicePkgInfos(int i, DlVoiceStore$VoicePkgInfo info) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).addVoicePkgInfos(i, info);
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).addVoicePkgInfos(builder.build());
            return this;
        }

        public Builder addVoicePkgInfos(int i, DlVoiceStore$VoicePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).addVoicePkgInfos(i, builder.build());
            return this;
        }

        public Builder addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> iterable) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).addAllVoicePkgInfos(iterable);
            return this;
        }

        public Builder removeVoicePkgInfos(int i) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).removeVoicePkgInfos(i);
            return this;
        }

        public Builder clearVoicePkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).clearVoicePkgInfos();
            return this;
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public boolean getIsFinish() {
            return this.instance.getIsFinish();
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).clearIsFinish();
            return this;
        }

        @Override
        public String getInformation() {
            return this.instance.getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).clearInformation();
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes) this.instance).setInformationBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_", "voicePkgInfos_", DlVoiceStore$VoicePkgInfo.class, "isFinish_", "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
