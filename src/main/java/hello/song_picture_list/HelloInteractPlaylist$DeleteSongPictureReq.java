package hello.song_picture_list;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Request to delete one song picture (frontToDeleteSongPicture).
 */
public final class HelloInteractPlaylist$DeleteSongPictureReq extends GeneratedMessageLite<HelloInteractPlaylist$DeleteSongPictureReq, HelloInteractPlaylist$DeleteSongPictureReq.Builder> {
    private static final HelloInteractPlaylist$DeleteSongPictureReq DEFAULT_INSTANCE = new HelloInteractPlaylist$DeleteSongPictureReq();
    private static volatile Parser<HelloInteractPlaylist$DeleteSongPictureReq> PARSER = null;
    private long songPictureId_;

    private HelloInteractPlaylist$DeleteSongPictureReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteractPlaylist$DeleteSongPictureReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSongPictureId(long value) {
            copyOnWrite();
            instance.songPictureId_ = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"songPictureId_"});
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteractPlaylist$DeleteSongPictureReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloInteractPlaylist$DeleteSongPictureReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteractPlaylist$DeleteSongPictureReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$DeleteSongPictureReq.class, DEFAULT_INSTANCE);
    }
}
