/*
 * Read access to search response fields, implemented by both the message and its Builder.
 */
package bigo.server.music_search;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface MusicSearch$SearchMusicResponseOrBuilder {
    int getCode();

    long getContext();

    MessageLite getDefaultInstanceForType();

    MusicSearch$MusicInfo getInfos(int i);

    int getInfosCount();

    /**
     * The Builder returns this list wrapped as unmodifiable.
     */
    List<MusicSearch$MusicInfo> getInfosList();

    boolean isInitialized();
}
