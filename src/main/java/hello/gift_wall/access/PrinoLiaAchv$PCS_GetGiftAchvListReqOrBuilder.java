/*
 * Read-only view shared by the request message and its builder: four numeric field getters plus
 * default-instance and initialization checks.
 */
package hello.gift_wall.access;

import com.google.protobuf.MessageLite;

public interface PrinoLiaAchv$PCS_GetGiftAchvListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getLastSortKey();

    int getSeqid();

    int getTabId();

    long getUid();

    boolean isInitialized();
}
