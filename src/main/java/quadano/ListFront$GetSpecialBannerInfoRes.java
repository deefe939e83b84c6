package quadano;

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

public final class ListFront$GetSpecialBannerInfoRes extends GeneratedMessageLite<ListFront$GetSpecialBannerInfoRes, ListFront$GetSpecialBannerInfoRes.Builder> implements ListFront$GetSpecialBannerInfoResOrBuilder {
    public static final int BANNER_INFOS_FIELD_NUMBER = 3;
    private static final ListFront$GetSpecialBannerInfoRes DEFAULT_INSTANCE;
    private static volatile Parser<ListFront$GetSpecialBannerInfoRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ListFront$SpecialBannerInfo> bannerInfos_;
    private int rescode_;
    private int seqId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ListFront$GetSpecialBannerInfoRes, Builder> implements ListFront$GetSpecialBannerInfoResOrBuilder {
        public Builder addAllBannerInfos(Iterable<? extends ListFront$SpecialBannerInfo> values) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).addAllBannerInfos(values);
            return this;
        }

        public Builder addBannerInfos(ListFront$SpecialBannerInfo value) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).addBannerInfos(value);
            return this;
        }

        public Builder addBannerInfos(ListFront$SpecialBannerInfo.Builder builderForValue) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).addBannerInfos(builderForValue.build());
            return this;
        }

        public Builder addBannerInfos(int index, ListFront$SpecialBannerInfo value) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).addBannerInfos(index, value);
            return this;
        }

        public Builder addBannerInfos(int index, ListFront$SpecialBannerInfo.Builder builderForValue) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).addBannerInfos(index, builderForValue.build());
            return this;
        }

        public Builder clearBannerInfos() {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).clearBannerInfos();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public ListFront$SpecialBannerInfo getBannerInfos(int index) {
            return this.instance.getBannerInfos(index);
        }

        @Override
        public int getBannerInfosCount() {
            return this.instance.getBannerInfosCount();
        }

        @Override
        public List<ListFront$SpecialBannerInfo> getBannerInfosList() {
            return Collections.unmodifiableList(((ListFront$GetSpecialBannerInfoRes) this.instance).getBannerInfosList());
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder removeBannerInfos(int index) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).removeBannerInfos(index);
            return this;
        }

        public Builder setBannerInfos(int index, ListFront$SpecialBannerInfo value) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).setBannerInfos(index, value);
            return this;
        }

        public Builder setBannerInfos(int index, ListFront$SpecialBannerInfo.Builder builderForValue) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).setBannerInfos(index, builderForValue.build());
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((ListFront$GetSpecialBannerInfoRes) this.instance).setSeqId(value);
            return this;
        }

        private Builder() {
            super(ListFront$GetSpecialBannerInfoRes.DEFAULT_INSTANCE);
        }
    }

    private ListFront$GetSpecialBannerInfoRes() {
        this.bannerInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllBannerInfos(Iterable<? extends ListFront$SpecialBannerInfo> values) {
        ensureBannerInfosIsMutable();
        AbstractMessageLite.addAll(values, this.bannerInfos_);
    }

    private void addBannerInfos(ListFront$SpecialBannerInfo value) {
        value.getClass();
        ensureBannerInfosIsMutable();
        this.bannerInfos_.add(value);
    }

    private void addBannerInfos(int index, ListFront$SpecialBannerInfo value) {
        value.getClass();
        ensureBannerInfosIsMutable();
        this.bannerInfos_.add(index, value);
    }

    private void clearBannerInfos() {
        this.bannerInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void ensureBannerInfosIsMutable() {
        Internal.ProtobufList<ListFront$SpecialBannerInfo> internal = this.bannerInfos_;
        if (!internal.isModifiable()) {
            this.bannerInfos_ = GeneratedMessageLite.mutableCopy(internal);
        }
    }

    public static ListFront$GetSpecialBannerInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListFront$GetSpecialBannerInfoRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListFront$GetSpecialBannerInfoRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListFront$GetSpecialBannerInfoRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListFront$GetSpecialBannerInfoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ListFront$GetSpecialBannerInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeBannerInfos(int index) {
        ensureBannerInfosIsMutable();
        this.bannerInfos_.remove(index);
    }

    private void setBannerInfos(int index, ListFront$SpecialBannerInfo value) {
        value.getClass();
        ensureBannerInfosIsMutable();
        this.bannerInfos_.set(index, value);
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    static {
        DEFAULT_INSTANCE = new ListFront$GetSpecialBannerInfoRes();
        GeneratedMessageLite.registerDefaultInstance(ListFront$GetSpecialBannerInfoRes.class, DEFAULT_INSTANCE);
    }

    @Override
    public ListFront$SpecialBannerInfo getBannerInfos(int index) {
        return this.bannerInfos_.get(index);
    }

    @Override
    public int getBannerInfosCount() {
        return this.bannerInfos_.size();
    }

    @Override
    public List<ListFront$SpecialBannerInfo> getBannerInfosList() {
        return this.bannerInfos_;
    }

    public ListFront$SpecialBannerInfoOrBuilder getBannerInfosOrBuilder(int index) {
        return this.bannerInfos_.get(index);
    }

    public List<? extends ListFront$SpecialBannerInfoOrBuilder> getBannerInfosOrBuilderList() {
        return this.bannerInfos_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"seqId_", "rescode_", "bannerInfos_", ListFront$SpecialBannerInfo.class});
            case 3:
                return new ListFront$GetSpecialBannerInfoRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListFront$GetSpecialBannerInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ListFront$GetSpecialBannerInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
