package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Adds time to the room's running CP PK (front service cpPkAddPkTime).
 */
public final class HroomPlaymethodBrpc$CpPkAddPkTimeReq extends GeneratedMessageLite<HroomPlaymethodBrpc$CpPkAddPkTimeReq, HroomPlaymethodBrpc$CpPkAddPkTimeReq.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$CpPkAddPkTimeReq> PARSER = null;
    private static final HroomPlaymethodBrpc$CpPkAddPkTimeReq DEFAULT_INSTANCE = new HroomPlaymethodBrpc$CpPkAddPkTimeReq();
    private int seqid_;
    private long roomId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$CpPkAddPkTimeReq.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$CpPkAddPkTimeReq() {
    }

    public static HroomPlaymethodBrpc$CpPkAddPkTimeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$CpPkAddPkTimeReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkAddPkTimeReq) this.instance).seqid_ = value;
            return this;
        }

        public int getSeqid() {
            return ((HroomPlaymethodBrpc$CpPkAddPkTimeReq) this.instance).getSeqid();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkAddPkTimeReq) this.instance).roomId_ = value;
            return this;
        }

        public long getRoomId() {
            return ((HroomPlaymethodBrpc$CpPkAddPkTimeReq) this.instance).getRoomId();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "roomId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$CpPkAddPkTimeReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$CpPkAddPkTimeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$CpPkAddPkTimeReq.class) {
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

    public long getRoomId() {
        return roomId_;
    }

    public static HroomPlaymethodBrpc$CpPkAddPkTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$CpPkAddPkTimeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
