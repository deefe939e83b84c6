package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloUserCommonConfig$CheckBodyInfoRes extends GeneratedMessageLite<HelloUserCommonConfig$CheckBodyInfoRes, HelloUserCommonConfig$CheckBodyInfoRes.Builder> implements HelloUserCommonConfig$CheckBodyInfoResOrBuilder {
    public static final int ACT_LIST_INFO_FIELD_NUMBER = 3;
    private static final HelloUserCommonConfig$CheckBodyInfoRes DEFAULT_INSTANCE = new HelloUserCommonConfig$CheckBodyInfoRes();
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<HelloUserCommonConfig$CheckBodyInfoRes> PARSER;
    private HelloUserCommonConfig$CommonActListInfo actListInfo_;
    private int rescode_;
    private long seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CheckBodyInfoRes, Builder> implements HelloUserCommonConfig$CheckBodyInfoResOrBuilder {
        // The marker argument only selects this constructor; callers pass null.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearActListInfo() {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).clearActListInfo();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public HelloUserCommonConfig$CommonActListInfo getActListInfo() {
            return ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).getActListInfo();
        }

        @Override
        public int getRescode() {
            return ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).getRescode();
        }

        @Override
        public long getSeqid() {
            return ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).getSeqid();
        }

        @Override
        public boolean hasActListInfo() {
            return ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).hasActListInfo();
        }

        public Builder mergeActListInfo(HelloUserCommonConfig$CommonActListInfo value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).mergeActListInfo(value);
            return this;
        }

        public Builder setActListInfo(HelloUserCommonConfig$CommonActListInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).setActListInfo((HelloUserCommonConfig$CommonActListInfo) builderForValue.build());
            return this;
        }

        public Builder setActListInfo(HelloUserCommonConfig$CommonActListInfo value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).setActListInfo(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckBodyInfoRes) this.instance).setSeqid(value);
            return this;
        }

        private Builder() {
            super(HelloUserCommonConfig$CheckBodyInfoRes.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CheckBodyInfoRes.class, DEFAULT_INSTANCE);
    }

    private HelloUserCommonConfig$CheckBodyInfoRes() {
    }

    private void clearActListInfo() {
        this.actListInfo_ = null;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeActListInfo(HelloUserCommonConfig$CommonActListInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.actListInfo_ == null || this.actListInfo_ == HelloUserCommonConfig$CommonActListInfo.getDefaultInstance()) {
            this.actListInfo_ = value;
        } else {
            this.actListInfo_ = HelloUserCommonConfig$CommonActListInfo.newBuilder(this.actListInfo_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$CheckBodyInfoRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CheckBodyInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckBodyInfoRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HelloUserCommonConfig$CheckBodyInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActListInfo(HelloUserCommonConfig$CommonActListInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.actListInfo_ = value;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(long value) {
        this.seqid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_", "actListInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u000b\u0003\t", objects);
            case NEW_MUTABLE_INSTANCE:
                return new HelloUserCommonConfig$CheckBodyInfoRes();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (HelloUserCommonConfig$CheckBodyInfoRes.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public HelloUserCommonConfig$CommonActListInfo getActListInfo() {
        return this.actListInfo_ == null ? HelloUserCommonConfig$CommonActListInfo.getDefaultInstance() : this.actListInfo_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public long getSeqid() {
        return this.seqid_;
    }

    @Override
    public boolean hasActListInfo() {
        return this.actListInfo_ != null;
    }
}
