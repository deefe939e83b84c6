package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to cpPkChooseRelation; rescode 0 is success.
 */
public final class HroomPlaymethodBrpc$CpPkChooseRelationRes extends GeneratedMessageLite<HroomPlaymethodBrpc$CpPkChooseRelationRes, HroomPlaymethodBrpc$CpPkChooseRelationRes.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$CpPkChooseRelationRes> PARSER = null;
    private static final HroomPlaymethodBrpc$CpPkChooseRelationRes DEFAULT_INSTANCE = new HroomPlaymethodBrpc$CpPkChooseRelationRes();
    private int rescode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$CpPkChooseRelationRes.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$CpPkChooseRelationRes() {
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$CpPkChooseRelationRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationRes) this.instance).rescode_ = value;
            return this;
        }

        public int getRescode() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationRes) this.instance).getRescode();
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
                return new HroomPlaymethodBrpc$CpPkChooseRelationRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$CpPkChooseRelationRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$CpPkChooseRelationRes.class) {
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

    public static HroomPlaymethodBrpc$CpPkChooseRelationRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$CpPkChooseRelationRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
