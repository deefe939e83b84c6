/*
 * Read access to a music record, implemented by both the message and its Builder, so callers can
 * read fields from either one.
 */
package bigo.server.music_search;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MusicSearch$MusicInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getDuration();

    int getFileSize();

    String getHifiveMusicId();

    /**
     * The message builds this from the stored String with a fresh UTF-8 encoding on each call.
     */
    ByteString getHifiveMusicIdBytes();

    boolean getInplaylist();

    long getMusicId();

    int getMusicType();

    String getMusicUrl();

    ByteString getMusicUrlBytes();

    String getSinger();

    ByteString getSingerBytes();

    int getStatus();

    String getTitle();

    ByteString getTitleBytes();

    long getUpdatedAt();

    long getUploader();

    String getUploaderName();

    ByteString getUploaderNameBytes();

    boolean isInitialized();
}
