package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to SetModeReq: the result code.
 */
public final class HroomPlaymethodBrpc$SetModeRes extends GeneratedMessageLite<HroomPlaymethodBrpc$SetModeRes, HroomPlaymethodBrpc$SetModeRes.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$SetModeRes> PARSER = null;
    private static final HroomPlaymethodBrpc$SetModeRes DEFAULT_INSTANCE = new HroomPlaymethodBrpc$SetModeRes();
    private int rescode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$SetModeRes.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$SetModeRes() {
    }

    public static HroomPlaymethodBrpc$SetModeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$SetModeRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$SetModeRes) this.instance).rescode_ = value;
            return this;
        }

        public int getRescode() {
            return ((HroomPlaymethodBrpc$SetModeRes) this.instance).getRescode();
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
                return new HroomPlaymethodBrpc$SetModeRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$SetModeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$SetModeRes.class) {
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

    public static HroomPlaymethodBrpc$SetModeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$SetModeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
