package hello.server;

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

public final class Music$GetMusicStatusResp extends
        GeneratedMessageLite<Music$GetMusicStatusResp, Music$GetMusicStatusResp.Builder> implements
        Music$GetMusicStatusRespOrBuilder {
    public static final int ERRCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    private static final Music$GetMusicStatusResp DEFAULT_INSTANCE;
    private static volatile Parser<Music$GetMusicStatusResp> PARSER;

    static {
        Music$GetMusicStatusResp defaultInstance = new Music$GetMusicStatusResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Music$GetMusicStatusResp.class, defaultInstance);
    }

    private int errcode_;
    private int seqId_;
    private int status_;

    private Music$GetMusicStatusResp() {
    }

    private void clearErrcode() {
        this.errcode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static Music$GetMusicStatusResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$GetMusicStatusResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$GetMusicStatusResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Music$GetMusicStatusResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrcode(int errcode) {
        this.errcode_ = errcode;
    }

    private void setSeqId(int seqId) {
        this.seqId_ = seqId;
    }

    private void setStatus(int status) {
        this.status_ = status;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$GetMusicStatusResp();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b",
                        new Object[]{"seqId_", "errcode_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Music$GetMusicStatusResp> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$GetMusicStatusResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public int getErrcode() {
        return this.errcode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$GetMusicStatusResp, Builder> implements Music$GetMusicStatusRespOrBuilder {

        private Builder() {
            super(Music$GetMusicStatusResp.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((Music$GetMusicStatusResp) instance).clearErrcode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$GetMusicStatusResp) instance).clearSeqId();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Music$GetMusicStatusResp) instance).clearStatus();
            return this;
        }

        @Override
        public int getErrcode() {
            return ((Music$GetMusicStatusResp) instance).getErrcode();
        }

        @Override
        public int getSeqId() {
            return ((Music$GetMusicStatusResp) instance).getSeqId();
        }

        @Override
        public int getStatus() {
            return ((Music$GetMusicStatusResp) instance).getStatus();
        }

        public Builder setErrcode(int errcode) {
            copyOnWrite();
            ((Music$GetMusicStatusResp) instance).setErrcode(errcode);
            return this;
        }

        public Builder setSeqId(int seqId) {
            copyOnWrite();
            ((Music$GetMusicStatusResp) instance).setSeqId(seqId);
            return this;
        }

        public Builder setStatus(int status) {
            copyOnWrite();
            ((Music$GetMusicStatusResp) instance).setStatus(status);
            return this;
        }
    }

    public static Builder newBuilder(Music$GetMusicStatusResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$GetMusicStatusResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$GetMusicStatusResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$GetMusicStatusResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$GetMusicStatusResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$GetMusicStatusResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Music$GetMusicStatusResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Music$GetMusicStatusResp parseFrom(InputStream inputStream) throws IOException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$GetMusicStatusResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$GetMusicStatusResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$GetMusicStatusResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$GetMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
