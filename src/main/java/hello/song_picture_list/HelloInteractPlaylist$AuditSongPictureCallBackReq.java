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

/**
 * Protobuf type {@code AuditSongPictureCallBackReq}
 */
public final class HelloInteractPlaylist$AuditSongPictureCallBackReq extends GeneratedMessageLite<HelloInteractPlaylist$AuditSongPictureCallBackReq, HelloInteractPlaylist$AuditSongPictureCallBackReq.Builder> implements HelloInteractPlaylist$AuditSongPictureCallBackReqOrBuilder {
    private static volatile Parser<HelloInteractPlaylist$AuditSongPictureCallBackReq> PARSER;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int SONG_PICTURE_ID_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 2;
    private static final HelloInteractPlaylist$AuditSongPictureCallBackReq DEFAULT_INSTANCE;
    private int seqId_;
    private long songPictureId_;
    private int status_;
    private int uid_;

    private HelloInteractPlaylist$AuditSongPictureCallBackReq() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int i) {
        this.uid_ = i;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public long getSongPictureId() {
        return this.songPictureId_;
    }

    private void setSongPictureId(long j) {
        this.songPictureId_ = j;
    }

    private void clearSongPictureId() {
        this.songPictureId_ = 0;
    }

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override
    public HelloInteractPlaylist$SongPictureStatus getStatus() {
        HelloInteractPlaylist$SongPictureStatus forNumber = HelloInteractPlaylist$SongPictureStatus.forNumber(this.status_);
        return forNumber == null ? HelloInteractPlaylist$SongPictureStatus.UNRECOGNIZED : forNumber;
    }

    private void setStatus(HelloInteractPlaylist$SongPictureStatus status) {
        this.status_ = status.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteractPlaylist$AuditSongPictureCallBackReq req) {
        return DEFAULT_INSTANCE.createBuilder(req);
    }

    /**
     * Protobuf type {@code AuditSongPictureCallBackReq}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteractPlaylist$AuditSongPictureCallBackReq, Builder> implements HelloInteractPlaylist$AuditSongPictureCallBackReqOrBuilder {
        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).setSeqId(i);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).setUid(i);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getSongPictureId() {
            return this.instance.getSongPictureId();
        }

        public Builder setSongPictureId(long j) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).setSongPictureId(j);
            return this;
        }

        public Builder clearSongPictureId() {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).clearSongPictureId();
            return this;
        }

        @Override
        public int getStatusValue() {
            return this.instance.getStatusValue();
        }

        public Builder setStatusValue(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).setStatusValue(i);
            return this;
        }

        @Override
        public HelloInteractPlaylist$SongPictureStatus getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(HelloInteractPlaylist$SongPictureStatus status) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).setStatus(status);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackReq) this.instance).clearStatus();
            return this;
        }

        private Builder() {
            super(HelloInteractPlaylist$AuditSongPictureCallBackReq.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteractPlaylist$AuditSongPictureCallBackReq();
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\f", new Object[]{"seqId_", "uid_", "songPictureId_", "status_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloInteractPlaylist$AuditSongPictureCallBackReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteractPlaylist$AuditSongPictureCallBackReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HelloInteractPlaylist$AuditSongPictureCallBackReq defaultInstance = new HelloInteractPlaylist$AuditSongPictureCallBackReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$AuditSongPictureCallBackReq.class, defaultInstance);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteractPlaylist$AuditSongPictureCallBackReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
