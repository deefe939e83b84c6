package bigo.HelloInteractItem;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloInteract$GetRoomInteractItemListReq extends GeneratedMessageLite<HelloInteract$GetRoomInteractItemListReq, HelloInteract$GetRoomInteractItemListReq.Builder> implements HelloInteract$GetRoomInteractItemListReqOrBuilder {
    private static final HelloInteract$GetRoomInteractItemListReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloInteract$GetRoomInteractItemListReq> PARSER;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private long roomId_;
    private int seqId_;
    private long uid_;

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    static {
        HelloInteract$GetRoomInteractItemListReq defaultInstance = new HelloInteract$GetRoomInteractItemListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$GetRoomInteractItemListReq.class, defaultInstance);
    }

    private HelloInteract$GetRoomInteractItemListReq() {
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    public static HelloInteract$GetRoomInteractItemListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$GetRoomInteractItemListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<HelloInteract$GetRoomInteractItemListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$GetRoomInteractItemListReq, Builder> implements HelloInteract$GetRoomInteractItemListReqOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloInteract$GetRoomInteractItemListReq.DEFAULT_INSTANCE);
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReqOrBuilder
        public int getSeqId() {
            return ((HelloInteract$GetRoomInteractItemListReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListReq) this.instance).clearSeqId();
            return this;
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReqOrBuilder
        public long getUid() {
            return ((HelloInteract$GetRoomInteractItemListReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListReq) this.instance).clearUid();
            return this;
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReqOrBuilder
        public long getRoomId() {
            return ((HelloInteract$GetRoomInteractItemListReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListReq) this.instance).clearRoomId();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new HelloInteract$GetRoomInteractItemListReq();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003", new Object[]{"seqId_", "uid_", "roomId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$GetRoomInteractItemListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$GetRoomInteractItemListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(InputStream inputStream) throws IOException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteract$GetRoomInteractItemListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloInteract$GetRoomInteractItemListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
