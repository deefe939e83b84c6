package intimate;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of GetIntimateInfoResponse.history. No caller reads an entry's fields, so none are
 * declared here; what the server sends stays in the message's unknown fields.
 */
public final class Intimate$IntimateHistory extends GeneratedMessageLite<Intimate$IntimateHistory, Intimate$IntimateHistory.Builder> implements Intimate$IntimateHistoryOrBuilder {
    private static final Intimate$IntimateHistory DEFAULT_INSTANCE;
    private static volatile Parser<Intimate$IntimateHistory> PARSER;

    private Intimate$IntimateHistory() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Intimate$IntimateHistory, Builder> implements Intimate$IntimateHistoryOrBuilder {
        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Builder() {
            super(Intimate$IntimateHistory.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Intimate$IntimateHistory();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Intimate$IntimateHistory> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$IntimateHistory.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Intimate$IntimateHistory defaultInstance = new Intimate$IntimateHistory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$IntimateHistory.class, defaultInstance);
    }

    public static Intimate$IntimateHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
