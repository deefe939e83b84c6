/*
 * Read-only accessors for an int value and an indexed list of long music ids.
 */
package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Music$MusicIdListTypeOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getVal();

    List<Long> getMusicIdsList();

    int getMusicIdsCount();

    /**
     * Takes an index from zero up to getMusicIdsCount() minus one.
     */
    long getMusicIds(int i);

    boolean isInitialized();
}
