package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$ConsumeCount extends GeneratedMessageLite<RoomVipCardMain$ConsumeCount, RoomVipCardMain$ConsumeCount.Builder> implements RoomVipCardMain$ConsumeCountOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final RoomVipCardMain$ConsumeCount DEFAULT_INSTANCE;
    public static final int FROM_TS_FIELD_NUMBER = 1;
    private static volatile Parser<RoomVipCardMain$ConsumeCount> PARSER;
    private int count_;
    private int fromTs_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$ConsumeCount, Builder> implements RoomVipCardMain$ConsumeCountOrBuilder {
        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Builder() {
            super(RoomVipCardMain$ConsumeCount.DEFAULT_INSTANCE);
        }

        @Override
        public int getFromTs() {
            return ((RoomVipCardMain$ConsumeCount) this.instance).getFromTs();
        }

        public Builder setFromTs(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ConsumeCount) this.instance).setFromTs(value);
            return this;
        }

        public Builder clearFromTs() {
            copyOnWrite();
            ((RoomVipCardMain$ConsumeCount) this.instance).clearFromTs();
            return this;
        }

        @Override
        public int getCount() {
            return ((RoomVipCardMain$ConsumeCount) this.instance).getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ConsumeCount) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((RoomVipCardMain$ConsumeCount) this.instance).clearCount();
            return this;
        }
    }

    private RoomVipCardMain$ConsumeCount() {
    }

    @Override
    public int getFromTs() {
        return this.fromTs_;
    }

    private void setFromTs(int value) {
        this.fromTs_ = value;
    }

    private void clearFromTs() {
        this.fromTs_ = 0;
    }

    @Override
    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ConsumeCount parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ConsumeCount) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ConsumeCount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ConsumeCount) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ConsumeCount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ConsumeCount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ConsumeCount prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$ConsumeCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ConsumeCount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RoomVipCardMain$ConsumeCount> parser;
        // cases follow the declaration order of MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"fromTs_", "count_"});
            case 3:
                return new RoomVipCardMain$ConsumeCount();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$ConsumeCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomVipCardMain$ConsumeCount roomVipCardMain$ConsumeCount = new RoomVipCardMain$ConsumeCount();
        DEFAULT_INSTANCE = roomVipCardMain$ConsumeCount;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ConsumeCount.class, roomVipCardMain$ConsumeCount);
    }
}
