package intimate;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Intimate$SpecialFriendsResponse extends
        GeneratedMessageLite<Intimate$SpecialFriendsResponse, Intimate$SpecialFriendsResponse.Builder> implements
        Intimate$SpecialFriendsResponseOrBuilder {
    private Intimate$SpecialFriendsResponse() {
    }

    public static final int ERR_FIELD_NUMBER = 1;
    private int err_;

    @Override
    public int getErr() {
        return this.err_;
    }

    private void setErr(int value) {

        this.err_ = value;
    }

    private void clearErr() {

        this.err_ = 0;
    }

    public static Intimate$SpecialFriendsResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (Intimate$SpecialFriendsResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (Intimate$SpecialFriendsResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (Intimate$SpecialFriendsResponse) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (Intimate$SpecialFriendsResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (Intimate$SpecialFriendsResponse) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(InputStream input)
            throws IOException {
        return (Intimate$SpecialFriendsResponse) parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (Intimate$SpecialFriendsResponse) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$SpecialFriendsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$SpecialFriendsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return (Intimate$SpecialFriendsResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$SpecialFriendsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (Intimate$SpecialFriendsResponse) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$SpecialFriendsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"err_"};
                String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Intimate$SpecialFriendsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Intimate$SpecialFriendsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$SpecialFriendsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Intimate$SpecialFriendsResponse>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static Intimate$SpecialFriendsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Intimate$SpecialFriendsResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Intimate$SpecialFriendsResponse();
        GeneratedMessageLite.registerDefaultInstance(
                Intimate$SpecialFriendsResponse.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<Intimate$SpecialFriendsResponse> PARSER;

    public static com.google.protobuf.Parser<Intimate$SpecialFriendsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Intimate$SpecialFriendsResponse, Builder> implements
            Intimate$SpecialFriendsResponseOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getErr() {
            return instance.getErr();
        }

        public Builder clearErr() {
            copyOnWrite();
            instance.clearErr();
            return this;
        }

        public Builder setErr(int value) {
            copyOnWrite();
            instance.setErr(value);
            return this;
        }
    }
}
