/*
 * Getters that both the request message and its builder implement, so either can be read the same
 * way.
 */
package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Music$LabelMusicRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getUid();

    int getOffset();

    int getLimit();

    /**
     * The builder wraps the list as unmodifiable, while the message returns its own field
     * directly.
     */
    List<Integer> getLabelIdsList();

    int getLabelIdsCount();

    int getLabelIds(int index);

    int getVersion();

    boolean isInitialized();
}
