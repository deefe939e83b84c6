package bigo.HelloInteractItem;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloInteract$SetRoomInteractWelcomeTipReq extends GeneratedMessageLite<HelloInteract$SetRoomInteractWelcomeTipReq, HelloInteract$SetRoomInteractWelcomeTipReq.Builder> implements HelloInteract$SetRoomInteractWelcomeTipReqOrBuilder {
    public static final int INTERACT_NAME_FIELD_NUMBER = 4;
    private static final HelloInteract$SetRoomInteractWelcomeTipReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloInteract$SetRoomInteractWelcomeTipReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int WELCOME_TIP_FIELD_NUMBER = 5;
    private String interactName_ = "";
    private long roomId_;
    private int seqId_;
    private long uid_;
    private String welcomeTip_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$SetRoomInteractWelcomeTipReq, Builder> implements HelloInteract$SetRoomInteractWelcomeTipReqOrBuilder {
        private Builder() {
            super(HelloInteract$SetRoomInteractWelcomeTipReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public long getUid() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getRoomId() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).clearRoomId();
            return this;
        }

        @Override
        public String getInteractName() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getInteractName();
        }

        @Override
        public ByteString getInteractNameBytes() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getInteractNameBytes();
        }

        public Builder setInteractName(String value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setInteractName(value);
            return this;
        }

        public Builder setInteractNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setInteractNameBytes(value);
            return this;
        }

        public Builder clearInteractName() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).clearInteractName();
            return this;
        }

        @Override
        public String getWelcomeTip() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getWelcomeTip();
        }

        @Override
        public ByteString getWelcomeTipBytes() {
            return ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).getWelcomeTipBytes();
        }

        public Builder setWelcomeTip(String value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setWelcomeTip(value);
            return this;
        }

        public Builder setWelcomeTipBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).setWelcomeTipBytes(value);
            return this;
        }

        public Builder clearWelcomeTip() {
            copyOnWrite();
            ((HelloInteract$SetRoomInteractWelcomeTipReq) this.instance).clearWelcomeTip();
            return this;
        }
    }

    private HelloInteract$SetRoomInteractWelcomeTipReq() {
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    private void setInteractName(String value) {
        if (value != null) {
            this.interactName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInteractNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactName_ = value.toStringUtf8();
    }

    private void clearInteractName() {
        this.interactName_ = getDefaultInstance().getInteractName();
    }

    @Override
    public String getInteractName() {
        return this.interactName_;
    }

    @Override
    public ByteString getInteractNameBytes() {
        return ByteString.copyFromUtf8(this.interactName_);
    }

    private void setWelcomeTip(String value) {
        if (value != null) {
            this.welcomeTip_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setWelcomeTipBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.welcomeTip_ = value.toStringUtf8();
    }

    private void clearWelcomeTip() {
        this.welcomeTip_ = getDefaultInstance().getWelcomeTip();
    }

    @Override
    public String getWelcomeTip() {
        return this.welcomeTip_;
    }

    @Override
    public ByteString getWelcomeTipBytes() {
        return ByteString.copyFromUtf8(this.welcomeTip_);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(InputStream input) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SetRoomInteractWelcomeTipReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$SetRoomInteractWelcomeTipReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of MethodToInvoke
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"seqId_", "uid_", "roomId_", "interactName_", "welcomeTip_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u0208\u0005\u0208",
                        fieldNames);
            }
            case 3:
                return new HelloInteract$SetRoomInteractWelcomeTipReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloInteract$SetRoomInteractWelcomeTipReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$SetRoomInteractWelcomeTipReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        HelloInteract$SetRoomInteractWelcomeTipReq defaultInstance = new HelloInteract$SetRoomInteractWelcomeTipReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$SetRoomInteractWelcomeTipReq.class, defaultInstance);
    }

    public static HelloInteract$SetRoomInteractWelcomeTipReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteract$SetRoomInteractWelcomeTipReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
