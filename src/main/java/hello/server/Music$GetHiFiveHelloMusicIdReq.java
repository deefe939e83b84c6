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

public final class Music$GetHiFiveHelloMusicIdReq extends GeneratedMessageLite<Music$GetHiFiveHelloMusicIdReq, Music$GetHiFiveHelloMusicIdReq.Builder> implements Music$GetHiFiveHelloMusicIdReqOrBuilder {
    private static final Music$GetHiFiveHelloMusicIdReq DEFAULT_INSTANCE;
    public static final int HF_MUSIC_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Music$GetHiFiveHelloMusicIdReq> PARSER = null;
    public static final int REQUEST_FROM_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    private String hfMusicId_ = "";
    private String requestFrom_ = "";
    private int seqId_;

    private Music$GetHiFiveHelloMusicIdReq() {
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
    public String getHfMusicId() {
        return this.hfMusicId_;
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
    public ByteString getHfMusicIdBytes() {
        return ByteString.copyFromUtf8(this.hfMusicId_);
    }

    private void setHfMusicId(String value) {
        if (value != null) {
            this.hfMusicId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearHfMusicId() {
        this.hfMusicId_ = getDefaultInstance().getHfMusicId();
    }

    private void setHfMusicIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.hfMusicId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    private void setRequestFrom(String value) {
        if (value != null) {
            this.requestFrom_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void setRequestFromBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.requestFrom_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseDelimitedFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveHelloMusicIdReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveHelloMusicIdReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(CodedInputStream input) throws IOException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveHelloMusicIdReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveHelloMusicIdReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$GetHiFiveHelloMusicIdReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$GetHiFiveHelloMusicIdReq();
            case NEW_BUILDER:
                return new Builder((kotlin.jvm.internal.DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208", new Object[]{"seqId_", "hfMusicId_", "requestFrom_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Music$GetHiFiveHelloMusicIdReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$GetHiFiveHelloMusicIdReq.class) {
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

    static {
        Music$GetHiFiveHelloMusicIdReq defaultInstance = new Music$GetHiFiveHelloMusicIdReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Music$GetHiFiveHelloMusicIdReq.class, defaultInstance);
    }

    public static Music$GetHiFiveHelloMusicIdReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$GetHiFiveHelloMusicIdReq, Builder> implements Music$GetHiFiveHelloMusicIdReqOrBuilder {
        // Used by dynamicMethod to create a builder for the default instance.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker access) {
            this();
        }

        private Builder() {
            super(Music$GetHiFiveHelloMusicIdReq.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
        public int getSeqId() {
            return ((Music$GetHiFiveHelloMusicIdReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
        public String getHfMusicId() {
            return ((Music$GetHiFiveHelloMusicIdReq) this.instance).getHfMusicId();
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
        public ByteString getHfMusicIdBytes() {
            return ((Music$GetHiFiveHelloMusicIdReq) this.instance).getHfMusicIdBytes();
        }

        public Builder setHfMusicId(String value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).setHfMusicId(value);
            return this;
        }

        public Builder clearHfMusicId() {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).clearHfMusicId();
            return this;
        }

        public Builder setHfMusicIdBytes(ByteString value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).setHfMusicIdBytes(value);
            return this;
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
        public String getRequestFrom() {
            return ((Music$GetHiFiveHelloMusicIdReq) this.instance).getRequestFrom();
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdReqOrBuilder
        public ByteString getRequestFromBytes() {
            return ((Music$GetHiFiveHelloMusicIdReq) this.instance).getRequestFromBytes();
        }

        public Builder setRequestFrom(String value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).setRequestFrom(value);
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).clearRequestFrom();
            return this;
        }

        public Builder setRequestFromBytes(ByteString value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdReq) this.instance).setRequestFromBytes(value);
            return this;
        }
    }

    public static Parser<Music$GetHiFiveHelloMusicIdReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
