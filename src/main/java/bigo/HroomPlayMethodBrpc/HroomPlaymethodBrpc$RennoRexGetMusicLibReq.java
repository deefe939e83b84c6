package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Asks for the music libraries of the sing-grab game (front service rennoRexGetMusicLib).
 */
public final class HroomPlaymethodBrpc$RennoRexGetMusicLibReq extends GeneratedMessageLite<HroomPlaymethodBrpc$RennoRexGetMusicLibReq, HroomPlaymethodBrpc$RennoRexGetMusicLibReq.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$RennoRexGetMusicLibReq> PARSER = null;
    private static final HroomPlaymethodBrpc$RennoRexGetMusicLibReq DEFAULT_INSTANCE = new HroomPlaymethodBrpc$RennoRexGetMusicLibReq();
    private int seqid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$RennoRexGetMusicLibReq.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$RennoRexGetMusicLibReq() {
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$RennoRexGetMusicLibReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$RennoRexGetMusicLibReq) this.instance).seqid_ = value;
            return this;
        }

        public int getSeqid() {
            return ((HroomPlaymethodBrpc$RennoRexGetMusicLibReq) this.instance).getSeqid();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"seqid_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$RennoRexGetMusicLibReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$RennoRexGetMusicLibReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$RennoRexGetMusicLibReq.class) {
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

    public int getSeqid() {
        return seqid_;
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$RennoRexGetMusicLibReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
