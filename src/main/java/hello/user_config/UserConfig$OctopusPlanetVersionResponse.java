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

public final class UserConfig$OctopusPlanetVersionResponse extends GeneratedMessageLite<UserConfig$OctopusPlanetVersionResponse, UserConfig$OctopusPlanetVersionResponse.Builder> implements UserConfig$OctopusPlanetVersionResponseOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final UserConfig$OctopusPlanetVersionResponse DEFAULT_INSTANCE = new UserConfig$OctopusPlanetVersionResponse();
    private static volatile Parser<UserConfig$OctopusPlanetVersionResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int appid_;
    private int rescode_;
    private int seqid_;
    private long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$OctopusPlanetVersionResponse.class, DEFAULT_INSTANCE);
    }

    private UserConfig$OctopusPlanetVersionResponse() {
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
    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long j) {
        this.version_ = j;
    }

    private void clearVersion() {
        this.version_ = 0L;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$OctopusPlanetVersionResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$OctopusPlanetVersionResponse userConfig$OctopusPlanetVersionResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userConfig$OctopusPlanetVersionResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$OctopusPlanetVersionResponse, Builder> implements UserConfig$OctopusPlanetVersionResponseOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(UserConfig$OctopusPlanetVersionResponse.DEFAULT_INSTANCE);
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionResponseOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionResponseOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        public Builder setAppid(int i) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).setAppid(i);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).clearAppid();
            return this;
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionResponseOrBuilder
        public long getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(long j) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).setVersion(j);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).clearVersion();
            return this;
        }

        @Override // hello.user_config.UserConfig$OctopusPlanetVersionResponseOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$OctopusPlanetVersionResponse) this.instance).clearRescode();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new UserConfig$OctopusPlanetVersionResponse();
            case 4:
                return new Builder(null);
            case 2:
                Object[] objArr = {"seqid_", "appid_", "version_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$OctopusPlanetVersionResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserConfig$OctopusPlanetVersionResponse.class) {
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

    public static UserConfig$OctopusPlanetVersionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$OctopusPlanetVersionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
