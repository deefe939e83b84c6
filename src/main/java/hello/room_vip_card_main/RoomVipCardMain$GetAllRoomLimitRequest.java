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

public final class RoomVipCardMain$GetAllRoomLimitRequest extends GeneratedMessageLite<RoomVipCardMain$GetAllRoomLimitRequest, RoomVipCardMain$GetAllRoomLimitRequest.Builder> implements RoomVipCardMain$GetAllRoomLimitRequestOrBuilder {
    public static final int FROM_FIELD_NUMBER = 2;
    private static volatile Parser<RoomVipCardMain$GetAllRoomLimitRequest> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 3;
    private static final RoomVipCardMain$GetAllRoomLimitRequest DEFAULT_INSTANCE = new RoomVipCardMain$GetAllRoomLimitRequest();
    private int from_;
    private int seqid_;
    private int size_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetAllRoomLimitRequest.class, DEFAULT_INSTANCE);
    }

    private RoomVipCardMain$GetAllRoomLimitRequest() {
    }

    private void clearFrom() {
        this.from_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearSize() {
        this.size_ = 0;
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GetAllRoomLimitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFrom(int i2) {
        this.from_ = i2;
    }

    private void setSeqid(int i2) {
        this.seqid_ = i2;
    }

    private void setSize(int i2) {
        this.size_ = i2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<RoomVipCardMain$GetAllRoomLimitRequest> parser;
        // Dispatches on the position of the requested operation in MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"seqid_", "from_", "size_"});
            case 3:
                return new RoomVipCardMain$GetAllRoomLimitRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$GetAllRoomLimitRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (RoomVipCardMain$GetAllRoomLimitRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetAllRoomLimitRequestOrBuilder
    public int getFrom() {
        return this.from_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetAllRoomLimitRequestOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetAllRoomLimitRequestOrBuilder
    public int getSize() {
        return this.size_;
    }

    public static Builder newBuilder(RoomVipCardMain$GetAllRoomLimitRequest roomVipCardMain$GetAllRoomLimitRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomVipCardMain$GetAllRoomLimitRequest);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetAllRoomLimitRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetAllRoomLimitRequest, Builder> implements RoomVipCardMain$GetAllRoomLimitRequestOrBuilder {

        public Builder clearFrom() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitRequest) this.instance).clearFrom();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitRequest) this.instance).clearSeqid();
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitRequest) this.instance).clearSize();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetAllRoomLimitRequestOrBuilder
        public int getFrom() {
            return this.instance.getFrom();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetAllRoomLimitRequestOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetAllRoomLimitRequestOrBuilder
        public int getSize() {
            return this.instance.getSize();
        }

        public Builder setFrom(int i2) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitRequest) this.instance).setFrom(i2);
            return this;
        }

        public Builder setSeqid(int i2) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitRequest) this.instance).setSeqid(i2);
            return this;
        }

        public Builder setSize(int i2) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitRequest) this.instance).setSize(i2);
            return this;
        }

        private Builder() {
            super(RoomVipCardMain$GetAllRoomLimitRequest.DEFAULT_INSTANCE);
        }
    }
}
