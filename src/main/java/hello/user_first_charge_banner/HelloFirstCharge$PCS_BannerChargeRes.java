package hello.user_first_charge_banner;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloFirstCharge$PCS_BannerChargeRes extends GeneratedMessageLite<HelloFirstCharge$PCS_BannerChargeRes, HelloFirstCharge$PCS_BannerChargeRes.Builder> implements HelloFirstCharge$PCS_BannerChargeResOrBuilder {
    public static final int FIRST_CHARGE_BANNER_INFO_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;
    private static final HelloFirstCharge$PCS_BannerChargeRes DEFAULT_INSTANCE = new HelloFirstCharge$PCS_BannerChargeRes();
    private static volatile Parser<HelloFirstCharge$PCS_BannerChargeRes> PARSER = null;
    private Internal.ProtobufList<HelloFirstCharge$FirstChargeBannerInfo> firstChargeBannerInfo_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloFirstCharge$PCS_BannerChargeRes.class, DEFAULT_INSTANCE);
    }

    private HelloFirstCharge$PCS_BannerChargeRes() {
    }

    private void addAllFirstChargeBannerInfo(Iterable<? extends HelloFirstCharge$FirstChargeBannerInfo> values) {
        ensureFirstChargeBannerInfoIsMutable();
        AbstractMessageLite.addAll(values, this.firstChargeBannerInfo_);
    }

    private void addFirstChargeBannerInfo(HelloFirstCharge$FirstChargeBannerInfo value) {
        value.getClass();
        ensureFirstChargeBannerInfoIsMutable();
        this.firstChargeBannerInfo_.add(value);
    }

    private void clearFirstChargeBannerInfo() {
        this.firstChargeBannerInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void ensureFirstChargeBannerInfoIsMutable() {
        Internal.ProtobufList<HelloFirstCharge$FirstChargeBannerInfo> tmp = this.firstChargeBannerInfo_;
        if (!tmp.isModifiable()) {
            this.firstChargeBannerInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static HelloFirstCharge$PCS_BannerChargeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloFirstCharge$PCS_BannerChargeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFirstChargeBannerInfo(int index) {
        ensureFirstChargeBannerInfoIsMutable();
        this.firstChargeBannerInfo_.remove(index);
    }

    private void setFirstChargeBannerInfo(int index, HelloFirstCharge$FirstChargeBannerInfo value) {
        value.getClass();
        ensureFirstChargeBannerInfoIsMutable();
        this.firstChargeBannerInfo_.set(index, value);
    }

    private void setRescode(HelloFirstCharge$Rescode value) {
        this.rescode_ = value.getNumber();
    }

    private void setRescodeValue(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloFirstCharge$PCS_BannerChargeRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_", "firstChargeBannerInfo_", HelloFirstCharge$FirstChargeBannerInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u000b\u0002\f\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloFirstCharge$PCS_BannerChargeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloFirstCharge$PCS_BannerChargeRes.class) {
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

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
    public HelloFirstCharge$FirstChargeBannerInfo getFirstChargeBannerInfo(int index) {
        return this.firstChargeBannerInfo_.get(index);
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
    public int getFirstChargeBannerInfoCount() {
        return this.firstChargeBannerInfo_.size();
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
    public List<HelloFirstCharge$FirstChargeBannerInfo> getFirstChargeBannerInfoList() {
        return this.firstChargeBannerInfo_;
    }

    public HelloFirstCharge$FirstChargeBannerInfoOrBuilder getFirstChargeBannerInfoOrBuilder(int index) {
        return this.firstChargeBannerInfo_.get(index);
    }

    public List<? extends HelloFirstCharge$FirstChargeBannerInfoOrBuilder> getFirstChargeBannerInfoOrBuilderList() {
        return this.firstChargeBannerInfo_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
    public HelloFirstCharge$Rescode getRescode() {
        HelloFirstCharge$Rescode result = HelloFirstCharge$Rescode.forNumber(this.rescode_);
        return result == null ? HelloFirstCharge$Rescode.UNRECOGNIZED : result;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
    public int getRescodeValue() {
        return this.rescode_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(HelloFirstCharge$PCS_BannerChargeRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addFirstChargeBannerInfo(int index, HelloFirstCharge$FirstChargeBannerInfo value) {
        value.getClass();
        ensureFirstChargeBannerInfoIsMutable();
        this.firstChargeBannerInfo_.add(index, value);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_BannerChargeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloFirstCharge$PCS_BannerChargeRes, Builder> implements HelloFirstCharge$PCS_BannerChargeResOrBuilder {
        private Builder() {
            super(HelloFirstCharge$PCS_BannerChargeRes.DEFAULT_INSTANCE);
        }

        public Builder addAllFirstChargeBannerInfo(Iterable<? extends HelloFirstCharge$FirstChargeBannerInfo> values) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).addAllFirstChargeBannerInfo(values);
            return this;
        }

        public Builder addFirstChargeBannerInfo(HelloFirstCharge$FirstChargeBannerInfo value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).addFirstChargeBannerInfo(value);
            return this;
        }

        public Builder clearFirstChargeBannerInfo() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).clearFirstChargeBannerInfo();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
        public HelloFirstCharge$FirstChargeBannerInfo getFirstChargeBannerInfo(int index) {
            return ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).getFirstChargeBannerInfo(index);
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
        public int getFirstChargeBannerInfoCount() {
            return ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).getFirstChargeBannerInfoCount();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
        public List<HelloFirstCharge$FirstChargeBannerInfo> getFirstChargeBannerInfoList() {
            return Collections.unmodifiableList(((HelloFirstCharge$PCS_BannerChargeRes) this.instance).getFirstChargeBannerInfoList());
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
        public HelloFirstCharge$Rescode getRescode() {
            return ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).getRescode();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
        public int getRescodeValue() {
            return ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).getRescodeValue();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeResOrBuilder
        public int getSeqid() {
            return ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).getSeqid();
        }

        public Builder removeFirstChargeBannerInfo(int index) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).removeFirstChargeBannerInfo(index);
            return this;
        }

        public Builder setFirstChargeBannerInfo(int index, HelloFirstCharge$FirstChargeBannerInfo value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).setFirstChargeBannerInfo(index, value);
            return this;
        }

        public Builder setRescode(HelloFirstCharge$Rescode value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setRescodeValue(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).setRescodeValue(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder addFirstChargeBannerInfo(int index, HelloFirstCharge$FirstChargeBannerInfo value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).addFirstChargeBannerInfo(index, value);
            return this;
        }

        public Builder setFirstChargeBannerInfo(int index, HelloFirstCharge$FirstChargeBannerInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).setFirstChargeBannerInfo(index, builderForValue.build());
            return this;
        }

        public Builder addFirstChargeBannerInfo(HelloFirstCharge$FirstChargeBannerInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).addFirstChargeBannerInfo(builderForValue.build());
            return this;
        }

        public Builder addFirstChargeBannerInfo(int index, HelloFirstCharge$FirstChargeBannerInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeRes) this.instance).addFirstChargeBannerInfo(index, builderForValue.build());
            return this;
        }
    }
}
