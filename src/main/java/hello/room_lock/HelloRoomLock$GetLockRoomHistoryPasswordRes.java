package hello.room_lock;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Reply with the result code and the room's earlier password.
 */
public final class HelloRoomLock$GetLockRoomHistoryPasswordRes extends GeneratedMessageLite<HelloRoomLock$GetLockRoomHistoryPasswordRes, HelloRoomLock$GetLockRoomHistoryPasswordRes.Builder> {
    private HelloRoomLock$GetLockRoomHistoryPasswordRes() {
    }

    private int seqid_;

    /** <code>uint32 seqid = 1;</code> */
    public int getSeqid() {
        return seqid_;
    }

    private int rescode_;

    /** <code>uint32 rescode = 2;</code> */
    public int getRescode() {
        return rescode_;
    }

    private String historyPassword_ = "";

    /** <code>string historyPassword = 3;</code> */
    public String getHistoryPassword() {
        return historyPassword_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloRoomLock$GetLockRoomHistoryPasswordRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloRoomLock$GetLockRoomHistoryPasswordRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"seqid_", "rescode_", "historyPassword_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<HelloRoomLock$GetLockRoomHistoryPasswordRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloRoomLock$GetLockRoomHistoryPasswordRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<HelloRoomLock$GetLockRoomHistoryPasswordRes>(DEFAULT_INSTANCE);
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

    private static final HelloRoomLock$GetLockRoomHistoryPasswordRes DEFAULT_INSTANCE;

    static {
        HelloRoomLock$GetLockRoomHistoryPasswordRes defaultInstance = new HelloRoomLock$GetLockRoomHistoryPasswordRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloRoomLock$GetLockRoomHistoryPasswordRes.class, defaultInstance);
    }

    public static HelloRoomLock$GetLockRoomHistoryPasswordRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloRoomLock$GetLockRoomHistoryPasswordRes> PARSER;

    public static Parser<HelloRoomLock$GetLockRoomHistoryPasswordRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
