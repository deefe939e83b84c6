package hello.server;

import app.stub.m.StubM;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Music$IntMessageType extends
        GeneratedMessageLite<Music$IntMessageType, Music$IntMessageType.Builder> implements
        Music$IntMessageTypeOrBuilder {
    private Music$IntMessageType() {
    }

    public static final int VAL_FIELD_NUMBER = 1;
    private long val_;

    private void clearVal() {
        val_ = 0L;
    }

    @Override
    public long getVal() {
        return val_;
    }

    private void setVal(long value) {
        val_ = value;
    }

    public static Music$IntMessageType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$IntMessageType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$IntMessageType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$IntMessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$IntMessageType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$IntMessageType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$IntMessageType parseFrom(InputStream input) throws IOException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$IntMessageType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$IntMessageType parseDelimitedFrom(InputStream input) throws IOException {
        return (Music$IntMessageType)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$IntMessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$IntMessageType)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$IntMessageType parseFrom(CodedInputStream input) throws IOException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$IntMessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$IntMessageType)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$IntMessageType prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$IntMessageType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$IntMessageType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"val_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Music$IntMessageType();
            case 4:
                return new Builder((StubM)null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked under the class lock
                Parser<Music$IntMessageType> parser = PARSER;
                if(parser == null) {
                    synchronized(Music$IntMessageType.class) {
                        parser = PARSER;
                        if(parser == null) {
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

    private static final Music$IntMessageType DEFAULT_INSTANCE = new Music$IntMessageType();
    private static volatile Parser<Music$IntMessageType> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$IntMessageType.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$IntMessageType, Builder> implements Music$IntMessageTypeOrBuilder {
        private Builder() {
            super(Music$IntMessageType.DEFAULT_INSTANCE);
        }

        public Builder(StubM tag) {
            this();
        }

        @Override
        public long getVal() {
            return ((Music$IntMessageType)this.instance).getVal();
        }

        public Builder setVal(long value) {
            this.copyOnWrite();
            ((Music$IntMessageType)this.instance).setVal(value);
            return this;
        }

        public Builder clearVal() {
            this.copyOnWrite();
            ((Music$IntMessageType)this.instance).clearVal();
            return this;
        }
    }
}
