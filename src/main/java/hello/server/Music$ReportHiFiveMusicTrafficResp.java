package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$ReportHiFiveMusicTrafficResp extends GeneratedMessageLite<Music$ReportHiFiveMusicTrafficResp, Music$ReportHiFiveMusicTrafficResp.Builder> implements Music$ReportHiFiveMusicTrafficRespOrBuilder {
    private static final Music$ReportHiFiveMusicTrafficResp DEFAULT_INSTANCE = new Music$ReportHiFiveMusicTrafficResp();
    private static volatile Parser<Music$ReportHiFiveMusicTrafficResp> PARSER = null;
    public static final int ERRCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int errcode_;
    private int seqId_;

    private Music$ReportHiFiveMusicTrafficResp() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getErrcode() {
        return this.errcode_;
    }

    private void setErrcode(int value) {
        this.errcode_ = value;
    }

    private void clearErrcode() {
        this.errcode_ = 0;
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(InputStream inputStream) throws IOException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$ReportHiFiveMusicTrafficResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$ReportHiFiveMusicTrafficResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$ReportHiFiveMusicTrafficResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$ReportHiFiveMusicTrafficResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$ReportHiFiveMusicTrafficResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$ReportHiFiveMusicTrafficResp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$ReportHiFiveMusicTrafficResp, Builder> implements Music$ReportHiFiveMusicTrafficRespOrBuilder {
        private Builder() {
            super(Music$ReportHiFiveMusicTrafficResp.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$ReportHiFiveMusicTrafficRespOrBuilder
        public int getSeqId() {
            return ((Music$ReportHiFiveMusicTrafficResp) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Music$ReportHiFiveMusicTrafficResp) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$ReportHiFiveMusicTrafficResp) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.server.Music$ReportHiFiveMusicTrafficRespOrBuilder
        public int getErrcode() {
            return ((Music$ReportHiFiveMusicTrafficResp) this.instance).getErrcode();
        }

        public Builder setErrcode(int value) {
            copyOnWrite();
            ((Music$ReportHiFiveMusicTrafficResp) this.instance).setErrcode(value);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((Music$ReportHiFiveMusicTrafficResp) this.instance).clearErrcode();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new Music$ReportHiFiveMusicTrafficResp();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", new Object[]{"seqId_", "errcode_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Music$ReportHiFiveMusicTrafficResp> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$ReportHiFiveMusicTrafficResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
