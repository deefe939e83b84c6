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

public final class RoomVipCardMain$GetTargetLimitCardRequest extends GeneratedMessageLite<RoomVipCardMain$GetTargetLimitCardRequest, RoomVipCardMain$GetTargetLimitCardRequest.Builder> implements RoomVipCardMain$GetTargetLimitCardRequestOrBuilder {
    private static final RoomVipCardMain$GetTargetLimitCardRequest DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$GetTargetLimitCardRequest> PARSER;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private long roomId_;
    private int seqid_;
    private int uid_;

    private RoomVipCardMain$GetTargetLimitCardRequest() {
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

    public static RoomVipCardMain$GetTargetLimitCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GetTargetLimitCardRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRoomId(long roomId) {
        this.roomId_ = roomId;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void setUid(int uid) {
        this.uid_ = uid;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "uid_", "roomId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003", objects);
            }
            case 3:
                return new RoomVipCardMain$GetTargetLimitCardRequest();
            case 4:
                return new Builder((DefaultConstructorMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RoomVipCardMain$GetTargetLimitCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetTargetLimitCardRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardRequestOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardRequestOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardRequestOrBuilder
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(RoomVipCardMain$GetTargetLimitCardRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetTargetLimitCardRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        RoomVipCardMain$GetTargetLimitCardRequest defaultInstance = new RoomVipCardMain$GetTargetLimitCardRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetTargetLimitCardRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetTargetLimitCardRequest, Builder> implements RoomVipCardMain$GetTargetLimitCardRequestOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardRequest) this.instance).clearRoomId();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardRequest) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardRequest) this.instance).clearUid();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardRequestOrBuilder
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardRequestOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardRequestOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setRoomId(long roomId) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardRequest) this.instance).setRoomId(roomId);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardRequest) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder setUid(int uid) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardRequest) this.instance).setUid(uid);
            return this;
        }

        private Builder() {
            super(RoomVipCardMain$GetTargetLimitCardRequest.DEFAULT_INSTANCE);
        }
    }
}
