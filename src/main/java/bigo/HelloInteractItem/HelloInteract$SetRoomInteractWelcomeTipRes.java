package bigo.HelloInteractItem;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloInteract$SetRoomInteractWelcomeTipRes extends GeneratedMessageLite<HelloInteract$SetRoomInteractWelcomeTipRes, HelloInteract$SetRoomInteractWelcomeTipRes.Builder> implements HelloInteract$SetRoomInteractWelcomeTipResOrBuilder {
    private static final HelloInteract$SetRoomInteractWelcomeTipRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloInteract$SetRoomInteractWelcomeTipRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int resCode_;
    private int seqId_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$SetRoomInteractWelcomeTipRes, Builder> implements HelloInteract$SetRoomInteractWelcomeTipResOrBuilder {
        private Builder() {
            super(HelloInteract$SetRoomInteractWelcomeTipRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteract$SetRoomInteractWelcomeTipRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloInteract$SetRoomInteractWelcomeTipRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipRes) this.instance).clearResCode();
            return this;
        }
    }

    private HelloInteract$SetRoomInteractWelcomeTipRes() {
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(InputStream input) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$SetRoomInteractWelcomeTipRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of MethodToInvoke
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"seqId_", "resCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", fieldNames);
            }
            case 3:
                return new HelloInteract$SetRoomInteractWelcomeTipRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloInteract$SetRoomInteractWelcomeTipRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$SetRoomInteractWelcomeTipRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HelloInteract$SetRoomInteractWelcomeTipRes defaultInstance = new HelloInteract$SetRoomInteractWelcomeTipRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$SetRoomInteractWelcomeTipRes.class, defaultInstance);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteract$SetRoomInteractWelcomeTipRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
