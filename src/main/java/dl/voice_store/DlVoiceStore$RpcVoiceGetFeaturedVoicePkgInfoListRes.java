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

public final class DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes, DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListResOrBuilder {
    private static final DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes();
    public static final int INFORMATION_FIELD_NUMBER = 6;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    public static final int NEXT_BEGIN_INDEX_FIELD_NUMBER = 5;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_PKG_INFOS_FIELD_NUMBER = 3;
    private String information_ = "";
    private boolean isFinish_;
    private long nextBeginIndex_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> voicePkgInfos_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes, Builder> implements DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes.DEFAULT_INSTANCE);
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
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).clearInformation();
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setInformationBytes(value);
            return this;
        }

        @Override
        public boolean getIsFinish() {
            return this.instance.getIsFinish();
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).clearIsFinish();
            return this;
        }

        @Override
        public long getNextBeginIndex() {
            return this.instance.getNextBeginIndex();
        }

        public Builder setNextBeginIndex(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setNextBeginIndex(value);
            return this;
        }

        public Builder clearNextBeginIndex() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).clearNextBeginIndex();
            return this;
        }

        @Override
        public List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).getVoicePkgInfosList());
        }

        @Override
        public int getVoicePkgInfosCount() {
            return this.instance.getVoicePkgInfosCount();
        }

        @Override
        public DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int index) {
            return this.instance.getVoicePkgInfos(index);
        }

        public Builder setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setVoicePkgInfos(index, value);
            return this;
        }

        public Builder setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setVoicePkgInfos(index, builderForValue.build());
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(value);
            return this;
        }

        public Builder addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(index, value);
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(builderForValue.build());
            return this;
        }

        public Builder addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).addVoicePkgInfos(index, builderForValue.build());
            return this;
        }

        public Builder addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).addAllVoicePkgInfos(values);
            return this;
        }

        public Builder clearVoicePkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).clearVoicePkgInfos();
            return this;
        }

        public Builder removeVoicePkgInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).removeVoicePkgInfos(index);
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes) this.instance).clearSeqid();
            return this;
        }
    }

    private DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes() {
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
        if (value != null) {
            this.information_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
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
    public long getNextBeginIndex() {
        return this.nextBeginIndex_;
    }

    private void setNextBeginIndex(long value) {
        this.nextBeginIndex_ = value;
    }

    private void clearNextBeginIndex() {
        this.nextBeginIndex_ = 0;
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
        if (!this.voicePkgInfos_.isModifiable()) {
            this.voicePkgInfos_ = GeneratedMessageLite.mutableCopy(this.voicePkgInfos_);
        }
    }

    private void setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
        if (value != null) {
            ensureVoicePkgInfosIsMutable();
            this.voicePkgInfos_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVoicePkgInfos(DlVoiceStore$VoicePkgInfo value) {
        if (value != null) {
            ensureVoicePkgInfosIsMutable();
            this.voicePkgInfos_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
        if (value != null) {
            ensureVoicePkgInfosIsMutable();
            this.voicePkgInfos_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
        ensureVoicePkgInfosIsMutable();
        AbstractMessageLite.addAll(values, this.voicePkgInfos_);
    }

    private void clearVoicePkgInfos() {
        this.voicePkgInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeVoicePkgInfos(int index) {
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.remove(index);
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
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"seqid_", "rescode_", "voicePkgInfos_", DlVoiceStore$VoicePkgInfo.class, "isFinish_", "nextBeginIndex_", "information_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u0003\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
