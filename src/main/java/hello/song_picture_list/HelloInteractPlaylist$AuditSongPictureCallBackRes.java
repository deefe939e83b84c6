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
 * Protobuf type {@code AuditSongPictureCallBackRes}
 */
public final class HelloInteractPlaylist$AuditSongPictureCallBackRes extends GeneratedMessageLite<HelloInteractPlaylist$AuditSongPictureCallBackRes, HelloInteractPlaylist$AuditSongPictureCallBackRes.Builder> implements HelloInteractPlaylist$AuditSongPictureCallBackResOrBuilder {
    private static volatile Parser<HelloInteractPlaylist$AuditSongPictureCallBackRes> PARSER;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static final HelloInteractPlaylist$AuditSongPictureCallBackRes DEFAULT_INSTANCE;
    private int resCode_;
    private int seqId_;

    private HelloInteractPlaylist$AuditSongPictureCallBackRes() {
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
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteractPlaylist$AuditSongPictureCallBackRes res) {
        return DEFAULT_INSTANCE.createBuilder(res);
    }

    /**
     * Protobuf type {@code AuditSongPictureCallBackRes}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteractPlaylist$AuditSongPictureCallBackRes, Builder> implements HelloInteractPlaylist$AuditSongPictureCallBackResOrBuilder {
        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackRes) this.instance).setSeqId(i);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return this.instance.getResCode();
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackRes) this.instance).setResCode(i);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloInteractPlaylist$AuditSongPictureCallBackRes) this.instance).clearResCode();
            return this;
        }

        private Builder() {
            super(HelloInteractPlaylist$AuditSongPictureCallBackRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteractPlaylist$AuditSongPictureCallBackRes();
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqId_", "resCode_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloInteractPlaylist$AuditSongPictureCallBackRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteractPlaylist$AuditSongPictureCallBackRes.class) {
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
        HelloInteractPlaylist$AuditSongPictureCallBackRes defaultInstance = new HelloInteractPlaylist$AuditSongPictureCallBackRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$AuditSongPictureCallBackRes.class, defaultInstance);
    }

    public static HelloInteractPlaylist$AuditSongPictureCallBackRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteractPlaylist$AuditSongPictureCallBackRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
