package group_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class GroupProxyOuterClass$GetRoomMicLayoutReq extends GeneratedMessageLite<GroupProxyOuterClass$GetRoomMicLayoutReq, GroupProxyOuterClass$GetRoomMicLayoutReq.Builder> implements GroupProxyOuterClass$GetRoomMicLayoutReqOrBuilder {
    private static final GroupProxyOuterClass$GetRoomMicLayoutReq DEFAULT_INSTANCE = new GroupProxyOuterClass$GetRoomMicLayoutReq();
    private static volatile Parser<GroupProxyOuterClass$GetRoomMicLayoutReq> PARSER = null;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private long roomid_;
    private int seqid_;

    private GroupProxyOuterClass$GetRoomMicLayoutReq() {
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupProxyOuterClass$GetRoomMicLayoutReq groupProxyOuterClass$GetRoomMicLayoutReq) {
        return DEFAULT_INSTANCE.createBuilder(groupProxyOuterClass$GetRoomMicLayoutReq);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupProxyOuterClass$GetRoomMicLayoutReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<GroupProxyOuterClass$GetRoomMicLayoutReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearRoomid() {
        this.roomid_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setRoomid(long value) {
        this.roomid_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupProxyOuterClass$GetRoomMicLayoutReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "roomid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupProxyOuterClass$GetRoomMicLayoutReq> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GroupProxyOuterClass$GetRoomMicLayoutReq.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getRoomid() {
        return this.roomid_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupProxyOuterClass$GetRoomMicLayoutReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupProxyOuterClass$GetRoomMicLayoutReq, Builder> implements GroupProxyOuterClass$GetRoomMicLayoutReqOrBuilder {
        private Builder() {
            super(GroupProxyOuterClass$GetRoomMicLayoutReq.DEFAULT_INSTANCE);
        }

        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupProxyOuterClass$GetRoomMicLayoutReq) this.instance).clearRoomid();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupProxyOuterClass$GetRoomMicLayoutReq) this.instance).clearSeqid();
            return this;
        }

        @Override // group_proxy.GroupProxyOuterClass$GetRoomMicLayoutReqOrBuilder
        public long getRoomid() {
            return ((GroupProxyOuterClass$GetRoomMicLayoutReq) this.instance).getRoomid();
        }

        @Override // group_proxy.GroupProxyOuterClass$GetRoomMicLayoutReqOrBuilder
        public int getSeqid() {
            return ((GroupProxyOuterClass$GetRoomMicLayoutReq) this.instance).getSeqid();
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            ((GroupProxyOuterClass$GetRoomMicLayoutReq) this.instance).setRoomid(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupProxyOuterClass$GetRoomMicLayoutReq) this.instance).setSeqid(value);
            return this;
        }
    }
}
