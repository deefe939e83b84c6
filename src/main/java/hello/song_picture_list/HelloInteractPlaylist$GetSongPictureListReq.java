package hello.song_picture_list;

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

public final class HelloInteractPlaylist$GetSongPictureListReq extends GeneratedMessageLite<HelloInteractPlaylist$GetSongPictureListReq, HelloInteractPlaylist$GetSongPictureListReq.Builder> implements HelloInteractPlaylist$GetSongPictureListReqOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 2;
    private static final HelloInteractPlaylist$GetSongPictureListReq DEFAULT_INSTANCE = new HelloInteractPlaylist$GetSongPictureListReq();
    private static volatile Parser<HelloInteractPlaylist$GetSongPictureListReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int TO_UID_FIELD_NUMBER = 3;
    private int fromUid_;
    private int seqId_;
    private int toUid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloInteractPlaylist$GetSongPictureListReq, Builder> implements HelloInteractPlaylist$GetSongPictureListReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloInteractPlaylist$GetSongPictureListReq.DEFAULT_INSTANCE);
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListReq) this.instance).clearFromUid();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListReq) this.instance).clearToUid();
            return this;
        }

        public int getFromUid() {
            return this.instance.getFromUid();
        }

        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public int getToUid() {
            return this.instance.getToUid();
        }

        public Builder setFromUid(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListReq) this.instance).setFromUid(i);
            return this;
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListReq) this.instance).setSeqId(i);
            return this;
        }

        public Builder setToUid(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListReq) this.instance).setToUid(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$GetSongPictureListReq.class, DEFAULT_INSTANCE);
    }

    private HelloInteractPlaylist$GetSongPictureListReq() {
    }

    private void clearFromUid() {
        this.fromUid_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearToUid() {
        this.toUid_ = 0;
    }

    public static HelloInteractPlaylist$GetSongPictureListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteractPlaylist$GetSongPictureListReq message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloInteractPlaylist$GetSongPictureListReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<HelloInteractPlaylist$GetSongPictureListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFromUid(int i) {
        this.fromUid_ = i;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    private void setToUid(int i) {
        this.toUid_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new HelloInteractPlaylist$GetSongPictureListReq();
            case 4:
                return new Builder(null);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"seqId_", "fromUid_", "toUid_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteractPlaylist$GetSongPictureListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteractPlaylist$GetSongPictureListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public int getFromUid() {
        return this.fromUid_;
    }

    public int getSeqId() {
        return this.seqId_;
    }

    public int getToUid() {
        return this.toUid_;
    }
}
