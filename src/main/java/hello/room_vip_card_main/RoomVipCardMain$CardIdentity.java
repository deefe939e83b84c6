package hello.room_vip_card_main;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Names one vip card: the room it belongs to, its owner and its card id (the same three fields,
 * numbered as in VipCardInfo).
 */
public final class RoomVipCardMain$CardIdentity extends GeneratedMessageLite<RoomVipCardMain$CardIdentity, RoomVipCardMain$CardIdentity.Builder> {
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int CARD_ID_FIELD_NUMBER = 3;
    private static final RoomVipCardMain$CardIdentity DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$CardIdentity> PARSER = null;
    private long roomId_;
    private int uid_;
    private int cardId_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$CardIdentity, Builder> {
        private Builder() {
            super(RoomVipCardMain$CardIdentity.DEFAULT_INSTANCE);
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            instance.roomId_ = value;
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            instance.uid_ = value;
            return this;
        }

        public Builder setCardId(int value) {
            copyOnWrite();
            instance.cardId_ = value;
            return this;
        }
    }

    private RoomVipCardMain$CardIdentity() {
    }

    public long getRoomId() {
        return this.roomId_;
    }

    public int getUid() {
        return this.uid_;
    }

    public int getCardId() {
        return this.cardId_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$CardIdentity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b", new Object[]{"roomId_", "uid_", "cardId_"});
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$CardIdentity();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$CardIdentity> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$CardIdentity.class) {
                        parser = PARSER;
                        if (parser == null) {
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

    static {
        RoomVipCardMain$CardIdentity defaultInstance = new RoomVipCardMain$CardIdentity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$CardIdentity.class, defaultInstance);
    }
}
