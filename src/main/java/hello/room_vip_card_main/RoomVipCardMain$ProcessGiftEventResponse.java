package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$ProcessGiftEventResponse extends GeneratedMessageLite<RoomVipCardMain$ProcessGiftEventResponse, RoomVipCardMain$ProcessGiftEventResponse.Builder> implements RoomVipCardMain$ProcessGiftEventResponseOrBuilder {
    private static volatile Parser<RoomVipCardMain$ProcessGiftEventResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final RoomVipCardMain$ProcessGiftEventResponse DEFAULT_INSTANCE = new RoomVipCardMain$ProcessGiftEventResponse();
    private int rescode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$ProcessGiftEventResponse, Builder> implements RoomVipCardMain$ProcessGiftEventResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$ProcessGiftEventResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$ProcessGiftEventResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((RoomVipCardMain$ProcessGiftEventResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventResponse) this.instance).clearRescode();
            return this;
        }
    }

    private RoomVipCardMain$ProcessGiftEventResponse() {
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

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ProcessGiftEventResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$ProcessGiftEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ProcessGiftEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names in the order the encoded message info refers to them
                Object[] objects = {"seqid_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$ProcessGiftEventResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (RoomVipCardMain$ProcessGiftEventResponse.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ProcessGiftEventResponse.class, DEFAULT_INSTANCE);
    }
}
