package hello.room_lock;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Reply with the result code and the uids on the private lock whitelist.
 */
public final class HelloRoomLock$GetPrivateLockRoomWhiteListRes extends GeneratedMessageLite<HelloRoomLock$GetPrivateLockRoomWhiteListRes, HelloRoomLock$GetPrivateLockRoomWhiteListRes.Builder> {
    private HelloRoomLock$GetPrivateLockRoomWhiteListRes() {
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

    private Internal.IntList whitelist_ = GeneratedMessageLite.emptyIntList();

    /** <code>repeated uint32 whitelist = 3;</code> */
    public List<Integer> getWhitelistList() {
        return whitelist_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloRoomLock$GetPrivateLockRoomWhiteListRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloRoomLock$GetPrivateLockRoomWhiteListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"seqid_", "rescode_", "whitelist_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003+";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<HelloRoomLock$GetPrivateLockRoomWhiteListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloRoomLock$GetPrivateLockRoomWhiteListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<HelloRoomLock$GetPrivateLockRoomWhiteListRes>(DEFAULT_INSTANCE);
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

    private static final HelloRoomLock$GetPrivateLockRoomWhiteListRes DEFAULT_INSTANCE;

    static {
        HelloRoomLock$GetPrivateLockRoomWhiteListRes defaultInstance = new HelloRoomLock$GetPrivateLockRoomWhiteListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloRoomLock$GetPrivateLockRoomWhiteListRes.class, defaultInstance);
    }

    public static HelloRoomLock$GetPrivateLockRoomWhiteListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloRoomLock$GetPrivateLockRoomWhiteListRes> PARSER;

    public static Parser<HelloRoomLock$GetPrivateLockRoomWhiteListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
