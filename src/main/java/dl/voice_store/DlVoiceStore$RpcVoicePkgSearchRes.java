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

public final class DlVoiceStore$RpcVoicePkgSearchRes extends GeneratedMessageLite<DlVoiceStore$RpcVoicePkgSearchRes, DlVoiceStore$RpcVoicePkgSearchRes.Builder> implements DlVoiceStore$RpcVoicePkgSearchResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 6;
    public static final int IS_FINISH_FIELD_NUMBER = 5;
    public static final int NEXT_START_OFFSET_FIELD_NUMBER = 4;
    private static final DlVoiceStore$RpcVoicePkgSearchRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoicePkgSearchRes();
    private static volatile Parser<DlVoiceStore$RpcVoicePkgSearchRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_PKG_INFOS_FIELD_NUMBER = 3;
    private String information_ = "";
    private boolean isFinish_;
    private int nextStartOffset_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> voicePkgInfos_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoicePkgSearchRes, Builder> implements DlVoiceStore$RpcVoicePkgSearchResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoicePkgSearchRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getVoicePkgInfosList());
        }

        @Override
        public int getVoicePkgInfosCount() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getVoicePkgInfosCount();
        }

        @Override
        public DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int index) {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getVoicePkgInfos(index);
        }

        public Builder setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setVoicePkgInfos(index, value);
            return this;
        }

        public Builder setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setVoicePkgInfos(index, (DlVoiceStore$VoicePkgInfo) builderForValue.build());
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).addVoicePkgInfos(value);
            return this;
        }

        public Builder addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).addVoicePkgInfos(index, value);
            return this;
        }

        public Builder addVoicePkgInfos(DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).addVoicePkgInfos((DlVoiceStore$VoicePkgInfo) builderForValue.build());
            return this;
        }

        public Builder addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).addVoicePkgInfos(index, (DlVoiceStore$VoicePkgInfo) builderForValue.build());
            return this;
        }

        public Builder addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).addAllVoicePkgInfos(values);
            return this;
        }

        public Builder removeVoicePkgInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).removeVoicePkgInfos(index);
            return this;
        }

        public Builder clearVoicePkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).clearVoicePkgInfos();
            return this;
        }

        @Override
        public int getNextStartOffset() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getNextStartOffset();
        }

        public Builder setNextStartOffset(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setNextStartOffset(value);
            return this;
        }

        public Builder clearNextStartOffset() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).clearNextStartOffset();
            return this;
        }

        @Override
        public boolean getIsFinish() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getIsFinish();
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).clearIsFinish();
            return this;
        }

        @Override
        public String getInformation() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchRes) this.instance).clearInformation();
            return this;
        }
    }

    private DlVoiceStore$RpcVoicePkgSearchRes() {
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
        return (DlVoiceStore$VoicePkgInfo) this.voicePkgInfos_.get(index);
    }

    public DlVoiceStore$VoicePkgInfoOrBuilder getVoicePkgInfosOrBuilder(int index) {
        return (DlVoiceStore$VoicePkgInfoOrBuilder) this.voicePkgInfos_.get(index);
    }

    private void ensureVoicePkgInfosIsMutable() {
        if (!this.voicePkgInfos_.isModifiable()) {
            this.voicePkgInfos_ = GeneratedMessageLite.mutableCopy(this.voicePkgInfos_);
        }
    }

    private void setVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.set(index, value);
    }

    private void addVoicePkgInfos(DlVoiceStore$VoicePkgInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.add(value);
    }

    private void addVoicePkgInfos(int index, DlVoiceStore$VoicePkgInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.add(index, value);
    }

    private void addAllVoicePkgInfos(Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
        ensureVoicePkgInfosIsMutable();
        AbstractMessageLite.addAll(values, this.voicePkgInfos_);
    }

    private void removeVoicePkgInfos(int index) {
        ensureVoicePkgInfosIsMutable();
        this.voicePkgInfos_.remove(index);
    }

    private void clearVoicePkgInfos() {
        this.voicePkgInfos_ = emptyProtobufList();
    }

    @Override
    public int getNextStartOffset() {
        return this.nextStartOffset_;
    }

    private void setNextStartOffset(int value) {
        this.nextStartOffset_ = value;
    }

    private void clearNextStartOffset() {
        this.nextStartOffset_ = 0;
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
        if (value == null) {
            throw new NullPointerException();
        }
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoicePkgSearchRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoicePkgSearchRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"seqid_", "rescode_", "voicePkgInfos_", DlVoiceStore$VoicePkgInfo.class, "nextStartOffset_", "isFinish_", "information_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b\u0005\u0007\u0006\u0208", objects);
            case 3:
                return new DlVoiceStore$RpcVoicePkgSearchRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoicePkgSearchRes> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (DlVoiceStore$RpcVoicePkgSearchRes.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoicePkgSearchRes.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$RpcVoicePkgSearchRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoicePkgSearchRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
