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

public final class GroupProxyOuterClass$SetRoomMicLayoutRes extends GeneratedMessageLite<GroupProxyOuterClass$SetRoomMicLayoutRes, GroupProxyOuterClass$SetRoomMicLayoutRes.Builder> implements GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder {
    private static final GroupProxyOuterClass$SetRoomMicLayoutRes DEFAULT_INSTANCE = new GroupProxyOuterClass$SetRoomMicLayoutRes();
    private static volatile Parser<GroupProxyOuterClass$SetRoomMicLayoutRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    private GroupProxyOuterClass$SetRoomMicLayoutRes() {
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupProxyOuterClass$SetRoomMicLayoutRes groupProxyOuterClass$SetRoomMicLayoutRes) {
        return DEFAULT_INSTANCE.createBuilder(groupProxyOuterClass$SetRoomMicLayoutRes);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupProxyOuterClass$SetRoomMicLayoutRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<GroupProxyOuterClass$SetRoomMicLayoutRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new GroupProxyOuterClass$SetRoomMicLayoutRes();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupProxyOuterClass$SetRoomMicLayoutRes> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GroupProxyOuterClass$SetRoomMicLayoutRes.class) {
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

    @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupProxyOuterClass$SetRoomMicLayoutRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupProxyOuterClass$SetRoomMicLayoutRes, Builder> implements GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder {
        private Builder() {
            super(GroupProxyOuterClass$SetRoomMicLayoutRes.DEFAULT_INSTANCE);
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutRes) this.instance).clearSeqid();
            return this;
        }

        @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder
        public int getRescode() {
            return ((GroupProxyOuterClass$SetRoomMicLayoutRes) this.instance).getRescode();
        }

        @Override // group_proxy.GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder
        public int getSeqid() {
            return ((GroupProxyOuterClass$SetRoomMicLayoutRes) this.instance).getSeqid();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupProxyOuterClass$SetRoomMicLayoutRes) this.instance).setSeqid(value);
            return this;
        }
    }
}
