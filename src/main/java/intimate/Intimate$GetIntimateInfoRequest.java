package intimate;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Intimate$GetIntimateInfoRequest extends GeneratedMessageLite<Intimate$GetIntimateInfoRequest, Intimate$GetIntimateInfoRequest.Builder> implements Intimate$GetIntimateInfoRequestOrBuilder {
    public static final int APPID_FIELD_NUMBER = 1;
    private static final Intimate$GetIntimateInfoRequest DEFAULT_INSTANCE;
    public static final int EXACT_FIELD_NUMBER = 4;
    private static volatile Parser<Intimate$GetIntimateInfoRequest> PARSER = null;
    public static final int UID_A_FIELD_NUMBER = 2;
    public static final int UID_B_FIELD_NUMBER = 3;
    private int appid_;
    private boolean exact_;
    private int uidA_;
    private int uidB_;

    private Intimate$GetIntimateInfoRequest() {}

    private void clearAppid() {
        this.appid_ = 0;
    }

    private void clearExact() {
        this.exact_ = false;
    }

    private void clearUidA() {
        this.uidA_ = 0;
    }

    private void clearUidB() {
        this.uidB_ = 0;
    }

    public static Intimate$GetIntimateInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Intimate$GetIntimateInfoRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Intimate$GetIntimateInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void setExact(boolean value) {
        this.exact_ = value;
    }

    private void setUidA(int value) {
        this.uidA_ = value;
    }

    private void setUidB(int value) {
        this.uidB_ = value;
    }

    // Cases follow the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"appid_", "uidA_", "uidB_", "exact_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007", objects);
            }
            case 3:
                return new Intimate$GetIntimateInfoRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$GetIntimateInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getAppid() {
        return this.appid_;
    }

    @Override
    public boolean getExact() {
        return this.exact_;
    }

    @Override
    public int getUidA() {
        return this.uidA_;
    }

    @Override
    public int getUidB() {
        return this.uidB_;
    }

    static {
        Intimate$GetIntimateInfoRequest defaultInstance = new Intimate$GetIntimateInfoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$GetIntimateInfoRequest.class, defaultInstance);
    }

    public static Builder newBuilder(Intimate$GetIntimateInfoRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static Intimate$GetIntimateInfoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Intimate$GetIntimateInfoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Intimate$GetIntimateInfoRequest, Builder> implements Intimate$GetIntimateInfoRequestOrBuilder {
        public Builder clearAppid() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).clearAppid();
            return this;
        }

        public Builder clearExact() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).clearExact();
            return this;
        }

        public Builder clearUidA() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).clearUidA();
            return this;
        }

        public Builder clearUidB() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).clearUidB();
            return this;
        }

        @Override
        public int getAppid() {
            return this.instance.getAppid();
        }

        @Override
        public boolean getExact() {
            return this.instance.getExact();
        }

        @Override
        public int getUidA() {
            return this.instance.getUidA();
        }

        @Override
        public int getUidB() {
            return this.instance.getUidB();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).setAppid(value);
            return this;
        }

        public Builder setExact(boolean value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).setExact(value);
            return this;
        }

        public Builder setUidA(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).setUidA(value);
            return this;
        }

        public Builder setUidB(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoRequest) this.instance).setUidB(value);
            return this;
        }

        private Builder() {
            super(Intimate$GetIntimateInfoRequest.DEFAULT_INSTANCE);
        }
    }
}
