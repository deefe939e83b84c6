/*
 * Read-only view of the video-info fields, shared by the message and its builder so callers can
 * read either the built message or one still being filled.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MomentModule$PostVideoInfoOrBuilder {
    String getCoverUrl();

    ByteString getCoverUrlBytes();

    MessageLite getDefaultInstanceForType();

    int getDuration();

    int getHeight();

    boolean getIsLongVideo();

    MomentModule$PostVideoLabelInfo getLabelInfo();

    int getOwnerUid();

    long getPostId();

    int getProgress();

    String getVideoName();

    ByteString getVideoNameBytes();

    String getVideoTitle();

    ByteString getVideoTitleBytes();

    String getVideoUrl();

    ByteString getVideoUrlBytes();

    int getWidth();

    /**
     * getLabelInfo returns the default instance when no label is set, so only this check tells an
     * absent label from an empty one.
     */
    boolean hasLabelInfo();

    boolean isInitialized();
}
