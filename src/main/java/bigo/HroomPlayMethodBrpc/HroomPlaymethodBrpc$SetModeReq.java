package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Switches the play mode of a room's play method (HroomPlayMethodFrontBrpcService/setMode).
 */
public final class HroomPlaymethodBrpc$SetModeReq extends GeneratedMessageLite<HroomPlaymethodBrpc$SetModeReq, HroomPlaymethodBrpc$SetModeReq.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$SetModeReq> PARSER = null;
    private static final HroomPlaymethodBrpc$SetModeReq DEFAULT_INSTANCE = new HroomPlaymethodBrpc$SetModeReq();
    private int seqid_;
    private int mode_;
    private int playmethodId_;
    private long roomId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$SetModeReq.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$SetModeReq() {
    }

    public static HroomPlaymethodBrpc$SetModeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$SetModeReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$SetModeReq) this.instance).seqid_ = value;
            return this;
        }

        public int getSeqid() {
            return ((HroomPlaymethodBrpc$SetModeReq) this.instance).getSeqid();
        }

        public Builder setMode(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$SetModeReq) this.instance).mode_ = value;
            return this;
        }

        public int getMode() {
            return ((HroomPlaymethodBrpc$SetModeReq) this.instance).getMode();
        }

        public Builder setPlaymethodId(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$SetModeReq) this.instance).playmethodId_ = value;
            return this;
        }

        public int getPlaymethodId() {
            return ((HroomPlaymethodBrpc$SetModeReq) this.instance).getPlaymethodId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$SetModeReq) this.instance).roomId_ = value;
            return this;
        }

        public long getRoomId() {
            return ((HroomPlaymethodBrpc$SetModeReq) this.instance).getRoomId();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0003", new Object[]{"seqid_", "mode_", "playmethodId_", "roomId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$SetModeReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$SetModeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$SetModeReq.class) {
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

    public int getMode() {
        return mode_;
    }

    public int getPlaymethodId() {
        return playmethodId_;
    }

    public long getRoomId() {
        return roomId_;
    }

    public static HroomPlaymethodBrpc$SetModeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$SetModeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
