/*
 * Read-only getters for the result code, the finished flag and the repeated
 * PrinoLiaAchv$UserGiftAchvInfo list, so callers can read the message and its Builder the same
 * way.
 */
package hello.gift_wall.access;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface PrinoLiaAchv$PCS_GetGiftAchvListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean getFinished();

    int getRescode();

    PrinoLiaAchv$UserGiftAchvInfo getUserAchvList(int i);

    /**
     * Matches the size of the list returned by getUserAchvListList.
     */
    int getUserAchvListCount();

    List<PrinoLiaAchv$UserGiftAchvInfo> getUserAchvListList();

    boolean isInitialized();
}
