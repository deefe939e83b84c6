package hello.song_picture_list;

import com.google.protobuf.MessageLite;

import java.util.List;

    /**
     * Read view shared by SongPictureListCache and its Builder. On the Builder,
     * getSongPictureListList returns an unmodifiable view, so entries change only through Builder
     * methods.
     */
    public interface HelloInteractPlaylist$SongPictureListCacheOrBuilder {

        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        List<HelloInteractPlaylist$SongPicture>
        getSongPictureListList();
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        HelloInteractPlaylist$SongPicture getSongPictureList(int index);
        /**
         * <pre>
         * 歌曲图片列表
         * </pre>
         *
         * <code>repeated .song_picture_list.SongPicture song_picture_list = 1;</code>
         */
        int getSongPictureListCount();

        /**
         * <pre>
         * 缓存过期时间
         * </pre>
         *
         * <code>uint32 expire_time = 2;</code>
         */
        int getExpireTime();

        /**
         * Always true here, since no field is required.
         */
        boolean isInitialized();
    }
