package hello.song_picture_list;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

    /**
     * Protobuf type {@code song_picture_list.SongPicture}
     */
    public final class HelloInteractPlaylist$SongPicture extends
            GeneratedMessageLite<HelloInteractPlaylist$SongPicture, HelloInteractPlaylist$SongPicture.Builder> implements
            HelloInteractPlaylist$SongPictureOrBuilder {
        private HelloInteractPlaylist$SongPicture() {
        }
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>uint64 id = 1;</code>
         */
        @java.lang.Override
        public long getId() {
            return id_;
        }
        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>uint64 id = 1;</code>
         */
        private void setId(long value) {

            id_ = value;
        }
        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>uint64 id = 1;</code>
         */
        private void clearId() {

            id_ = 0L;
        }

        public static final int RESOURCE_FIELD_NUMBER = 2;
        private String resource_ = "";
        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        @java.lang.Override
        public String getResource() {
            return resource_;
        }
        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getResourceBytes() {
            return ByteString.copyFromUtf8(resource_);
        }
        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        private void setResource(
                String value) {
            java.lang.Class<?> valueClass = value.getClass();

            resource_ = value;
        }
        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        private void clearResource() {

            resource_ = getDefaultInstance().getResource();
        }
        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        private void setResourceBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            resource_ = value.toStringUtf8();

        }

        public static final int STATUS_FIELD_NUMBER = 3;
        private int status_;
        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        @java.lang.Override
        public int getStatusValue() {
            return status_;
        }
        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        @java.lang.Override
        public HelloInteractPlaylist$SongPictureStatus getStatus() {
            HelloInteractPlaylist$SongPictureStatus result = HelloInteractPlaylist$SongPictureStatus.forNumber(status_);
            return result == null ? HelloInteractPlaylist$SongPictureStatus.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        private void setStatusValue(int value) {
            status_ = value;
        }
        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        private void setStatus(HelloInteractPlaylist$SongPictureStatus value) {
            status_ = value.getNumber();

        }
        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        private void clearStatus() {

            status_ = 0;
        }

        public static HelloInteractPlaylist$SongPicture parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static HelloInteractPlaylist$SongPicture parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static HelloInteractPlaylist$SongPicture parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static HelloInteractPlaylist$SongPicture parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(HelloInteractPlaylist$SongPicture prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code song_picture_list.SongPicture}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HelloInteractPlaylist$SongPicture, Builder> implements
                HelloInteractPlaylist$SongPictureOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * id
             * </pre>
             *
             * <code>uint64 id = 1;</code>
             */
            @java.lang.Override
            public long getId() {
                return instance.getId();
            }
            /**
             * <pre>
             * id
             * </pre>
             *
             * <code>uint64 id = 1;</code>
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * <pre>
             * id
             * </pre>
             *
             * <code>uint64 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <pre>
             * resource
             * </pre>
             *
             * <code>string resource = 2;</code>
             */
            @java.lang.Override
            public String getResource() {
                return instance.getResource();
            }
            /**
             * <pre>
             * resource
             * </pre>
             *
             * <code>string resource = 2;</code>
             */
            @java.lang.Override
            public ByteString
            getResourceBytes() {
                return instance.getResourceBytes();
            }
            /**
             * <pre>
             * resource
             * </pre>
             *
             * <code>string resource = 2;</code>
             */
            public Builder setResource(
                    String value) {
                copyOnWrite();
                instance.setResource(value);
                return this;
            }
            /**
             * <pre>
             * resource
             * </pre>
             *
             * <code>string resource = 2;</code>
             */
            public Builder clearResource() {
                copyOnWrite();
                instance.clearResource();
                return this;
            }
            /**
             * <pre>
             * resource
             * </pre>
             *
             * <code>string resource = 2;</code>
             */
            public Builder setResourceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setResourceBytes(value);
                return this;
            }

            /**
             * <pre>
             * status
             * </pre>
             *
             * <code>.song_picture_list.SongPictureStatus status = 3;</code>
             */
            @java.lang.Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            /**
             * <pre>
             * status
             * </pre>
             *
             * <code>.song_picture_list.SongPictureStatus status = 3;</code>
             */
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            /**
             * <pre>
             * status
             * </pre>
             *
             * <code>.song_picture_list.SongPictureStatus status = 3;</code>
             */
            @java.lang.Override
            public HelloInteractPlaylist$SongPictureStatus getStatus() {
                return instance.getStatus();
            }
            /**
             * <pre>
             * status
             * </pre>
             *
             * <code>.song_picture_list.SongPictureStatus status = 3;</code>
             */
            public Builder setStatus(HelloInteractPlaylist$SongPictureStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <pre>
             * status
             * </pre>
             *
             * <code>.song_picture_list.SongPictureStatus status = 3;</code>
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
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
                    return new HelloInteractPlaylist$SongPicture();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "resource_",
                            "status_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002"
                            +"\u0208\u0003\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<HelloInteractPlaylist$SongPicture> parser = PARSER;
                    if (parser == null) {
                        synchronized (HelloInteractPlaylist$SongPicture.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<HelloInteractPlaylist$SongPicture>(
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


        private static final HelloInteractPlaylist$SongPicture DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new HelloInteractPlaylist$SongPicture();
            GeneratedMessageLite.registerDefaultInstance(
                    HelloInteractPlaylist$SongPicture.class, DEFAULT_INSTANCE);
        }

        public static HelloInteractPlaylist$SongPicture getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<HelloInteractPlaylist$SongPicture> PARSER;

        public static com.google.protobuf.Parser<HelloInteractPlaylist$SongPicture> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
