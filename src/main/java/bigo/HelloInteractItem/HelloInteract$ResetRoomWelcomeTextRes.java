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

public final class HelloInteract$ResetRoomWelcomeTextRes extends
        GeneratedMessageLite<HelloInteract$ResetRoomWelcomeTextRes, HelloInteract$ResetRoomWelcomeTextRes.Builder> implements
        HelloInteract$ResetRoomWelcomeTextResOrBuilder {
    private HelloInteract$ResetRoomWelcomeTextRes() {
    }

    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int seqId_;

    @Override
    public int getSeqId() {
        return seqId_;
    }

    private void setSeqId(int value) {

        seqId_ = value;
    }

    private void clearSeqId() {

        seqId_ = 0;
    }

    public static final int RESCODE_FIELD_NUMBER = 2;
    private int rescode_;

    @Override
    public int getRescode() {
        return rescode_;
    }

    private void setRescode(int value) {

        rescode_ = value;
    }

    private void clearRescode() {

        rescode_ = 0;
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$ResetRoomWelcomeTextRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HelloInteract$ResetRoomWelcomeTextRes, Builder> implements
            HelloInteract$ResetRoomWelcomeTextResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return instance.getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            instance.setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            instance.clearSeqId();
            return this;
        }

        @Override
        public int getRescode() {
            return instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Operations are selected by the ordinal of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"seqId_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", fields);
            }
            case 3:
                return new HelloInteract$ResetRoomWelcomeTextRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloInteract$ResetRoomWelcomeTextRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$ResetRoomWelcomeTextRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final HelloInteract$ResetRoomWelcomeTextRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HelloInteract$ResetRoomWelcomeTextRes();
        GeneratedMessageLite.registerDefaultInstance(
                HelloInteract$ResetRoomWelcomeTextRes.class, DEFAULT_INSTANCE);
    }

    public static HelloInteract$ResetRoomWelcomeTextRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloInteract$ResetRoomWelcomeTextRes> PARSER;

    public static Parser<HelloInteract$ResetRoomWelcomeTextRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
