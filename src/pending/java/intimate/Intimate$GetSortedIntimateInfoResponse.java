package intimate;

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

public final class Intimate$GetSortedIntimateInfoResponse extends GeneratedMessageLite<Intimate$GetSortedIntimateInfoResponse, Intimate$GetSortedIntimateInfoResponse.Builder> implements Intimate$GetSortedIntimateInfoResponseOrBuilder {
    public static final int ERR_FIELD_NUMBER = 1;
    public static final int INFO_LIST_FIELD_NUMBER = 2;
    private static volatile Parser<Intimate$GetSortedIntimateInfoResponse> PARSER;
    private int err_;
    private static final Intimate$GetSortedIntimateInfoResponse DEFAULT_INSTANCE = new Intimate$GetSortedIntimateInfoResponse();
    private Internal.ProtobufList<Intimate$IntimateLevelInfo> infoList_ = GeneratedMessageLite.emptyProtobufList();

    private Intimate$GetSortedIntimateInfoResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Intimate$GetSortedIntimateInfoResponse, Builder> implements Intimate$GetSortedIntimateInfoResponseOrBuilder {
        public Builder addAllInfoList(Iterable<? extends Intimate$IntimateLevelInfo> values) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).addAllInfoList(values);
            return this;
        }

        public Builder addInfoList(Intimate$IntimateLevelInfo value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).addInfoList(value);
            return this;
        }

        public Builder clearErr() {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).clearErr();
            return this;
        }

        public Builder clearInfoList() {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).clearInfoList();
            return this;
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
        public int getErr() {
            return ((Intimate$GetSortedIntimateInfoResponse) this.instance).getErr();
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
        public Intimate$IntimateLevelInfo getInfoList(int index) {
            return ((Intimate$GetSortedIntimateInfoResponse) this.instance).getInfoList(index);
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
        public int getInfoListCount() {
            return ((Intimate$GetSortedIntimateInfoResponse) this.instance).getInfoListCount();
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
        public List<Intimate$IntimateLevelInfo> getInfoListList() {
            return Collections.unmodifiableList(((Intimate$GetSortedIntimateInfoResponse) this.instance).getInfoListList());
        }

        public Builder removeInfoList(int index) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).removeInfoList(index);
            return this;
        }

        public Builder setErr(int value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).setErr(value);
            return this;
        }

        public Builder setInfoList(int index, Intimate$IntimateLevelInfo value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).setInfoList(index, value);
            return this;
        }

        private Builder() {
            super(Intimate$GetSortedIntimateInfoResponse.DEFAULT_INSTANCE);
        }

        public Builder addInfoList(int index, Intimate$IntimateLevelInfo value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).addInfoList(index, value);
            return this;
        }

        public Builder setInfoList(int index, Intimate$IntimateLevelInfo.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).setInfoList(index, builderForValue.build());
            return this;
        }

        public Builder addInfoList(Intimate$IntimateLevelInfo.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).addInfoList(builderForValue.build());
            return this;
        }

        public Builder addInfoList(int index, Intimate$IntimateLevelInfo.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoResponse) this.instance).addInfoList(index, builderForValue.build());
            return this;
        }
    }

    private void addAllInfoList(Iterable<? extends Intimate$IntimateLevelInfo> values) {
        ensureInfoListIsMutable();
        AbstractMessageLite.addAll(values, this.infoList_);
    }

    private void addInfoList(Intimate$IntimateLevelInfo value) {
        value.getClass();
        ensureInfoListIsMutable();
        this.infoList_.add(value);
    }

    private void addInfoList(int index, Intimate$IntimateLevelInfo value) {
        value.getClass();
        ensureInfoListIsMutable();
        this.infoList_.add(index, value);
    }

    private void clearErr() {
        this.err_ = 0;
    }

    private void clearInfoList() {
        this.infoList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureInfoListIsMutable() {
        Internal.ProtobufList<Intimate$IntimateLevelInfo> infoList = this.infoList_;
        if (infoList.isModifiable()) {
            return;
        }
        this.infoList_ = GeneratedMessageLite.mutableCopy(infoList);
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
    public int getErr() {
        return this.err_;
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
    public Intimate$IntimateLevelInfo getInfoList(int index) {
        return this.infoList_.get(index);
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
    public int getInfoListCount() {
        return this.infoList_.size();
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoResponseOrBuilder
    public List<Intimate$IntimateLevelInfo> getInfoListList() {
        return this.infoList_;
    }

    public Intimate$IntimateLevelInfoOrBuilder getInfoListOrBuilder(int index) {
        return this.infoList_.get(index);
    }

    public List<? extends Intimate$IntimateLevelInfoOrBuilder> getInfoListOrBuilderList() {
        return this.infoList_;
    }

    private void removeInfoList(int index) {
        ensureInfoListIsMutable();
        this.infoList_.remove(index);
    }

    private void setErr(int value) {
        this.err_ = value;
    }

    private void setInfoList(int index, Intimate$IntimateLevelInfo value) {
        value.getClass();
        ensureInfoListIsMutable();
        this.infoList_.set(index, value);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(InputStream input) throws IOException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetSortedIntimateInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$GetSortedIntimateInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$GetSortedIntimateInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Intimate$GetSortedIntimateInfoResponse();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b", new Object[]{"err_", "infoList_", Intimate$IntimateLevelInfo.class});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Intimate$GetSortedIntimateInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$GetSortedIntimateInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(Intimate$GetSortedIntimateInfoResponse.class, DEFAULT_INSTANCE);
    }

    public static Intimate$GetSortedIntimateInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Intimate$GetSortedIntimateInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
