package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * A player's guess-word operation in the room (HroomPlayMethodFrontBrpcService/playerGuessWord).
 */
public final class HroomPlaymethodBrpc$GuessWordReq extends GeneratedMessageLite<HroomPlaymethodBrpc$GuessWordReq, HroomPlaymethodBrpc$GuessWordReq.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$GuessWordReq> PARSER = null;
    private static final HroomPlaymethodBrpc$GuessWordReq DEFAULT_INSTANCE = new HroomPlaymethodBrpc$GuessWordReq();
    private int seqid_;
    private int op_;
    private long roomId_;
    private String word_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$GuessWordReq.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$GuessWordReq() {
    }

    public static HroomPlaymethodBrpc$GuessWordReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$GuessWordReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$GuessWordReq) this.instance).seqid_ = value;
            return this;
        }

        public int getSeqid() {
            return ((HroomPlaymethodBrpc$GuessWordReq) this.instance).getSeqid();
        }

        public Builder setOp(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$GuessWordReq) this.instance).op_ = value;
            return this;
        }

        public int getOp() {
            return ((HroomPlaymethodBrpc$GuessWordReq) this.instance).getOp();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$GuessWordReq) this.instance).roomId_ = value;
            return this;
        }

        public long getRoomId() {
            return ((HroomPlaymethodBrpc$GuessWordReq) this.instance).getRoomId();
        }

        public Builder setWord(String value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$GuessWordReq) this.instance).word_ = value;
            return this;
        }

        public String getWord() {
            return ((HroomPlaymethodBrpc$GuessWordReq) this.instance).getWord();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0208", new Object[]{"seqid_", "op_", "roomId_", "word_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$GuessWordReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$GuessWordReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$GuessWordReq.class) {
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

    public int getOp() {
        return op_;
    }

    public long getRoomId() {
        return roomId_;
    }

    public String getWord() {
        return word_;
    }

    public static HroomPlaymethodBrpc$GuessWordReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$GuessWordReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
