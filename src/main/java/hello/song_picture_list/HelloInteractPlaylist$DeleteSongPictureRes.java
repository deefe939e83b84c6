package hello.song_picture_list;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer of frontToDeleteSongPicture; resCode 0 is success.
 */
public final class HelloInteractPlaylist$DeleteSongPictureRes extends GeneratedMessageLite<HelloInteractPlaylist$DeleteSongPictureRes, HelloInteractPlaylist$DeleteSongPictureRes.Builder> {
    private static final HelloInteractPlaylist$DeleteSongPictureRes DEFAULT_INSTANCE = new HelloInteractPlaylist$DeleteSongPictureRes();
    private static volatile Parser<HelloInteractPlaylist$DeleteSongPictureRes> PARSER = null;
    private int resCode_;

    private HelloInteractPlaylist$DeleteSongPictureRes() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteractPlaylist$DeleteSongPictureRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public int getResCode() {
        return resCode_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloInteractPlaylist$DeleteSongPictureRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"resCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteractPlaylist$DeleteSongPictureRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloInteractPlaylist$DeleteSongPictureRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteractPlaylist$DeleteSongPictureRes.class) {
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
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$DeleteSongPictureRes.class, DEFAULT_INSTANCE);
    }
}
