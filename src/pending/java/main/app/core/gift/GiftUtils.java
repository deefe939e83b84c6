package main.app.core.gift;

import com.yy.sdk.protocol.gamelab.GameItem;

import app.core.AppVersion2;

/**
 * Static helpers shared by the gift and game lab screens.
 */
public class GiftUtils {

    /**
     * A game is playable when this app's version code reaches the game's minimum supported one; an
     * unreadable minimum counts as unsupported.
     */
    public static boolean isGameSupported(GameItem item) {
        try {
            return AppVersion2.getVersionCode() >= Integer.parseInt(item.getMinSupportAppVer());
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
