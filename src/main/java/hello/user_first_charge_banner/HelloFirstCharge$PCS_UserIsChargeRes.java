package hello.user_first_charge_banner;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloFirstCharge$PCS_UserIsChargeRes extends GeneratedMessageLite<HelloFirstCharge$PCS_UserIsChargeRes, HelloFirstCharge$PCS_UserIsChargeRes.Builder> implements HelloFirstCharge$PCS_UserIsChargeResOrBuilder {
    public static final int FLAG_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int flag_;
    private int rescode_;
    private int seqid_;
    private static final HelloFirstCharge$PCS_UserIsChargeRes DEFAULT_INSTANCE = new HelloFirstCharge$PCS_UserIsChargeRes();
    private static volatile Parser<HelloFirstCharge$PCS_UserIsChargeRes> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloFirstCharge$PCS_UserIsChargeRes.class, DEFAULT_INSTANCE);
    }

    private HelloFirstCharge$PCS_UserIsChargeRes() {
    }

    private void clearFlag() {
        this.flag_ = 0;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloFirstCharge$PCS_UserIsChargeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFlag(int value) {
        this.flag_ = value;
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
                return new HelloFirstCharge$PCS_UserIsChargeRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_", "flag_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\f\u0003\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloFirstCharge$PCS_UserIsChargeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloFirstCharge$PCS_UserIsChargeRes.class) {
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

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
    public int getFlag() {
        return this.flag_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
    public HelloFirstCharge$Rescode getRescode() {
        HelloFirstCharge$Rescode result = HelloFirstCharge$Rescode.forNumber(this.rescode_);
        return result == null ? HelloFirstCharge$Rescode.UNRECOGNIZED : result;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
    public int getRescodeValue() {
        return this.rescode_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(HelloFirstCharge$PCS_UserIsChargeRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_UserIsChargeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_UserIsChargeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloFirstCharge$PCS_UserIsChargeRes, Builder> implements HelloFirstCharge$PCS_UserIsChargeResOrBuilder {
        private Builder() {
            super(HelloFirstCharge$PCS_UserIsChargeRes.DEFAULT_INSTANCE);
        }

        public Builder clearFlag() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).clearFlag();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
        public int getFlag() {
            return ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).getFlag();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
        public HelloFirstCharge$Rescode getRescode() {
            return ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).getRescode();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
        public int getRescodeValue() {
            return ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).getRescodeValue();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_UserIsChargeResOrBuilder
        public int getSeqid() {
            return ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).getSeqid();
        }

        public Builder setFlag(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).setFlag(value);
            return this;
        }

        public Builder setRescode(HelloFirstCharge$Rescode value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setRescodeValue(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).setRescodeValue(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_UserIsChargeRes) this.instance).setSeqid(value);
            return this;
        }
    }
}
