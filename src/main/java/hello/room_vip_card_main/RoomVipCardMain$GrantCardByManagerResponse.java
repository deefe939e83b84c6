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

public final class RoomVipCardMain$GrantCardByManagerResponse extends GeneratedMessageLite<RoomVipCardMain$GrantCardByManagerResponse, RoomVipCardMain$GrantCardByManagerResponse.Builder> implements RoomVipCardMain$GrantCardByManagerResponseOrBuilder {
    private static final RoomVipCardMain$GrantCardByManagerResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$GrantCardByManagerResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$GrantCardByManagerResponse, Builder> implements RoomVipCardMain$GrantCardByManagerResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GrantCardByManagerResponse.DEFAULT_INSTANCE);
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerResponse) this.instance).setSeqid(i);
            return this;
        }
    }

    static {
        RoomVipCardMain$GrantCardByManagerResponse roomVipCardMain$GrantCardByManagerResponse = new RoomVipCardMain$GrantCardByManagerResponse();
        DEFAULT_INSTANCE = roomVipCardMain$GrantCardByManagerResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GrantCardByManagerResponse.class, roomVipCardMain$GrantCardByManagerResponse);
    }

    private RoomVipCardMain$GrantCardByManagerResponse() {
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static RoomVipCardMain$GrantCardByManagerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GrantCardByManagerResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
            }
            case 3:
                return new RoomVipCardMain$GrantCardByManagerResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RoomVipCardMain$GrantCardByManagerResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GrantCardByManagerResponse.class) {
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

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(RoomVipCardMain$GrantCardByManagerResponse roomVipCardMain$GrantCardByManagerResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomVipCardMain$GrantCardByManagerResponse);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GrantCardByManagerResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
