package hello.room_vip_card_main;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Room notice that a user renewed a limited card: uid (1), card_id (2), user_name (3). RoomPushComein
 * builds it from the notice's JSON.
 */
public final class RoomVipCardMain$RenewLimitCardSuccess extends GeneratedMessageLite<RoomVipCardMain$RenewLimitCardSuccess, RoomVipCardMain$RenewLimitCardSuccess.Builder> {
    private static final RoomVipCardMain$RenewLimitCardSuccess DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$RenewLimitCardSuccess> PARSER = null;
    private int uid_;
    private int cardId_;
    private String userName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$RenewLimitCardSuccess, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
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

        public Builder setUserName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }
    }

    private RoomVipCardMain$RenewLimitCardSuccess() {
    }

    public int getUid() {
        return uid_;
    }

    public int getCardId() {
        return cardId_;
    }

    public String getUserName() {
        return userName_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$RenewLimitCardSuccess getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$RenewLimitCardSuccess();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"uid_", "cardId_", "userName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$RenewLimitCardSuccess> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$RenewLimitCardSuccess.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomVipCardMain$RenewLimitCardSuccess defaultInstance = new RoomVipCardMain$RenewLimitCardSuccess();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$RenewLimitCardSuccess.class, defaultInstance);
    }
}
