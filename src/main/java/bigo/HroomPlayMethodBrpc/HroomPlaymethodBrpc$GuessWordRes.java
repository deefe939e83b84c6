package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to GuessWordReq: the result code.
 */
public final class HroomPlaymethodBrpc$GuessWordRes extends GeneratedMessageLite<HroomPlaymethodBrpc$GuessWordRes, HroomPlaymethodBrpc$GuessWordRes.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$GuessWordRes> PARSER = null;
    private static final HroomPlaymethodBrpc$GuessWordRes DEFAULT_INSTANCE = new HroomPlaymethodBrpc$GuessWordRes();
    private int rescode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$GuessWordRes.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$GuessWordRes() {
    }

    public static HroomPlaymethodBrpc$GuessWordRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$GuessWordRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$GuessWordRes) this.instance).rescode_ = value;
            return this;
        }

        public int getRescode() {
            return ((HroomPlaymethodBrpc$GuessWordRes) this.instance).getRescode();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"rescode_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$GuessWordRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$GuessWordRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$GuessWordRes.class) {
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

    public int getRescode() {
        return rescode_;
    }

    public static HroomPlaymethodBrpc$GuessWordRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$GuessWordRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
