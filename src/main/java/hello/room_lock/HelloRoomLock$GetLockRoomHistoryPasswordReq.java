package hello.room_lock;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Request for the locked room's earlier passwords: sequence id and room id.
 */
public final class HelloRoomLock$GetLockRoomHistoryPasswordReq extends GeneratedMessageLite<HelloRoomLock$GetLockRoomHistoryPasswordReq, HelloRoomLock$GetLockRoomHistoryPasswordReq.Builder> {
    private HelloRoomLock$GetLockRoomHistoryPasswordReq() {
    }

    private int seqid_;

    /** <code>uint32 seqid = 1;</code> */
    public int getSeqid() {
        return seqid_;
    }

    private void setSeqid(int value) {
        seqid_ = value;
    }

    private long roomid_;

    /** <code>uint64 roomid = 2;</code> */
    public long getRoomid() {
        return roomid_;
    }

    private void setRoomid(long value) {
        roomid_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloRoomLock$GetLockRoomHistoryPasswordReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            instance.setRoomid(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloRoomLock$GetLockRoomHistoryPasswordReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"seqid_", "roomid_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<HelloRoomLock$GetLockRoomHistoryPasswordReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloRoomLock$GetLockRoomHistoryPasswordReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<HelloRoomLock$GetLockRoomHistoryPasswordReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final HelloRoomLock$GetLockRoomHistoryPasswordReq DEFAULT_INSTANCE;

    static {
        HelloRoomLock$GetLockRoomHistoryPasswordReq defaultInstance = new HelloRoomLock$GetLockRoomHistoryPasswordReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloRoomLock$GetLockRoomHistoryPasswordReq.class, defaultInstance);
    }

    public static HelloRoomLock$GetLockRoomHistoryPasswordReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloRoomLock$GetLockRoomHistoryPasswordReq> PARSER;

    public static Parser<HelloRoomLock$GetLockRoomHistoryPasswordReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
