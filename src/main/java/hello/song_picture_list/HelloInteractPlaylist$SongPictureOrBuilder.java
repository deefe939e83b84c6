package hello.song_picture_list;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

    /**
     * Read view shared by SongPicture and its Builder. getStatus maps numbers the enum does not
     * know to UNRECOGNIZED, while getStatusValue keeps the raw number.
     */
    public interface HelloInteractPlaylist$SongPictureOrBuilder {

        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>uint64 id = 1;</code>
         */
        long getId();

        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        String getResource();
        /**
         * <pre>
         * resource
         * </pre>
         *
         * <code>string resource = 2;</code>
         */
        ByteString
        getResourceBytes();

        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        int getStatusValue();
        /**
         * <pre>
         * status
         * </pre>
         *
         * <code>.song_picture_list.SongPictureStatus status = 3;</code>
         */
        HelloInteractPlaylist$SongPictureStatus getStatus();

        /**
         * Always true here, since no field is required.
         */
        boolean isInitialized();
    }
