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

public final class HelloInteract$ResetRoomWelcomeTextReq extends
        GeneratedMessageLite<HelloInteract$ResetRoomWelcomeTextReq, HelloInteract$ResetRoomWelcomeTextReq.Builder> implements
        HelloInteract$ResetRoomWelcomeTextReqOrBuilder {
    private HelloInteract$ResetRoomWelcomeTextReq() {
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

    public static final int UID_FIELD_NUMBER = 2;
    private int uid_;

    @Override
    public int getUid() {
        return uid_;
    }

    private void setUid(int value) {

        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0;
    }

    public static final int SETTING_TYPE_FIELD_NUMBER = 3;
    private int settingType_;

    @Override
    public int getSettingType() {
        return settingType_;
    }

    private void setSettingType(int value) {

        settingType_ = value;
    }

    private void clearSettingType() {

        settingType_ = 0;
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$ResetRoomWelcomeTextReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HelloInteract$ResetRoomWelcomeTextReq, Builder> implements
            HelloInteract$ResetRoomWelcomeTextReqOrBuilder {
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
        public int getUid() {
            return instance.getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        @Override
        public int getSettingType() {
            return instance.getSettingType();
        }

        public Builder setSettingType(int value) {
            copyOnWrite();
            instance.setSettingType(value);
            return this;
        }

        public Builder clearSettingType() {
            copyOnWrite();
            instance.clearSettingType();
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
                Object[] fields = {"seqId_", "uid_", "settingType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", fields);
            }
            case 3:
                return new HelloInteract$ResetRoomWelcomeTextReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloInteract$ResetRoomWelcomeTextReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$ResetRoomWelcomeTextReq.class) {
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


    private static final HelloInteract$ResetRoomWelcomeTextReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HelloInteract$ResetRoomWelcomeTextReq();
        GeneratedMessageLite.registerDefaultInstance(
                HelloInteract$ResetRoomWelcomeTextReq.class, DEFAULT_INSTANCE);
    }

    public static HelloInteract$ResetRoomWelcomeTextReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloInteract$ResetRoomWelcomeTextReq> PARSER;

    public static Parser<HelloInteract$ResetRoomWelcomeTextReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
