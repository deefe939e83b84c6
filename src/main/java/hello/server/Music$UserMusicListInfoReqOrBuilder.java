/*
 * Read-only accessors shared by the message and its builder: one long uid and a list of long music
 * entries.
 */
package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Music$UserMusicListInfoReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getMusics(int i);

    int getMusicsCount();

    /**
     * The builder hands back an unmodifiable wrapper, while the message returns its own list.
     */
    List<Long> getMusicsList();

    long getUid();

    boolean isInitialized();
}
