/*
 * Read-only view of the response's result code and tab list, implemented by both the message and
 * its builder.
 */
package hello.gift_wall.access;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface PrinoLiaAchv$PCS_GetGiftAchvTabListResOrBuilder  {

    int getRescode();

    List<PrinoLiaAchv$GiftAchvTabInfo> getTabListList();

    PrinoLiaAchv$GiftAchvTabInfo getTabList(int index);

    int getTabListCount();

    MessageLite getDefaultInstanceForType();
    boolean isInitialized();
}
