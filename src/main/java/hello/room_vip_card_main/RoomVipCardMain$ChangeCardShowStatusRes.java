package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$ChangeCardShowStatusRes extends GeneratedMessageLite<RoomVipCardMain$ChangeCardShowStatusRes, RoomVipCardMain$ChangeCardShowStatusRes.Builder> implements RoomVipCardMain$ChangeCardShowStatusResOrBuilder {
    private static final RoomVipCardMain$ChangeCardShowStatusRes DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$ChangeCardShowStatusRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$ChangeCardShowStatusRes, Builder> implements RoomVipCardMain$ChangeCardShowStatusResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(RoomVipCardMain$ChangeCardShowStatusRes.DEFAULT_INSTANCE);
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusResOrBuilder
        public int getSeqid() {
            return ((RoomVipCardMain$ChangeCardShowStatusRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusRes) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusRes) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusResOrBuilder
        public int getRescode() {
            return ((RoomVipCardMain$ChangeCardShowStatusRes) this.instance).getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusRes) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusRes) this.instance).clearRescode();
            return this;
        }
    }

    private RoomVipCardMain$ChangeCardShowStatusRes() {
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"seqid_", "rescode_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
        } else if (ordinal == 3) {
            return new RoomVipCardMain$ChangeCardShowStatusRes();
        } else {
            if (ordinal == 4) {
                return new Builder(null);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<RoomVipCardMain$ChangeCardShowStatusRes> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$ChangeCardShowStatusRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        RoomVipCardMain$ChangeCardShowStatusRes defaultInstance = new RoomVipCardMain$ChangeCardShowStatusRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ChangeCardShowStatusRes.class, defaultInstance);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ChangeCardShowStatusRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$ChangeCardShowStatusRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ChangeCardShowStatusRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
