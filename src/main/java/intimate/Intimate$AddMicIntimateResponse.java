package intimate;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code intimate.AddMicIntimateResponse}
 */
public final class Intimate$AddMicIntimateResponse extends
        GeneratedMessageLite<
                Intimate$AddMicIntimateResponse, Intimate$AddMicIntimateResponse.Builder
                > implements
        Intimate$AddMicIntimateResponseOrBuilder {
    private Intimate$AddMicIntimateResponse() {
    }

    public static final int ERR_FIELD_NUMBER = 1;
    private int err_;
    /**
     * <code>int32 err = 1;</code>
     */
    @Override
    public int getErr() {
        return err_;
    }

    /**
     * <code>int32 err = 1;</code>
     */
    private void setErr(int value) {

        err_ = value;
    }

    /**
     * <code>int32 err = 1;</code>
     */
    private void clearErr() {

        err_ = 0;
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$AddMicIntimateResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$AddMicIntimateResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$AddMicIntimateResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$AddMicIntimateResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code intimate.AddMicIntimateResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Intimate$AddMicIntimateResponse, Builder
                    > implements
            Intimate$AddMicIntimateResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 err = 1;</code>
         */
        @Override
        public int getErr() {
            return instance.getErr();
        }

        /**
         * <code>int32 err = 1;</code>
         */
        public Builder setErr(int value) {
            copyOnWrite();
            instance.setErr(value);
            return this;
        }

        /**
         * <code>int32 err = 1;</code>
         */
        public Builder clearErr() {
            copyOnWrite();
            instance.clearErr();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Intimate$AddMicIntimateResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "err_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Intimate$AddMicIntimateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$AddMicIntimateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Intimate$AddMicIntimateResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Intimate$AddMicIntimateResponse DEFAULT_INSTANCE;

    static {
        Intimate$AddMicIntimateResponse defaultInstance = new Intimate$AddMicIntimateResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Intimate$AddMicIntimateResponse.class, defaultInstance);
    }

    public static Intimate$AddMicIntimateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Intimate$AddMicIntimateResponse> PARSER;

    public static com.google.protobuf.Parser<Intimate$AddMicIntimateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
