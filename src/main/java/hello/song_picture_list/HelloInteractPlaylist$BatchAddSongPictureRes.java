package hello.song_picture_list;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloInteractPlaylist$BatchAddSongPictureRes extends GeneratedMessageLite<HelloInteractPlaylist$BatchAddSongPictureRes, HelloInteractPlaylist$BatchAddSongPictureRes.Builder> implements HelloInteractPlaylist$BatchAddSongPictureResOrBuilder {
    private static final HelloInteractPlaylist$BatchAddSongPictureRes DEFAULT_INSTANCE;

    private HelloInteractPlaylist$BatchAddSongPictureRes() {
    }

    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int seqId_;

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

    public static final int RES_CODE_FIELD_NUMBER = 2;
    private int resCode_;

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(InputStream input) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteractPlaylist$BatchAddSongPictureRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteractPlaylist$BatchAddSongPictureRes, Builder> implements HelloInteractPlaylist$BatchAddSongPictureResOrBuilder {
        private Builder() {
            super(HelloInteractPlaylist$BatchAddSongPictureRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteractPlaylist$BatchAddSongPictureRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloInteractPlaylist$BatchAddSongPictureRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureRes) this.instance).clearResCode();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqId_", "resCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteractPlaylist$BatchAddSongPictureRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (HelloInteractPlaylist$BatchAddSongPictureRes.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HelloInteractPlaylist$BatchAddSongPictureRes defaultInstance = new HelloInteractPlaylist$BatchAddSongPictureRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$BatchAddSongPictureRes.class, defaultInstance);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteractPlaylist$BatchAddSongPictureRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<HelloInteractPlaylist$BatchAddSongPictureRes> PARSER;
}
