/*
 * Read-only view of the gift event message, implemented both by the message and by its Builder,
 * whose getters read the Builder's current instance.
 */
package hello.gift.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

public interface HelloGiftEvent$HelloGiftEventMsgOrBuilder {
    boolean containsMapUidIsWhite(long key);

    MessageLite getDefaultInstanceForType();

    int getEntranceType();

    HelloGiftEvent$FortuneBagInfoMsg getFortuneBagGiftList(int index);

    int getFortuneBagGiftListCount();

    List<HelloGiftEvent$FortuneBagInfoMsg> getFortuneBagGiftListList();

    long getFromUid();

    int getGroupid();

    /**
     * Returns the same unmodifiable map as getMapUidIsWhiteMap.
     */
    @Deprecated
    Map<Long, Integer> getMapUidIsWhite();

    int getMapUidIsWhiteCount();

    Map<Long, Integer> getMapUidIsWhiteMap();

    /**
     * Yields defaultValue for an absent key, where getMapUidIsWhiteOrThrow throws
     * IllegalArgumentException.
     */
    int getMapUidIsWhiteOrDefault(long key, int defaultValue);

    int getMapUidIsWhiteOrThrow(long key);

    String getOpId();

    ByteString getOpIdBytes();

    long getRoomId();

    long getRoomOwner();

    int getSuperScriptId();

    long getToUids(int index);

    int getToUidsCount();

    /**
     * Builder returns an unmodifiable wrapper; the message returns its backing list.
     */
    List<Long> getToUidsList();

    int getTotalPackageCount();

    long getTs();

    int getVgiftCount();

    int getVgiftTypeid();

    int getVmCount();

    int getVmExchangeRate();

    int getVmTypeid();

    boolean isInitialized();
}
