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

public final class Music$UpdateHiFiveMusicStatusResp extends GeneratedMessageLite<Music$UpdateHiFiveMusicStatusResp, Music$UpdateHiFiveMusicStatusResp.Builder> implements Music$UpdateHiFiveMusicStatusRespOrBuilder {
    public static final int ERRCODE_FIELD_NUMBER = 2;
    private static final Music$UpdateHiFiveMusicStatusResp DEFAULT_INSTANCE;
    private static volatile Parser<Music$UpdateHiFiveMusicStatusResp> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int errcode_;
    private int seqId_;

    private Music$UpdateHiFiveMusicStatusResp() {
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusRespOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusRespOrBuilder
    public int getErrcode() {
        return this.errcode_;
    }

    private void setErrcode(int i) {
        this.errcode_ = i;
    }

    private void clearErrcode() {
        this.errcode_ = 0;
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(InputStream inputStream) throws IOException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$UpdateHiFiveMusicStatusResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$UpdateHiFiveMusicStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$UpdateHiFiveMusicStatusResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$UpdateHiFiveMusicStatusResp, Builder> implements Music$UpdateHiFiveMusicStatusRespOrBuilder {
        private Builder() {
            super(Music$UpdateHiFiveMusicStatusResp.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusRespOrBuilder
        public int getSeqId() {
            return ((Music$UpdateHiFiveMusicStatusResp) this.instance).getSeqId();
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusResp) this.instance).setSeqId(i);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusResp) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusRespOrBuilder
        public int getErrcode() {
            return ((Music$UpdateHiFiveMusicStatusResp) this.instance).getErrcode();
        }

        public Builder setErrcode(int i) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusResp) this.instance).setErrcode(i);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusResp) this.instance).clearErrcode();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$UpdateHiFiveMusicStatusResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, matching the field names below
                Object[] objArr = {"seqId_", "errcode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Music$UpdateHiFiveMusicStatusResp> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$UpdateHiFiveMusicStatusResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Music$UpdateHiFiveMusicStatusResp music$UpdateHiFiveMusicStatusResp = new Music$UpdateHiFiveMusicStatusResp();
        DEFAULT_INSTANCE = music$UpdateHiFiveMusicStatusResp;
        GeneratedMessageLite.registerDefaultInstance(Music$UpdateHiFiveMusicStatusResp.class, music$UpdateHiFiveMusicStatusResp);
    }

    public static Music$UpdateHiFiveMusicStatusResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$UpdateHiFiveMusicStatusResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
