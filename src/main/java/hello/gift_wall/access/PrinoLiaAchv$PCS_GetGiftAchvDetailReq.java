package hello.gift_wall.access;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Request for one gift-achievement tab of a user (PCS_GetGiftAchvDetail).
 */
public final class PrinoLiaAchv$PCS_GetGiftAchvDetailReq extends GeneratedMessageLite<PrinoLiaAchv$PCS_GetGiftAchvDetailReq, PrinoLiaAchv$PCS_GetGiftAchvDetailReq.Builder> {
    private static final PrinoLiaAchv$PCS_GetGiftAchvDetailReq DEFAULT_INSTANCE = new PrinoLiaAchv$PCS_GetGiftAchvDetailReq();
    private static volatile Parser<PrinoLiaAchv$PCS_GetGiftAchvDetailReq> PARSER = null;
    private int seqid_;
    private long uid_;
    private int achvId_;

    private PrinoLiaAchv$PCS_GetGiftAchvDetailReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaAchv$PCS_GetGiftAchvDetailReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.seqid_ = value;
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            instance.uid_ = value;
            return this;
        }

        public Builder setAchvId(int value) {
            copyOnWrite();
            instance.achvId_ = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b", new Object[]{"seqid_", "uid_", "achvId_"});
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$PCS_GetGiftAchvDetailReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$PCS_GetGiftAchvDetailReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaAchv$PCS_GetGiftAchvDetailReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$PCS_GetGiftAchvDetailReq.class, DEFAULT_INSTANCE);
    }
}
