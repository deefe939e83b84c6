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

public final class DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes, DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 6;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    public static final int NEXT_BEGIN_INDEX_FIELD_NUMBER = 5;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TIMER_PKG_INFOS_FIELD_NUMBER = 3;
    private static final DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes();
    private boolean isFinish_;
    private String information_ = "";
    private int nextBeginIndex_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> timerPkgInfos_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes, DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getTimerPkgInfosList());
        }

        @Override
        public int getTimerPkgInfosCount() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getTimerPkgInfosCount();
        }

        @Override
        public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getTimerPkgInfos(index);
        }

        public Builder setTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setTimerPkgInfos(index, value);
            return this;
        }

        public Builder setTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setTimerPkgInfos(index, builderForValue.build());
            return this;
        }

        public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(value);
            return this;
        }

        public Builder addTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(index, value);
            return this;
        }

        public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(builderForValue.build());
            return this;
        }

        public Builder addTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(index, builderForValue.build());
            return this;
        }

        public Builder addAllTimerPkgInfos(Iterable<? extends DlVoiceStore$TimbrePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).addAllTimerPkgInfos(values);
            return this;
        }

        public Builder removeTimerPkgInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).removeTimerPkgInfos(index);
            return this;
        }

        public Builder clearTimerPkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).clearTimerPkgInfos();
            return this;
        }

        @Override
        public boolean getIsFinish() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getIsFinish();
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).clearIsFinish();
            return this;
        }

        @Override
        public int getNextBeginIndex() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getNextBeginIndex();
        }

        public Builder setNextBeginIndex(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setNextBeginIndex(value);
            return this;
        }

        public Builder clearNextBeginIndex() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).clearNextBeginIndex();
            return this;
        }

        @Override
        public String getInformation() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes) this.instance).clearInformation();
            return this;
        }
    }

    private DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes() {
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
    public List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
        return this.timerPkgInfos_;
    }

    public List<? extends DlVoiceStore$TimbrePkgInfoOrBuilder> getTimerPkgInfosOrBuilderList() {
        return this.timerPkgInfos_;
    }

    @Override
    public int getTimerPkgInfosCount() {
        return this.timerPkgInfos_.size();
    }

    @Override
    public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
        return this.timerPkgInfos_.get(index);
    }

    public DlVoiceStore$TimbrePkgInfoOrBuilder getTimerPkgInfosOrBuilder(int index) {
        return this.timerPkgInfos_.get(index);
    }

    private void ensureTimerPkgInfosIsMutable() {
        if (!this.timerPkgInfos_.isModifiable()) {
            this.timerPkgInfos_ = GeneratedMessageLite.mutableCopy(this.timerPkgInfos_);
        }
    }

    private void setTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
        if (value != null) {
            ensureTimerPkgInfosIsMutable();
            this.timerPkgInfos_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo value) {
        if (value != null) {
            ensureTimerPkgInfosIsMutable();
            this.timerPkgInfos_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
        if (value != null) {
            ensureTimerPkgInfosIsMutable();
            this.timerPkgInfos_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllTimerPkgInfos(Iterable<? extends DlVoiceStore$TimbrePkgInfo> values) {
        ensureTimerPkgInfosIsMutable();
        AbstractMessageLite.addAll(values, this.timerPkgInfos_);
    }

    private void removeTimerPkgInfos(int index) {
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.remove(index);
    }

    private void clearTimerPkgInfos() {
        this.timerPkgInfos_ = GeneratedMessageLite.emptyProtobufList();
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
    public int getNextBeginIndex() {
        return this.nextBeginIndex_;
    }

    private void setNextBeginIndex(int value) {
        this.nextBeginIndex_ = value;
    }

    private void clearNextBeginIndex() {
        this.nextBeginIndex_ = 0;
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

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // cases follow the declaration order of MethodToInvoke's constants
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"seqid_", "rescode_", "timerPkgInfos_", DlVoiceStore$TimbrePkgInfo.class, "isFinish_", "nextBeginIndex_", "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u000b\u0006Ȉ", objects);
            case 3:
                return new DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetUnlockedTimbrePkgInfoListRes.class, DEFAULT_INSTANCE);
    }
}
