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

public final class RoomVipCardMain$UpdateCardParamResponse extends GeneratedMessageLite<RoomVipCardMain$UpdateCardParamResponse, RoomVipCardMain$UpdateCardParamResponse.Builder> implements RoomVipCardMain$UpdateCardParamResponseOrBuilder {
    private static final RoomVipCardMain$UpdateCardParamResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$UpdateCardParamResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$UpdateCardParamResponse, RoomVipCardMain$UpdateCardParamResponse.Builder> implements RoomVipCardMain$UpdateCardParamResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$UpdateCardParamResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$UpdateCardParamResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((RoomVipCardMain$UpdateCardParamResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamResponse) this.instance).clearRescode();
            return this;
        }
    }

    static {
        RoomVipCardMain$UpdateCardParamResponse defaultInstance = new RoomVipCardMain$UpdateCardParamResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$UpdateCardParamResponse.class, defaultInstance);
    }

    private RoomVipCardMain$UpdateCardParamResponse() {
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

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UpdateCardParamResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$UpdateCardParamResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$UpdateCardParamResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<RoomVipCardMain$UpdateCardParamResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Cases follow the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case 3:
                return new RoomVipCardMain$UpdateCardParamResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$UpdateCardParamResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$UpdateCardParamResponse.class) {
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

    public static RoomVipCardMain$UpdateCardParamResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
