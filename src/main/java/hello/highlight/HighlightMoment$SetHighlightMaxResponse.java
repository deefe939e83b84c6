package hello.highlight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to SetHighlightMaxRequest: the result code.
 */
public final class HighlightMoment$SetHighlightMaxResponse extends GeneratedMessageLite<HighlightMoment$SetHighlightMaxResponse, HighlightMoment$SetHighlightMaxResponse.Builder> {
    private static volatile Parser<HighlightMoment$SetHighlightMaxResponse> PARSER = null;
    private static final HighlightMoment$SetHighlightMaxResponse DEFAULT_INSTANCE = new HighlightMoment$SetHighlightMaxResponse();
    private int rescode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HighlightMoment$SetHighlightMaxResponse.class, DEFAULT_INSTANCE);
    }

    private HighlightMoment$SetHighlightMaxResponse() {
    }

    public static HighlightMoment$SetHighlightMaxResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HighlightMoment$SetHighlightMaxResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HighlightMoment$SetHighlightMaxResponse) this.instance).rescode_ = value;
            return this;
        }

        public int getRescode() {
            return ((HighlightMoment$SetHighlightMaxResponse) this.instance).getRescode();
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
                return new HighlightMoment$SetHighlightMaxResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HighlightMoment$SetHighlightMaxResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HighlightMoment$SetHighlightMaxResponse.class) {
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

    public static HighlightMoment$SetHighlightMaxResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HighlightMoment$SetHighlightMaxResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
