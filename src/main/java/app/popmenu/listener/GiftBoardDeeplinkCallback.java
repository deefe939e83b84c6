/*
 * Single-method callback that opens the gift board for a uid at a chosen tab.
 */
package app.popmenu.listener;

import kotlin.Metadata;

@Metadata
public interface GiftBoardDeeplinkCallback {
    void showGiftBoardByDeeplink(int uid, int tabId);
}
