package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Music$UpdateHiFiveMusicStatusReq extends GeneratedMessageLite<Music$UpdateHiFiveMusicStatusReq, Music$UpdateHiFiveMusicStatusReq.Builder> implements Music$UpdateHiFiveMusicStatusReqOrBuilder {
    public static final int HF_MUSIC_ID_FIELD_NUMBER = 2;
    private static final Music$UpdateHiFiveMusicStatusReq DEFAULT_INSTANCE;
    private static volatile Parser<Music$UpdateHiFiveMusicStatusReq> PARSER = null;
    public static final int REQUEST_FROM_FIELD_NUMBER = 7;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int seqId_;
    private int status_;
    private String hfMusicId_ = "";
    private String requestFrom_ = "";

    private Music$UpdateHiFiveMusicStatusReq() {
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public String getHfMusicId() {
        return this.hfMusicId_;
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
    public ByteString getHfMusicIdBytes() {
        return ByteString.copyFromUtf8(this.hfMusicId_);
    }

    private void setHfMusicId(String str) {
        str.getClass();
        this.hfMusicId_ = str;
    }

    private void clearHfMusicId() {
        this.hfMusicId_ = getDefaultInstance().getHfMusicId();
    }

    private void setHfMusicIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.hfMusicId_ = byteString.toStringUtf8();
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
    public int getStatusValue() {
        return this.status_;
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
    public Music$MusicStatusEnum getStatus() {
        Music$MusicStatusEnum music$MusicStatusEnum = Music$MusicStatusEnum.forNumber(this.status_);
        return music$MusicStatusEnum == null ? Music$MusicStatusEnum.UNRECOGNIZED : music$MusicStatusEnum;
    }

    private void setStatus(Music$MusicStatusEnum music$MusicStatusEnum) {
        this.status_ = music$MusicStatusEnum.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    private void setRequestFrom(String str) {
        str.getClass();
        this.requestFrom_ = str;
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void setRequestFromBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestFrom_ = byteString.toStringUtf8();
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(InputStream inputStream) throws IOException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$UpdateHiFiveMusicStatusReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$UpdateHiFiveMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$UpdateHiFiveMusicStatusReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$UpdateHiFiveMusicStatusReq, Builder> implements Music$UpdateHiFiveMusicStatusReqOrBuilder {
        private Builder() {
            super(Music$UpdateHiFiveMusicStatusReq.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public int getSeqId() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setSeqId(i);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public String getHfMusicId() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getHfMusicId();
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public ByteString getHfMusicIdBytes() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getHfMusicIdBytes();
        }

        public Builder setHfMusicId(String str) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setHfMusicId(str);
            return this;
        }

        public Builder clearHfMusicId() {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).clearHfMusicId();
            return this;
        }

        public Builder setHfMusicIdBytes(ByteString byteString) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setHfMusicIdBytes(byteString);
            return this;
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public int getStatusValue() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getStatusValue();
        }

        public Builder setStatusValue(int i) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setStatusValue(i);
            return this;
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public Music$MusicStatusEnum getStatus() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getStatus();
        }

        public Builder setStatus(Music$MusicStatusEnum music$MusicStatusEnum) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setStatus(music$MusicStatusEnum);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).clearStatus();
            return this;
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public String getRequestFrom() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getRequestFrom();
        }

        @Override // hello.server.Music$UpdateHiFiveMusicStatusReqOrBuilder
        public ByteString getRequestFromBytes() {
            return ((Music$UpdateHiFiveMusicStatusReq) this.instance).getRequestFromBytes();
        }

        public Builder setRequestFrom(String str) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setRequestFrom(str);
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).clearRequestFrom();
            return this;
        }

        public Builder setRequestFromBytes(ByteString byteString) {
            copyOnWrite();
            ((Music$UpdateHiFiveMusicStatusReq) this.instance).setRequestFromBytes(byteString);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$UpdateHiFiveMusicStatusReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, matching the field names below
                Object[] objArr = {"seqId_", "hfMusicId_", "status_", "requestFrom_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0007\u0004\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003\f\u0007Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Music$UpdateHiFiveMusicStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$UpdateHiFiveMusicStatusReq.class) {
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
        Music$UpdateHiFiveMusicStatusReq music$UpdateHiFiveMusicStatusReq = new Music$UpdateHiFiveMusicStatusReq();
        DEFAULT_INSTANCE = music$UpdateHiFiveMusicStatusReq;
        GeneratedMessageLite.registerDefaultInstance(Music$UpdateHiFiveMusicStatusReq.class, music$UpdateHiFiveMusicStatusReq);
    }

    public static Music$UpdateHiFiveMusicStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$UpdateHiFiveMusicStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
