package hello.room_vip_card_main;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Asks for the VIP cards that uids hold in roomId; fromType names the asking page. Answered by
 * RoomVipCardMain$GetUserRoomCardResponse.
 */
public final class RoomVipCardMain$GetUserRoomCardRequest extends GeneratedMessageLite<RoomVipCardMain$GetUserRoomCardRequest, RoomVipCardMain$GetUserRoomCardRequest.Builder> {
    private static volatile Parser<RoomVipCardMain$GetUserRoomCardRequest> PARSER = null;
    private static final RoomVipCardMain$GetUserRoomCardRequest DEFAULT_INSTANCE = new RoomVipCardMain$GetUserRoomCardRequest();
    private int seqid_;
    private String fromType_ = "";
    private long roomId_;
    private Internal.IntList uids_ = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetUserRoomCardRequest.class, DEFAULT_INSTANCE);
    }

    private RoomVipCardMain$GetUserRoomCardRequest() {
    }

    public static RoomVipCardMain$GetUserRoomCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetUserRoomCardRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardRequest) this.instance).seqid_ = value;
            return this;
        }

        public Builder setFromType(String value) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardRequest) this.instance).fromType_ = value;
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardRequest) this.instance).roomId_ = value;
            return this;
        }

        public Builder addAllUids(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardRequest) this.instance).addAllUids(values);
            return this;
        }
    }

    private void addAllUids(Iterable<? extends Integer> values) {
        if (!this.uids_.isModifiable()) {
            this.uids_ = GeneratedMessageLite.mutableCopy(this.uids_);
        }
        AbstractMessageLite.addAll(values, this.uids_);
    }

    public int getSeqid() {
        return seqid_;
    }

    public String getFromType() {
        return fromType_;
    }

    public long getRoomId() {
        return roomId_;
    }

    public List<Integer> getUidsList() {
        return uids_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field layout: seqid_ (1), fromType_ (2), roomId_ (3), packed uids_ (4)
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003\u0003\u0004+", new Object[]{"seqid_", "fromType_", "roomId_", "uids_"});
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$GetUserRoomCardRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$GetUserRoomCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetUserRoomCardRequest.class) {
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

    public static RoomVipCardMain$GetUserRoomCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
