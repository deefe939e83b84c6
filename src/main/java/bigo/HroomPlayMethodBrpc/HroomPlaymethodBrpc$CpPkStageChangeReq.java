package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Moves the room's CP PK to another stage (front service cpPkStageChange).
 */
public final class HroomPlaymethodBrpc$CpPkStageChangeReq extends GeneratedMessageLite<HroomPlaymethodBrpc$CpPkStageChangeReq, HroomPlaymethodBrpc$CpPkStageChangeReq.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$CpPkStageChangeReq> PARSER = null;
    private static final HroomPlaymethodBrpc$CpPkStageChangeReq DEFAULT_INSTANCE = new HroomPlaymethodBrpc$CpPkStageChangeReq();
    private int seqid_;
    private long roomId_;
    private int targetStage_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$CpPkStageChangeReq.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$CpPkStageChangeReq() {
    }

    public static HroomPlaymethodBrpc$CpPkStageChangeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$CpPkStageChangeReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkStageChangeReq) this.instance).seqid_ = value;
            return this;
        }

        public int getSeqid() {
            return ((HroomPlaymethodBrpc$CpPkStageChangeReq) this.instance).getSeqid();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkStageChangeReq) this.instance).roomId_ = value;
            return this;
        }

        public long getRoomId() {
            return ((HroomPlaymethodBrpc$CpPkStageChangeReq) this.instance).getRoomId();
        }

        public Builder setTargetStage(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkStageChangeReq) this.instance).targetStage_ = value;
            return this;
        }

        public int getTargetStage() {
            return ((HroomPlaymethodBrpc$CpPkStageChangeReq) this.instance).getTargetStage();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b", new Object[]{"seqid_", "roomId_", "targetStage_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$CpPkStageChangeReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$CpPkStageChangeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$CpPkStageChangeReq.class) {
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

    public int getTargetStage() {
        return targetStage_;
    }

    public static HroomPlaymethodBrpc$CpPkStageChangeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$CpPkStageChangeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
