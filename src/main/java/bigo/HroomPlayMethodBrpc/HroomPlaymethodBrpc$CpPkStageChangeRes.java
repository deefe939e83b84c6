package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to cpPkStageChange (also read for cpPkAddPkTime); rescode 0 is success.
 */
public final class HroomPlaymethodBrpc$CpPkStageChangeRes extends GeneratedMessageLite<HroomPlaymethodBrpc$CpPkStageChangeRes, HroomPlaymethodBrpc$CpPkStageChangeRes.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$CpPkStageChangeRes> PARSER = null;
    private static final HroomPlaymethodBrpc$CpPkStageChangeRes DEFAULT_INSTANCE = new HroomPlaymethodBrpc$CpPkStageChangeRes();
    private int rescode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$CpPkStageChangeRes.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$CpPkStageChangeRes() {
    }

    public static HroomPlaymethodBrpc$CpPkStageChangeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$CpPkStageChangeRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkStageChangeRes) this.instance).rescode_ = value;
            return this;
        }

        public int getRescode() {
            return ((HroomPlaymethodBrpc$CpPkStageChangeRes) this.instance).getRescode();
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
                return new HroomPlaymethodBrpc$CpPkStageChangeRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$CpPkStageChangeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$CpPkStageChangeRes.class) {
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

    public static HroomPlaymethodBrpc$CpPkStageChangeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$CpPkStageChangeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
