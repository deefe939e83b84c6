package hello.sweetness;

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

public final class SweetnessManager$RpcGetImBackgroundListRes extends GeneratedMessageLite<SweetnessManager$RpcGetImBackgroundListRes, SweetnessManager$RpcGetImBackgroundListRes.Builder> implements SweetnessManager$RpcGetImBackgroundListResOrBuilder {
    public static final int BACKGROUND_LIST_FIELD_NUMBER = 3;
    public static final int INFORMATION_FIELD_NUMBER = 6;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    private static volatile Parser<SweetnessManager$RpcGetImBackgroundListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TIME_INTERVAL_FIELD_NUMBER = 5;
    private static final SweetnessManager$RpcGetImBackgroundListRes DEFAULT_INSTANCE = new SweetnessManager$RpcGetImBackgroundListRes();
    private Internal.ProtobufList<SweetnessManager$BackgroundInfo> backgroundList_ = GeneratedMessageLite.emptyProtobufList();
    private String information_ = "";
    private int isFinish_;
    private int rescode_;
    private int seqid_;
    private int timeInterval_;

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$RpcGetImBackgroundListRes, Builder> implements SweetnessManager$RpcGetImBackgroundListResOrBuilder {
        private Builder() {
            super(SweetnessManager$RpcGetImBackgroundListRes.DEFAULT_INSTANCE);
        }

        public Builder addAllBackgroundList(Iterable<? extends SweetnessManager$BackgroundInfo> values) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).addAllBackgroundList(values);
            return this;
        }

        public Builder addBackgroundList(SweetnessManager$BackgroundInfo.Builder builderForValue) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).addBackgroundList(builderForValue.build());
            return this;
        }

        public Builder addBackgroundList(SweetnessManager$BackgroundInfo value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).addBackgroundList(value);
            return this;
        }

        public Builder addBackgroundList(int index, SweetnessManager$BackgroundInfo.Builder builderForValue) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).addBackgroundList(index, builderForValue.build());
            return this;
        }

        public Builder addBackgroundList(int index, SweetnessManager$BackgroundInfo value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).addBackgroundList(index, value);
            return this;
        }

        public Builder clearBackgroundList() {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).clearBackgroundList();
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).clearInformation();
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).clearIsFinish();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTimeInterval() {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).clearTimeInterval();
            return this;
        }

        public SweetnessManager$BackgroundInfo getBackgroundList(int index) {
            return this.instance.getBackgroundList(index);
        }

        public int getBackgroundListCount() {
            return this.instance.getBackgroundListCount();
        }

        public List<SweetnessManager$BackgroundInfo> getBackgroundListList() {
            return Collections.unmodifiableList(((SweetnessManager$RpcGetImBackgroundListRes) this.instance).getBackgroundListList());
        }

        public String getInformation() {
            return this.instance.getInformation();
        }

        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        public int getIsFinish() {
            return this.instance.getIsFinish();
        }

        public int getRescode() {
            return this.instance.getRescode();
        }

        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public int getTimeInterval() {
            return this.instance.getTimeInterval();
        }

        public Builder removeBackgroundList(int index) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).removeBackgroundList(index);
            return this;
        }

        public Builder setBackgroundList(int index, SweetnessManager$BackgroundInfo.Builder builderForValue) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setBackgroundList(index, builderForValue.build());
            return this;
        }

        public Builder setBackgroundList(int index, SweetnessManager$BackgroundInfo value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setBackgroundList(index, value);
            return this;
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder setIsFinish(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder setTimeInterval(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetImBackgroundListRes) this.instance).setTimeInterval(value);
            return this;
        }
    }

    private SweetnessManager$RpcGetImBackgroundListRes() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcGetImBackgroundListRes.class, DEFAULT_INSTANCE);
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public List<SweetnessManager$BackgroundInfo> getBackgroundListList() {
        return this.backgroundList_;
    }

    public List<? extends SweetnessManager$BackgroundInfoOrBuilder> getBackgroundListOrBuilderList() {
        return this.backgroundList_;
    }

    public int getBackgroundListCount() {
        return this.backgroundList_.size();
    }

    public SweetnessManager$BackgroundInfo getBackgroundList(int index) {
        return this.backgroundList_.get(index);
    }

    public SweetnessManager$BackgroundInfoOrBuilder getBackgroundListOrBuilder(int index) {
        return this.backgroundList_.get(index);
    }

    private void ensureBackgroundListIsMutable() {
        if (!this.backgroundList_.isModifiable()) {
            this.backgroundList_ = GeneratedMessageLite.mutableCopy(this.backgroundList_);
        }
    }

    private void setBackgroundList(int index, SweetnessManager$BackgroundInfo value) {
        if (value != null) {
            ensureBackgroundListIsMutable();
            this.backgroundList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addBackgroundList(SweetnessManager$BackgroundInfo value) {
        if (value != null) {
            ensureBackgroundListIsMutable();
            this.backgroundList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addBackgroundList(int index, SweetnessManager$BackgroundInfo value) {
        if (value != null) {
            ensureBackgroundListIsMutable();
            this.backgroundList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllBackgroundList(Iterable<? extends SweetnessManager$BackgroundInfo> values) {
        ensureBackgroundListIsMutable();
        AbstractMessageLite.addAll(values, this.backgroundList_);
    }

    private void removeBackgroundList(int index) {
        ensureBackgroundListIsMutable();
        this.backgroundList_.remove(index);
    }

    private void clearBackgroundList() {
        this.backgroundList_ = GeneratedMessageLite.emptyProtobufList();
    }

    public int getIsFinish() {
        return this.isFinish_;
    }

    private void setIsFinish(int value) {
        this.isFinish_ = value;
    }

    private void clearIsFinish() {
        this.isFinish_ = 0;
    }

    public int getTimeInterval() {
        return this.timeInterval_;
    }

    private void setTimeInterval(int value) {
        this.timeInterval_ = value;
    }

    private void clearTimeInterval() {
        this.timeInterval_ = 0;
    }

    public String getInformation() {
        return this.information_;
    }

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

    private void setInformationBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.information_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$RpcGetImBackgroundListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SweetnessManager$RpcGetImBackgroundListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"seqid_", "rescode_", "backgroundList_", SweetnessManager$BackgroundInfo.class, "isFinish_", "timeInterval_", "information_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b\u0005\u000b\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SweetnessManager$RpcGetImBackgroundListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$RpcGetImBackgroundListRes.class) {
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

    public static SweetnessManager$RpcGetImBackgroundListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SweetnessManager$RpcGetImBackgroundListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
