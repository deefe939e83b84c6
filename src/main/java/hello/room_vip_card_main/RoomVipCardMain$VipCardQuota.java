package hello.room_vip_card_main;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One quota entry of GetTargetQuotaResponse / GetAllRoomLimitResponse (field quota_list). No caller
 * reads a field of it, so it declares none; whatever the server sends is kept as unknown fields.
 */
public final class RoomVipCardMain$VipCardQuota extends GeneratedMessageLite<RoomVipCardMain$VipCardQuota, RoomVipCardMain$VipCardQuota.Builder> implements RoomVipCardMain$VipCardQuotaOrBuilder {
    private static final RoomVipCardMain$VipCardQuota DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$VipCardQuota> PARSER = null;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$VipCardQuota, Builder> implements RoomVipCardMain$VipCardQuotaOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private RoomVipCardMain$VipCardQuota() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$VipCardQuota prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$VipCardQuota getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$VipCardQuota();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$VipCardQuota> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$VipCardQuota.class) {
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
        RoomVipCardMain$VipCardQuota defaultInstance = new RoomVipCardMain$VipCardQuota();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$VipCardQuota.class, defaultInstance);
    }
}
