package hello.room_vip_card_main;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Room summary of GetCardInfoResponse (field room_summary). No caller reads a field of it, so it
 * declares none; whatever the server sends is kept as unknown fields.
 */
public final class RoomVipCardMain$RoomCardSummary extends GeneratedMessageLite<RoomVipCardMain$RoomCardSummary, RoomVipCardMain$RoomCardSummary.Builder> {
    private static final RoomVipCardMain$RoomCardSummary DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$RoomCardSummary> PARSER = null;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$RoomCardSummary, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private RoomVipCardMain$RoomCardSummary() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$RoomCardSummary prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$RoomCardSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$RoomCardSummary();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$RoomCardSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$RoomCardSummary.class) {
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
        RoomVipCardMain$RoomCardSummary defaultInstance = new RoomVipCardMain$RoomCardSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$RoomCardSummary.class, defaultInstance);
    }
}
