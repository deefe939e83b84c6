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

public final class RoomVipCardMain$ProcessExpireLimitCardResponse extends GeneratedMessageLite<RoomVipCardMain$ProcessExpireLimitCardResponse, RoomVipCardMain$ProcessExpireLimitCardResponse.Builder> implements RoomVipCardMain$ProcessExpireLimitCardResponseOrBuilder {
    private static final RoomVipCardMain$ProcessExpireLimitCardResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$ProcessExpireLimitCardResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$ProcessExpireLimitCardResponse, RoomVipCardMain$ProcessExpireLimitCardResponse.Builder> implements RoomVipCardMain$ProcessExpireLimitCardResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$ProcessExpireLimitCardResponse.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((RoomVipCardMain$ProcessExpireLimitCardResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardResponse) this.instance).clearSeqid();
            return this;
        }

        public int getRescode() {
            return ((RoomVipCardMain$ProcessExpireLimitCardResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardResponse) this.instance).clearRescode();
            return this;
        }
    }

    private RoomVipCardMain$ProcessExpireLimitCardResponse() {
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

    public static RoomVipCardMain$ProcessExpireLimitCardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ProcessExpireLimitCardResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ProcessExpireLimitCardResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$ProcessExpireLimitCardResponse();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<RoomVipCardMain$ProcessExpireLimitCardResponse> ps = PARSER;
                if (ps == null) {
                    synchronized (RoomVipCardMain$ProcessExpireLimitCardResponse.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomVipCardMain$ProcessExpireLimitCardResponse defaultInstance = new RoomVipCardMain$ProcessExpireLimitCardResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ProcessExpireLimitCardResponse.class, defaultInstance);
    }
}
