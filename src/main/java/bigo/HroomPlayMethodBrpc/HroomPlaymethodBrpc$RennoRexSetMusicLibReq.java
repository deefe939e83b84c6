package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Sets the room's music library of the sing-grab game (front service rennoRexSetMusicLib).
 */
public final class HroomPlaymethodBrpc$RennoRexSetMusicLibReq extends GeneratedMessageLite<HroomPlaymethodBrpc$RennoRexSetMusicLibReq, HroomPlaymethodBrpc$RennoRexSetMusicLibReq.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$RennoRexSetMusicLibReq> PARSER = null;
    private static final HroomPlaymethodBrpc$RennoRexSetMusicLibReq DEFAULT_INSTANCE = new HroomPlaymethodBrpc$RennoRexSetMusicLibReq();
    private int seqid_;
    private long roomId_;
    private long musicLibId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$RennoRexSetMusicLibReq.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$RennoRexSetMusicLibReq() {
    }

    public static HroomPlaymethodBrpc$RennoRexSetMusicLibReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$RennoRexSetMusicLibReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$RennoRexSetMusicLibReq) this.instance).seqid_ = value;
            return this;
        }

        public int getSeqid() {
            return ((HroomPlaymethodBrpc$RennoRexSetMusicLibReq) this.instance).getSeqid();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$RennoRexSetMusicLibReq) this.instance).roomId_ = value;
            return this;
        }

        public long getRoomId() {
            return ((HroomPlaymethodBrpc$RennoRexSetMusicLibReq) this.instance).getRoomId();
        }

        public Builder setMusicLibId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$RennoRexSetMusicLibReq) this.instance).musicLibId_ = value;
            return this;
        }

        public long getMusicLibId() {
            return ((HroomPlaymethodBrpc$RennoRexSetMusicLibReq) this.instance).getMusicLibId();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003", new Object[]{"seqid_", "roomId_", "musicLibId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$RennoRexSetMusicLibReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$RennoRexSetMusicLibReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$RennoRexSetMusicLibReq.class) {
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

    public long getMusicLibId() {
        return musicLibId_;
    }

    public static HroomPlaymethodBrpc$RennoRexSetMusicLibReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$RennoRexSetMusicLibReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
