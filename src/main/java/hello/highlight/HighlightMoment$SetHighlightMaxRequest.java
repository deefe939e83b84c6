package hello.highlight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Sets how many highlight moments are shown (FrontToSetHighlightMax).
 */
public final class HighlightMoment$SetHighlightMaxRequest extends GeneratedMessageLite<HighlightMoment$SetHighlightMaxRequest, HighlightMoment$SetHighlightMaxRequest.Builder> {
    private static volatile Parser<HighlightMoment$SetHighlightMaxRequest> PARSER = null;
    private static final HighlightMoment$SetHighlightMaxRequest DEFAULT_INSTANCE = new HighlightMoment$SetHighlightMaxRequest();
    private int size_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HighlightMoment$SetHighlightMaxRequest.class, DEFAULT_INSTANCE);
    }

    private HighlightMoment$SetHighlightMaxRequest() {
    }

    public static HighlightMoment$SetHighlightMaxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HighlightMoment$SetHighlightMaxRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSize(int value) {
            copyOnWrite();
            ((HighlightMoment$SetHighlightMaxRequest) this.instance).size_ = value;
            return this;
        }

        public int getSize() {
            return ((HighlightMoment$SetHighlightMaxRequest) this.instance).getSize();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"size_"});
            case NEW_MUTABLE_INSTANCE:
                return new HighlightMoment$SetHighlightMaxRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HighlightMoment$SetHighlightMaxRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (HighlightMoment$SetHighlightMaxRequest.class) {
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

    public int getSize() {
        return size_;
    }

    public static HighlightMoment$SetHighlightMaxRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HighlightMoment$SetHighlightMaxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
