package hello.user_config;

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

public final class UserConfig$OctopusPlanetVersionRequest extends GeneratedMessageLite<UserConfig$OctopusPlanetVersionRequest, UserConfig$OctopusPlanetVersionRequest.Builder> implements UserConfig$OctopusPlanetVersionRequestOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final UserConfig$OctopusPlanetVersionRequest DEFAULT_INSTANCE = new UserConfig$OctopusPlanetVersionRequest();
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private static volatile Parser<UserConfig$OctopusPlanetVersionRequest> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int appid_;
    private int platform_;
    private int seqid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$OctopusPlanetVersionRequest.class, DEFAULT_INSTANCE);
    }

    private UserConfig$OctopusPlanetVersionRequest() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int i) {
        this.appid_ = i;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override
    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int i) {
        this.platform_ = i;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$OctopusPlanetVersionRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$OctopusPlanetVersionRequest userConfig$OctopusPlanetVersionRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userConfig$OctopusPlanetVersionRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$OctopusPlanetVersionRequest, Builder> implements UserConfig$OctopusPlanetVersionRequestOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(UserConfig$OctopusPlanetVersionRequest.DEFAULT_INSTANCE);
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionRequestOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionRequest) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionRequest) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionRequestOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        public Builder setAppid(int i) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionRequest) this.instance).setAppid(i);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionRequest) this.instance).clearAppid();
            return this;
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionRequestOrBuilder
        public int getPlatform() {
            return this.instance.getPlatform();
        }

        public Builder setPlatform(int i) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionRequest) this.instance).setPlatform(i);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionRequest) this.instance).clearPlatform();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new UserConfig$OctopusPlanetVersionRequest();
            case 4:
                return new Builder(null);
            case 2:
                Object[] objArr = {"seqid_", "appid_", "platform_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$OctopusPlanetVersionRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserConfig$OctopusPlanetVersionRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserConfig$OctopusPlanetVersionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$OctopusPlanetVersionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
