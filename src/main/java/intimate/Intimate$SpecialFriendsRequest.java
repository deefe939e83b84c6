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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Intimate$SpecialFriendsRequest extends GeneratedMessageLite<Intimate$SpecialFriendsRequest, Intimate$SpecialFriendsRequest.Builder> implements Intimate$SpecialFriendsRequestOrBuilder {
    public static final int APPID_FIELD_NUMBER = 1;
    private static final Intimate$SpecialFriendsRequest DEFAULT_INSTANCE;
    private static volatile Parser<Intimate$SpecialFriendsRequest> PARSER;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UID_A_FIELD_NUMBER = 2;
    public static final int UID_B_FIELD_NUMBER = 3;
    private int appid_;
    private int type_;
    private int uidA_;
    private int uidB_;

    private Intimate$SpecialFriendsRequest() {
    }

    @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
    public int getUidA() {
        return this.uidA_;
    }

    private void setUidA(int value) {
        this.uidA_ = value;
    }

    private void clearUidA() {
        this.uidA_ = 0;
    }

    @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
    public int getUidB() {
        return this.uidB_;
    }

    private void setUidB(int value) {
        this.uidB_ = value;
    }

    private void clearUidB() {
        this.uidB_ = 0;
    }

    @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static Intimate$SpecialFriendsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$SpecialFriendsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$SpecialFriendsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$SpecialFriendsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$SpecialFriendsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Intimate$SpecialFriendsRequest, Builder> implements Intimate$SpecialFriendsRequestOrBuilder {
        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Builder() {
            super(Intimate$SpecialFriendsRequest.DEFAULT_INSTANCE);
        }

        @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).clearAppid();
            return this;
        }

        @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
        public int getUidA() {
            return this.instance.getUidA();
        }

        public Builder setUidA(int value) {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).setUidA(value);
            return this;
        }

        public Builder clearUidA() {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).clearUidA();
            return this;
        }

        @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
        public int getUidB() {
            return this.instance.getUidB();
        }

        public Builder setUidB(int value) {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).setUidB(value);
            return this;
        }

        public Builder clearUidB() {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).clearUidB();
            return this;
        }

        @Override // intimate.Intimate$SpecialFriendsRequestOrBuilder
        public int getType() {
            return this.instance.getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Intimate$SpecialFriendsRequest) this.instance).clearType();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Intimate$SpecialFriendsRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"appid_", "uidA_", "uidB_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Intimate$SpecialFriendsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$SpecialFriendsRequest.class) {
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
        Intimate$SpecialFriendsRequest defaultInstance = new Intimate$SpecialFriendsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$SpecialFriendsRequest.class, defaultInstance);
    }

    public static Intimate$SpecialFriendsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Intimate$SpecialFriendsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
