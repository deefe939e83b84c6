package hello.song_picture_list;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloInteractPlaylist$GetSongPictureListRes extends GeneratedMessageLite<HelloInteractPlaylist$GetSongPictureListRes, HelloInteractPlaylist$GetSongPictureListRes.Builder> implements HelloInteractPlaylist$GetSongPictureListResOrBuilder {
    private static final HelloInteractPlaylist$GetSongPictureListRes DEFAULT_INSTANCE = new HelloInteractPlaylist$GetSongPictureListRes();
    private static volatile Parser<HelloInteractPlaylist$GetSongPictureListRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int SONG_PICTURE_LIST_FIELD_NUMBER = 3;
    private int resCode_;
    private int seqId_;
    private Internal.ProtobufList<HelloInteractPlaylist$SongPicture> songPictureList_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloInteractPlaylist$GetSongPictureListRes, Builder> implements HelloInteractPlaylist$GetSongPictureListResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloInteractPlaylist$GetSongPictureListRes.DEFAULT_INSTANCE);
        }

        public Builder addAllSongPictureList(Iterable<? extends HelloInteractPlaylist$SongPicture> iterable) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).addAllSongPictureList(iterable);
            return this;
        }

        public Builder addSongPictureList(int i, HelloInteractPlaylist$SongPicture.Builder builder) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).addSongPictureList(i, builder.build());
            return this;
        }

        public Builder addSongPictureList(int i, HelloInteractPlaylist$SongPicture picture) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).addSongPictureList(i, picture);
            return this;
        }

        public Builder addSongPictureList(HelloInteractPlaylist$SongPicture.Builder builder) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).addSongPictureList(builder.build());
            return this;
        }

        public Builder addSongPictureList(HelloInteractPlaylist$SongPicture picture) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).addSongPictureList(picture);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).clearSeqId();
            return this;
        }

        public Builder clearSongPictureList() {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).clearSongPictureList();
            return this;
        }

        public int getResCode() {
            return this.instance.getResCode();
        }

        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public HelloInteractPlaylist$SongPicture getSongPictureList(int i) {
            return this.instance.getSongPictureList(i);
        }

        public int getSongPictureListCount() {
            return this.instance.getSongPictureListCount();
        }

        public List<HelloInteractPlaylist$SongPicture> getSongPictureListList() {
            return Collections.unmodifiableList(((HelloInteractPlaylist$GetSongPictureListRes) this.instance).getSongPictureListList());
        }

        public Builder removeSongPictureList(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).removeSongPictureList(i);
            return this;
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).setResCode(i);
            return this;
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).setSeqId(i);
            return this;
        }

        public Builder setSongPictureList(int i, HelloInteractPlaylist$SongPicture.Builder builder) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).setSongPictureList(i, builder.build());
            return this;
        }

        public Builder setSongPictureList(int i, HelloInteractPlaylist$SongPicture picture) {
            copyOnWrite();
            ((HelloInteractPlaylist$GetSongPictureListRes) this.instance).setSongPictureList(i, picture);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$GetSongPictureListRes.class, DEFAULT_INSTANCE);
    }

    private HelloInteractPlaylist$GetSongPictureListRes() {
    }

    private void addAllSongPictureList(Iterable<? extends HelloInteractPlaylist$SongPicture> iterable) {
        ensureSongPictureListIsMutable();
        AbstractMessageLite.addAll(iterable, this.songPictureList_);
    }

    private void addSongPictureList(int i, HelloInteractPlaylist$SongPicture picture) {
        if (picture != null) {
            ensureSongPictureListIsMutable();
            this.songPictureList_.add(i, picture);
            return;
        }
        throw new NullPointerException();
    }

    private void addSongPictureList(HelloInteractPlaylist$SongPicture picture) {
        if (picture != null) {
            ensureSongPictureListIsMutable();
            this.songPictureList_.add(picture);
            return;
        }
        throw new NullPointerException();
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearSongPictureList() {
        this.songPictureList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSongPictureListIsMutable() {
        Internal.ProtobufList<HelloInteractPlaylist$SongPicture> list = this.songPictureList_;
        if (!list.isModifiable()) {
            this.songPictureList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static HelloInteractPlaylist$GetSongPictureListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteractPlaylist$GetSongPictureListRes message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloInteractPlaylist$GetSongPictureListRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<HelloInteractPlaylist$GetSongPictureListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSongPictureList(int i) {
        ensureSongPictureListIsMutable();
        this.songPictureList_.remove(i);
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    private void setSongPictureList(int i, HelloInteractPlaylist$SongPicture picture) {
        if (picture != null) {
            ensureSongPictureListIsMutable();
            this.songPictureList_.set(i, picture);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new HelloInteractPlaylist$GetSongPictureListRes();
            case 4:
                return new Builder(null);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"seqId_", "resCode_", "songPictureList_", HelloInteractPlaylist$SongPicture.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteractPlaylist$GetSongPictureListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteractPlaylist$GetSongPictureListRes.class) {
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

    public int getResCode() {
        return this.resCode_;
    }

    public int getSeqId() {
        return this.seqId_;
    }

    public HelloInteractPlaylist$SongPicture getSongPictureList(int i) {
        return this.songPictureList_.get(i);
    }

    public int getSongPictureListCount() {
        return this.songPictureList_.size();
    }

    public List<HelloInteractPlaylist$SongPicture> getSongPictureListList() {
        return this.songPictureList_;
    }

    public HelloInteractPlaylist$SongPictureOrBuilder getSongPictureListOrBuilder(int i) {
        return this.songPictureList_.get(i);
    }

    public List<? extends HelloInteractPlaylist$SongPictureOrBuilder> getSongPictureListOrBuilderList() {
        return this.songPictureList_;
    }
}
