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

public final class RoomVipCardMain$GrantCardByManagerRequest extends GeneratedMessageLite<RoomVipCardMain$GrantCardByManagerRequest, RoomVipCardMain$GrantCardByManagerRequest.Builder> implements RoomVipCardMain$GrantCardByManagerRequestOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 4;
    private static final RoomVipCardMain$GrantCardByManagerRequest DEFAULT_INSTANCE;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private static volatile Parser<RoomVipCardMain$GrantCardByManagerRequest> PARSER;
    private int cardId_;
    private long roomId_;
    private int seqid_;
    private int uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$GrantCardByManagerRequest, Builder> implements RoomVipCardMain$GrantCardByManagerRequestOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GrantCardByManagerRequest.DEFAULT_INSTANCE);
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).clearCardId();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).clearRoomId();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).clearUid();
            return this;
        }

        @Override
        public int getCardId() {
            return this.instance.getCardId();
        }

        @Override
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setCardId(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).setCardId(i);
            return this;
        }

        public Builder setRoomId(long j) {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).setRoomId(j);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).setSeqid(i);
            return this;
        }

        public Builder setUid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GrantCardByManagerRequest) this.instance).setUid(i);
            return this;
        }
    }

    static {
        RoomVipCardMain$GrantCardByManagerRequest roomVipCardMain$GrantCardByManagerRequest = new RoomVipCardMain$GrantCardByManagerRequest();
        DEFAULT_INSTANCE = roomVipCardMain$GrantCardByManagerRequest;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GrantCardByManagerRequest.class, roomVipCardMain$GrantCardByManagerRequest);
    }

    private RoomVipCardMain$GrantCardByManagerRequest() {
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static RoomVipCardMain$GrantCardByManagerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GrantCardByManagerRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardId(int i) {
        this.cardId_ = i;
    }

    private void setRoomId(long j) {
        this.roomId_ = j;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void setUid(int i) {
        this.uid_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "roomId_", "uid_", "cardId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b", objects);
            }
            case 3:
                return new RoomVipCardMain$GrantCardByManagerRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RoomVipCardMain$GrantCardByManagerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GrantCardByManagerRequest.class) {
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
    public int getCardId() {
        return this.cardId_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(RoomVipCardMain$GrantCardByManagerRequest roomVipCardMain$GrantCardByManagerRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomVipCardMain$GrantCardByManagerRequest);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GrantCardByManagerRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
