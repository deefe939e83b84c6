package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$UserMusicListInfoReq extends
        GeneratedMessageLite<Music$UserMusicListInfoReq, Music$UserMusicListInfoReq.Builder> implements
        Music$UserMusicListInfoReqOrBuilder {
    public static final int MUSICS_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final Music$UserMusicListInfoReq DEFAULT_INSTANCE;
    private static volatile Parser<Music$UserMusicListInfoReq> PARSER;
    private int musicsMemoizedSerializedSize = -1;
    private Internal.LongList musics_ = GeneratedMessageLite.emptyLongList();
    private long uid_;

    private Music$UserMusicListInfoReq() {
    }

    private void addAllMusics(Iterable<? extends Long> iterable) {
        ensureMusicsIsMutable();
        AbstractMessageLite.addAll(iterable, this.musics_);
    }

    private void addMusics(long value) {
        ensureMusicsIsMutable();
        this.musics_.addLong(value);
    }

    private void clearMusics() {
        this.musics_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void ensureMusicsIsMutable() {
        Internal.LongList longList = this.musics_;
        if (!longList.isModifiable()) {
            this.musics_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    public static Music$UserMusicListInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$UserMusicListInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UserMusicListInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Music$UserMusicListInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMusics(int index, long value) {
        ensureMusicsIsMutable();
        this.musics_.setLong(index, value);
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$UserMusicListInfoReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002&", new Object[]{"uid_", "musics_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Music$UserMusicListInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public long getMusics(int index) {
        return this.musics_.getLong(index);
    }

    @Override
    public int getMusicsCount() {
        return this.musics_.size();
    }

    @Override
    public List<Long> getMusicsList() {
        return this.musics_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    static {
        Music$UserMusicListInfoReq music$UserMusicListInfoReq = new Music$UserMusicListInfoReq();
        DEFAULT_INSTANCE = music$UserMusicListInfoReq;
        GeneratedMessageLite.registerDefaultInstance(Music$UserMusicListInfoReq.class, music$UserMusicListInfoReq);
    }

    public static Builder newBuilder(Music$UserMusicListInfoReq music$UserMusicListInfoReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(music$UserMusicListInfoReq);
    }

    public static Music$UserMusicListInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UserMusicListInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$UserMusicListInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$UserMusicListInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$UserMusicListInfoReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Music$UserMusicListInfoReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Music$UserMusicListInfoReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UserMusicListInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UserMusicListInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$UserMusicListInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Music$UserMusicListInfoReq, Builder>
            implements
            Music$UserMusicListInfoReqOrBuilder {
        public Builder(DefaultConstructorMarker accessMarker) {
            this();
        }

        private Builder() {
            super(Music$UserMusicListInfoReq.DEFAULT_INSTANCE);
        }

        public Builder addAllMusics(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ((Music$UserMusicListInfoReq) this.instance).addAllMusics(iterable);
            return this;
        }

        public Builder addMusics(long value) {
            copyOnWrite();
            ((Music$UserMusicListInfoReq) this.instance).addMusics(value);
            return this;
        }

        public Builder clearMusics() {
            copyOnWrite();
            ((Music$UserMusicListInfoReq) this.instance).clearMusics();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Music$UserMusicListInfoReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getMusics(int i) {
            return this.instance.getMusics(i);
        }

        @Override
        public int getMusicsCount() {
            return this.instance.getMusicsCount();
        }

        @Override
        public List<Long> getMusicsList() {
            return Collections.unmodifiableList(((Music$UserMusicListInfoReq) this.instance).getMusicsList());
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setMusics(int index, long value) {
            copyOnWrite();
            ((Music$UserMusicListInfoReq) this.instance).setMusics(index, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Music$UserMusicListInfoReq) this.instance).setUid(value);
            return this;
        }
    }
}
