/*
 * Read-only accessors for a music search response, implemented by both the message and its Builder
 * so either can be read through this one type.
 */
package bigo.server.music_search;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface MusicSearch$SearchMusicNewResOrBuilder {
    int getCode();

    MessageLite getDefaultInstanceForType();

    int getHelloOffset();

    int getHifivePage();

    String getInformation();

    ByteString getInformationBytes();

    /**
     * The index must be below getInfosCount().
     */
    MusicSearch$MusicInfo getInfos(int i);

    int getInfosCount();

    List<MusicSearch$MusicInfo> getInfosList();

    boolean getIsFinish();

    int getSeqid();

    boolean isInitialized();
}
