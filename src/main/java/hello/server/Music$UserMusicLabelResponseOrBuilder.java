/*
 * Read-only view of a response code, music limit and label-info list, shared by the message and
 * its Builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Music$UserMusicLabelResponseOrBuilder {

    int getCode();

    MessageLite getDefaultInstanceForType();

    int getMusicLimit();

    List<Music$MusicLabelInfo>
    getInfosList();

    /**
     * Valid indexes run from 0 to getInfosCount() minus one.
     */
    Music$MusicLabelInfo getInfos(int index);

    int getInfosCount();

    boolean isInitialized();
}
