package hello.gift.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloGiftEvent$FortuneBagInfoMsg extends GeneratedMessageLite<HelloGiftEvent$FortuneBagInfoMsg, HelloGiftEvent$FortuneBagInfoMsg.Builder> implements HelloGiftEvent$FortuneBagInfoMsgOrBuilder {
    public static final int GROUPID_FIELD_NUMBER = 6;
    private static volatile Parser<HelloGiftEvent$FortuneBagInfoMsg> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int VGIFT_COUNT_FIELD_NUMBER = 3;
    public static final int VGIFT_TYPEID_FIELD_NUMBER = 2;
    public static final int VM_EXCHANGE_RATE_FIELD_NUMBER = 5;
    public static final int VM_TYPEID_FIELD_NUMBER = 4;
    private int groupid_;
    private long uid_;
    private int vgiftCount_;
    private int vgiftTypeid_;
    private int vmExchangeRate_;
    private int vmTypeid_;
    private static final HelloGiftEvent$FortuneBagInfoMsg DEFAULT_INSTANCE = new HelloGiftEvent$FortuneBagInfoMsg();

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloGiftEvent$FortuneBagInfoMsg.class, DEFAULT_INSTANCE);
    }

    private HelloGiftEvent$FortuneBagInfoMsg() {
    }

    private void clearGroupid() {
        this.groupid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void clearVgiftCount() {
        this.vgiftCount_ = 0;
    }

    private void clearVgiftTypeid() {
        this.vgiftTypeid_ = 0;
    }

    private void clearVmExchangeRate() {
        this.vmExchangeRate_ = 0;
    }

    private void clearVmTypeid() {
        this.vmTypeid_ = 0;
    }

    public static HelloGiftEvent$FortuneBagInfoMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloGiftEvent$FortuneBagInfoMsg) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloGiftEvent$FortuneBagInfoMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupid(int value) {
        this.groupid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVgiftCount(int value) {
        this.vgiftCount_ = value;
    }

    private void setVgiftTypeid(int value) {
        this.vgiftTypeid_ = value;
    }

    private void setVmExchangeRate(int value) {
        this.vmExchangeRate_ = value;
    }

    private void setVmTypeid(int value) {
        this.vmTypeid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"uid_", "vgiftTypeid_", "vgiftCount_", "vmTypeid_", "vmExchangeRate_", "groupid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", objects);
            case 3:
                return new HelloGiftEvent$FortuneBagInfoMsg();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloGiftEvent$FortuneBagInfoMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloGiftEvent$FortuneBagInfoMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
    public int getGroupid() {
        return this.groupid_;
    }

    @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
    public long getUid() {
        return this.uid_;
    }

    @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
    public int getVgiftCount() {
        return this.vgiftCount_;
    }

    @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
    public int getVgiftTypeid() {
        return this.vgiftTypeid_;
    }

    @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
    public int getVmExchangeRate() {
        return this.vmExchangeRate_;
    }

    @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
    public int getVmTypeid() {
        return this.vmTypeid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloGiftEvent$FortuneBagInfoMsg, Builder> implements HelloGiftEvent$FortuneBagInfoMsgOrBuilder {
        private Builder() {
            super(HelloGiftEvent$FortuneBagInfoMsg.DEFAULT_INSTANCE);
        }

        public Builder clearGroupid() {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).clearGroupid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).clearUid();
            return this;
        }

        public Builder clearVgiftCount() {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).clearVgiftCount();
            return this;
        }

        public Builder clearVgiftTypeid() {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).clearVgiftTypeid();
            return this;
        }

        public Builder clearVmExchangeRate() {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).clearVmExchangeRate();
            return this;
        }

        public Builder clearVmTypeid() {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).clearVmTypeid();
            return this;
        }

        @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
        public int getGroupid() {
            return ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).getGroupid();
        }

        @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
        public long getUid() {
            return ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).getUid();
        }

        @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
        public int getVgiftCount() {
            return ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).getVgiftCount();
        }

        @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
        public int getVgiftTypeid() {
            return ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).getVgiftTypeid();
        }

        @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
        public int getVmExchangeRate() {
            return ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).getVmExchangeRate();
        }

        @Override // hello.gift.event.HelloGiftEvent$FortuneBagInfoMsgOrBuilder
        public int getVmTypeid() {
            return ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).getVmTypeid();
        }

        public Builder setGroupid(int value) {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).setGroupid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).setUid(value);
            return this;
        }

        public Builder setVgiftCount(int value) {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).setVgiftCount(value);
            return this;
        }

        public Builder setVgiftTypeid(int value) {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).setVgiftTypeid(value);
            return this;
        }

        public Builder setVmExchangeRate(int value) {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).setVmExchangeRate(value);
            return this;
        }

        public Builder setVmTypeid(int value) {
            copyOnWrite();
            ((HelloGiftEvent$FortuneBagInfoMsg) this.instance).setVmTypeid(value);
            return this;
        }
    }

    public static Builder newBuilder(HelloGiftEvent$FortuneBagInfoMsg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloGiftEvent$FortuneBagInfoMsg) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(InputStream input) throws IOException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(CodedInputStream input) throws IOException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloGiftEvent$FortuneBagInfoMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloGiftEvent$FortuneBagInfoMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
