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

public final class RoomVipCardMain$GetAllLimitCardRequest extends GeneratedMessageLite<RoomVipCardMain$GetAllLimitCardRequest, RoomVipCardMain$GetAllLimitCardRequest.Builder> implements RoomVipCardMain$GetAllLimitCardRequestOrBuilder {
    public static final int FROM_FIELD_NUMBER = 2;
    private static volatile Parser<RoomVipCardMain$GetAllLimitCardRequest> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 3;
    private int from_;
    private int seqid_;
    private int size_;
    private static final RoomVipCardMain$GetAllLimitCardRequest DEFAULT_INSTANCE = new RoomVipCardMain$GetAllLimitCardRequest();

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetAllLimitCardRequest, Builder> implements RoomVipCardMain$GetAllLimitCardRequestOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GetAllLimitCardRequest.DEFAULT_INSTANCE);
        }

        public Builder clearFrom() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).clearFrom();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).clearSeqid();
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).clearSize();
            return this;
        }

        @Override
        public int getFrom() {
            return ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).getFrom();
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).getSeqid();
        }

        @Override
        public int getSize() {
            return ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).getSize();
        }

        public Builder setFrom(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).setFrom(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).setSeqid(i);
            return this;
        }

        public Builder setSize(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardRequest) this.instance).setSize(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetAllLimitCardRequest.class, DEFAULT_INSTANCE);
    }

    private RoomVipCardMain$GetAllLimitCardRequest() {
    }

    private void clearFrom() {
        this.from_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearSize() {
        this.size_ = 0;
    }

    public static RoomVipCardMain$GetAllLimitCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GetAllLimitCardRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFrom(int i) {
        this.from_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void setSize(int i) {
        this.size_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqid_", "from_", "size_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", objects);
            case 3:
                return new RoomVipCardMain$GetAllLimitCardRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$GetAllLimitCardRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RoomVipCardMain$GetAllLimitCardRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getFrom() {
        return this.from_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getSize() {
        return this.size_;
    }

    public static Builder newBuilder(RoomVipCardMain$GetAllLimitCardRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetAllLimitCardRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
