package hello.gift_wall.access;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Answer of PCS_GetGiftAchvDetail: the gift and lit counts and the achievement details.
 */
public final class PrinoLiaAchv$PCS_GetGiftAchvDetailRes extends GeneratedMessageLite<PrinoLiaAchv$PCS_GetGiftAchvDetailRes, PrinoLiaAchv$PCS_GetGiftAchvDetailRes.Builder> {
    private static final PrinoLiaAchv$PCS_GetGiftAchvDetailRes DEFAULT_INSTANCE = new PrinoLiaAchv$PCS_GetGiftAchvDetailRes();
    private static volatile Parser<PrinoLiaAchv$PCS_GetGiftAchvDetailRes> PARSER = null;
    private int giftCount_;
    private int lightedCount_;
    private Internal.ProtobufList<PrinoLiaAchv$UserGiftAchvDetail> userAchvDetailList_ = GeneratedMessageLite.emptyProtobufList();

    private PrinoLiaAchv$PCS_GetGiftAchvDetailRes() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaAchv$PCS_GetGiftAchvDetailRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public int getGiftCount() {
        return giftCount_;
    }

    public int getLightedCount() {
        return lightedCount_;
    }

    public List<PrinoLiaAchv$UserGiftAchvDetail> getUserAchvDetailList() {
        return userAchvDetailList_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvDetailRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"giftCount_", "lightedCount_", "userAchvDetailList_", PrinoLiaAchv$UserGiftAchvDetail.class});
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$PCS_GetGiftAchvDetailRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$PCS_GetGiftAchvDetailRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaAchv$PCS_GetGiftAchvDetailRes.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$PCS_GetGiftAchvDetailRes.class, DEFAULT_INSTANCE);
    }
}
