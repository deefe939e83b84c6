package hello.song_picture_list;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

    /**
     * <pre>
     *歌曲图片列表缓存
     * </pre>
     *
     * Protobuf type {@code song_picture_list.SongPictureListCache}
     */
    public final class HelloInteractPlaylist$SongPictureListCache extends
            GeneratedMessageLite<HelloInteractPlaylist$SongPictureListCache, HelloInteractPlaylist$SongPictureListCache.Builder> implements
            HelloInteractPlaylist$SongPictureListCacheOrBuilder {
        private HelloInteractPlaylist$SongPictureListCache() {
        }
        public static final int SONG_PICTURE_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<HelloInteractPlaylist$SongPicture> songPictureList_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        @java.lang.Override
        public List<HelloInteractPlaylist$SongPicture> getSongPictureListList() {
            return songPictureList_;
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        public List<? extends HelloInteractPlaylist$SongPictureOrBuilder>
        getSongPictureListOrBuilderList() {
            return songPictureList_;
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        @java.lang.Override
        public int getSongPictureListCount() {
            return songPictureList_.size();
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        @java.lang.Override
        public HelloInteractPlaylist$SongPicture getSongPictureList(int index) {
            return songPictureList_.get(index);
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        public HelloInteractPlaylist$SongPictureOrBuilder getSongPictureListOrBuilder(
                int index) {
            return songPictureList_.get(index);
        }
        private void ensureSongPictureListIsMutable() {
            Internal.ProtobufList<HelloInteractPlaylist$SongPicture> tmp = songPictureList_;
            if (!tmp.isModifiable()) {
                songPictureList_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        private void setSongPictureList(
                int index, HelloInteractPlaylist$SongPicture value) {
            value.getClass();
            ensureSongPictureListIsMutable();
            songPictureList_.set(index, value);
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        private void addSongPictureList(HelloInteractPlaylist$SongPicture value) {
            value.getClass();
            ensureSongPictureListIsMutable();
            songPictureList_.add(value);
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        private void addSongPictureList(
                int index, HelloInteractPlaylist$SongPicture value) {
            value.getClass();
            ensureSongPictureListIsMutable();
            songPictureList_.add(index, value);
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        private void addAllSongPictureList(
                Iterable<? extends HelloInteractPlaylist$SongPicture> values) {
            ensureSongPictureListIsMutable();
            AbstractMessageLite.addAll(
                    values, songPictureList_);
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        private void clearSongPictureList() {
            songPictureList_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        private void removeSongPictureList(int index) {
            ensureSongPictureListIsMutable();
            songPictureList_.remove(index);
        }

        public static final int EXPIRE_TIME_FIELD_NUMBER = 2;
        private int expireTime_;
        /**
         * <pre>
         * 缓存过期时间
         * </pre>
         *
         * <code>uint32 expire_time = 2;</code>
         */
        @java.lang.Override
        public int getExpireTime() {
            return expireTime_;
        }
        /**
         * <pre>
         * 缓存过期时间
         * </pre>
         *
         * <code>uint32 expire_time = 2;</code>
         */
        private void setExpireTime(int value) {

            expireTime_ = value;
        }
        /**
         * <pre>
         * 缓存过期时间
         * </pre>
         *
         * <code>uint32 expire_time = 2;</code>
         */
        private void clearExpireTime() {

            expireTime_ = 0;
        }

        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }


        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HelloInteractPlaylist$SongPictureListCache parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HelloInteractPlaylist$SongPictureListCache parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(HelloInteractPlaylist$SongPictureListCache prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *歌曲图片列表缓存
         * </pre>
         *
         * Protobuf type {@code song_picture_list.SongPictureListCache}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HelloInteractPlaylist$SongPictureListCache, Builder> implements
                HelloInteractPlaylist$SongPictureListCacheOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            @java.lang.Override
            public List<HelloInteractPlaylist$SongPicture> getSongPictureListList() {
                return Collections.unmodifiableList(
                        instance.getSongPictureListList());
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            @java.lang.Override
            public int getSongPictureListCount() {
                return instance.getSongPictureListCount();
            }/**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            @java.lang.Override
            public HelloInteractPlaylist$SongPicture getSongPictureList(int index) {
                return instance.getSongPictureList(index);
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder setSongPictureList(
                    int index, HelloInteractPlaylist$SongPicture value) {
                copyOnWrite();
                instance.setSongPictureList(index, value);
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder setSongPictureList(
                    int index, HelloInteractPlaylist$SongPicture.Builder builderForValue) {
                copyOnWrite();
                instance.setSongPictureList(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder addSongPictureList(HelloInteractPlaylist$SongPicture value) {
                copyOnWrite();
                instance.addSongPictureList(value);
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder addSongPictureList(
                    int index, HelloInteractPlaylist$SongPicture value) {
                copyOnWrite();
                instance.addSongPictureList(index, value);
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder addSongPictureList(
                    HelloInteractPlaylist$SongPicture.Builder builderForValue) {
                copyOnWrite();
                instance.addSongPictureList(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder addSongPictureList(
                    int index, HelloInteractPlaylist$SongPicture.Builder builderForValue) {
                copyOnWrite();
                instance.addSongPictureList(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder addAllSongPictureList(
                    Iterable<? extends HelloInteractPlaylist$SongPicture> values) {
                copyOnWrite();
                instance.addAllSongPictureList(values);
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder clearSongPictureList() {
                copyOnWrite();
                instance.clearSongPictureList();
                return this;
            }
            /**
             * <pre>
             * 歌曲图片列表
             * </pre>
             *
             * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
             */
            public Builder removeSongPictureList(int index) {
                copyOnWrite();
                instance.removeSongPictureList(index);
                return this;
            }

            /**
             * <pre>
             * 缓存过期时间
             * </pre>
             *
             * <code>uint32 expire_time = 2;</code>
             */
            @java.lang.Override
            public int getExpireTime() {
                return instance.getExpireTime();
            }
            /**
             * <pre>
             * 缓存过期时间
             * </pre>
             *
             * <code>uint32 expire_time = 2;</code>
             */
            public Builder setExpireTime(int value) {
                copyOnWrite();
                instance.setExpireTime(value);
                return this;
            }
            /**
             * <pre>
             * 缓存过期时间
             * </pre>
             *
             * <code>uint32 expire_time = 2;</code>
             */
            public Builder clearExpireTime() {
                copyOnWrite();
                instance.clearExpireTime();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new HelloInteractPlaylist$SongPictureListCache();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "songPictureList_",
                            HelloInteractPlaylist$SongPicture.class,
                            "expireTime_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002"
                            +"\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<HelloInteractPlaylist$SongPictureListCache> parser = PARSER;
                    if (parser == null) {
                        synchronized (HelloInteractPlaylist$SongPictureListCache.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<HelloInteractPlaylist$SongPictureListCache>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final HelloInteractPlaylist$SongPictureListCache DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new HelloInteractPlaylist$SongPictureListCache();
            GeneratedMessageLite.registerDefaultInstance(
                    HelloInteractPlaylist$SongPictureListCache.class, DEFAULT_INSTANCE);
        }

        public static HelloInteractPlaylist$SongPictureListCache getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<HelloInteractPlaylist$SongPictureListCache> PARSER;

        public static com.google.protobuf.Parser<HelloInteractPlaylist$SongPictureListCache> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
