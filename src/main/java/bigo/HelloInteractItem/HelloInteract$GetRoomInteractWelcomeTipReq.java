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

public final class HelloInteract$GetRoomInteractWelcomeTipReq extends GeneratedMessageLite<HelloInteract$GetRoomInteractWelcomeTipReq, HelloInteract$GetRoomInteractWelcomeTipReq.Builder> implements HelloInteract$GetRoomInteractWelcomeTipReqOrBuilder {
    private static final HelloInteract$GetRoomInteractWelcomeTipReq DEFAULT_INSTANCE = new HelloInteract$GetRoomInteractWelcomeTipReq();
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    private static volatile Parser<HelloInteract$GetRoomInteractWelcomeTipReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private long roomId_;
    private int seqId_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$GetRoomInteractWelcomeTipReq, Builder> implements HelloInteract$GetRoomInteractWelcomeTipReqOrBuilder {
        private Builder() {
            super(HelloInteract$GetRoomInteractWelcomeTipReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public long getUid() {
            return ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getRoomId() {
            return ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipReq) this.instance).clearRoomId();
            return this;
        }
    }

    private HelloInteract$GetRoomInteractWelcomeTipReq() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(InputStream input) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$GetRoomInteractWelcomeTipReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of MethodToInvoke
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new HelloInteract$GetRoomInteractWelcomeTipReq();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003", new Object[]{"seqId_", "uid_", "roomId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$GetRoomInteractWelcomeTipReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$GetRoomInteractWelcomeTipReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$GetRoomInteractWelcomeTipReq.class, DEFAULT_INSTANCE);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteract$GetRoomInteractWelcomeTipReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
