package bigo.HelloInteractItem;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloInteract$GetRoomInteractWelcomeTipRes extends GeneratedMessageLite<HelloInteract$GetRoomInteractWelcomeTipRes, HelloInteract$GetRoomInteractWelcomeTipRes.Builder> implements HelloInteract$GetRoomInteractWelcomeTipResOrBuilder {
    private static final HelloInteract$GetRoomInteractWelcomeTipRes DEFAULT_INSTANCE = new HelloInteract$GetRoomInteractWelcomeTipRes();
    public static final int INTERACT_NAME_FIELD_NUMBER = 4;
    public static final int NEXT_GET_FIELD_NUMBER = 3;
    private static volatile Parser<HelloInteract$GetRoomInteractWelcomeTipRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int WELCOME_TIP_FIELD_NUMBER = 5;
    private String interactName_ = "";
    private int nextGet_;
    private int resCode_;
    private int seqId_;
    private String welcomeTip_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$GetRoomInteractWelcomeTipRes, Builder> implements HelloInteract$GetRoomInteractWelcomeTipResOrBuilder {
        private Builder() {
            super(HelloInteract$GetRoomInteractWelcomeTipRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).clearResCode();
            return this;
        }

        @Override
        public int getNextGet() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getNextGet();
        }

        public Builder setNextGet(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setNextGet(value);
            return this;
        }

        public Builder clearNextGet() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).clearNextGet();
            return this;
        }

        @Override
        public String getInteractName() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getInteractName();
        }

        @Override
        public ByteString getInteractNameBytes() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getInteractNameBytes();
        }

        public Builder setInteractName(String value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setInteractName(value);
            return this;
        }

        public Builder clearInteractName() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).clearInteractName();
            return this;
        }

        public Builder setInteractNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setInteractNameBytes(value);
            return this;
        }

        @Override
        public String getWelcomeTip() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getWelcomeTip();
        }

        @Override
        public ByteString getWelcomeTipBytes() {
            return ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).getWelcomeTipBytes();
        }

        public Builder setWelcomeTip(String value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setWelcomeTip(value);
            return this;
        }

        public Builder clearWelcomeTip() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).clearWelcomeTip();
            return this;
        }

        public Builder setWelcomeTipBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractWelcomeTipRes) this.instance).setWelcomeTipBytes(value);
            return this;
        }
    }

    private HelloInteract$GetRoomInteractWelcomeTipRes() {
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
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    @Override
    public int getNextGet() {
        return this.nextGet_;
    }

    private void setNextGet(int value) {
        this.nextGet_ = value;
    }

    private void clearNextGet() {
        this.nextGet_ = 0;
    }

    @Override
    public String getInteractName() {
        return this.interactName_;
    }

    @Override
    public ByteString getInteractNameBytes() {
        return ByteString.copyFromUtf8(this.interactName_);
    }

    private void setInteractName(String value) {
        if (value != null) {
            this.interactName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearInteractName() {
        this.interactName_ = getDefaultInstance().getInteractName();
    }

    private void setInteractNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactName_ = value.toStringUtf8();
    }

    @Override
    public String getWelcomeTip() {
        return this.welcomeTip_;
    }

    @Override
    public ByteString getWelcomeTipBytes() {
        return ByteString.copyFromUtf8(this.welcomeTip_);
    }

    private void setWelcomeTip(String value) {
        if (value != null) {
            this.welcomeTip_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearWelcomeTip() {
        this.welcomeTip_ = getDefaultInstance().getWelcomeTip();
    }

    private void setWelcomeTipBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.welcomeTip_ = value.toStringUtf8();
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(InputStream input) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$GetRoomInteractWelcomeTipRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$GetRoomInteractWelcomeTipRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of MethodToInvoke
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new HelloInteract$GetRoomInteractWelcomeTipRes();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208\u0005\u0208", new Object[]{"seqId_", "resCode_", "nextGet_", "interactName_", "welcomeTip_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$GetRoomInteractWelcomeTipRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$GetRoomInteractWelcomeTipRes.class) {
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
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$GetRoomInteractWelcomeTipRes.class, DEFAULT_INSTANCE);
    }

    public static HelloInteract$GetRoomInteractWelcomeTipRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteract$GetRoomInteractWelcomeTipRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
