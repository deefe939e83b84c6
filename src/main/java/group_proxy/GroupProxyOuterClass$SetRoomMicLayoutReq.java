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

public final class GroupProxyOuterClass$SetRoomMicLayoutReq extends GeneratedMessageLite<GroupProxyOuterClass$SetRoomMicLayoutReq, GroupProxyOuterClass$SetRoomMicLayoutReq.Builder> implements GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder {
    public static final int LAYOUT_ID_FIELD_NUMBER = 3;
    private static final GroupProxyOuterClass$SetRoomMicLayoutReq DEFAULT_INSTANCE = new GroupProxyOuterClass$SetRoomMicLayoutReq();
    private static volatile Parser<GroupProxyOuterClass$SetRoomMicLayoutReq> PARSER = null;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int layoutId_;
    private long roomid_;
    private int seqid_;

    private GroupProxyOuterClass$SetRoomMicLayoutReq() {
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupProxyOuterClass$SetRoomMicLayoutReq groupProxyOuterClass$SetRoomMicLayoutReq) {
        return DEFAULT_INSTANCE.createBuilder(groupProxyOuterClass$SetRoomMicLayoutReq);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<GroupProxyOuterClass$SetRoomMicLayoutReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearLayoutId() {
        this.layoutId_ = 0;
    }

    private void clearRoomid() {
        this.roomid_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setLayoutId(int value) {
        this.layoutId_ = value;
    }

    private void setRoomid(long value) {
        this.roomid_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new GroupProxyOuterClass$SetRoomMicLayoutReq();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b", new Object[]{"seqid_", "roomid_", "layoutId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupProxyOuterClass$SetRoomMicLayoutReq> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GroupProxyOuterClass$SetRoomMicLayoutReq.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder
    public int getLayoutId() {
        return this.layoutId_;
    }

    @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder
    public long getRoomid() {
        return this.roomid_;
    }

    @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupProxyOuterClass$SetRoomMicLayoutReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupProxyOuterClass$SetRoomMicLayoutReq, Builder> implements GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder {
        private Builder() {
            super(GroupProxyOuterClass$SetRoomMicLayoutReq.DEFAULT_INSTANCE);
        }

        public Builder clearLayoutId() {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).clearLayoutId();
            return this;
        }

        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).clearRoomid();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).clearSeqid();
            return this;
        }

        @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder
        public int getLayoutId() {
            return ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).getLayoutId();
        }

        @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder
        public long getRoomid() {
            return ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).getRoomid();
        }

        @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder
        public int getSeqid() {
            return ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).getSeqid();
        }

        public Builder setLayoutId(int value) {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).setLayoutId(value);
            return this;
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).setRoomid(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutReq) this.instance).setSeqid(value);
            return this;
        }
    }
}
