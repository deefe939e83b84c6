/*
 * Handles the server reply to a request that hides or shows one game on the user's profile. On
 * success it updates that game's status in GameProfileInfoManager.myGames and then tells listeners
 * that the game list changed.
 */
package com.yy.huanju.feature.sydatec.gamedata;

import app.lordanor.GameProfileEntry;
import app.lordanor.HideGameRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * 切换游戏显示状态
 */
public class HideGameCallback extends RequestUICallback<HideGameRes> {
    public final GameProfileInfoManager.RoleUpdateCallback val$callback;
    public final int val$gameId;
    public final GameProfileInfoManager this$0;
    public final byte val$type;

    public HideGameCallback(GameProfileInfoManager gameProfileInfoManager, GameProfileInfoManager.RoleUpdateCallback roleUpdateCallback, int gameId, byte type) {
        this.this$0 = gameProfileInfoManager;
        this.val$callback = roleUpdateCallback;
        this.val$gameId = gameId;
        this.val$type = type;
    }

    @Override
    public void onUITimeout() {
        this.val$callback.onError(3);
    }

    @Override
    public void onUIResponse(HideGameRes hideGameRes) {
        // Errors and timeouts change no local state.
        if (hideGameRes.resCode != 200) {
            this.val$callback.onError(hideGameRes.resCode);
            return;
        }
        if (this.this$0.myGames != null) {
            for (GameProfileEntry gameProfileEntry : this.this$0.myGames) {
                if (gameProfileEntry.gameId == this.val$gameId) {
                    // Type 0 is stored as status 1 and any other type as status 2.
                    gameProfileEntry.status = this.val$type == 0 ? (byte) 1 : (byte) 2;
                    break;
                }
            }
        }
        // Only the first entry with this game id is updated, and success is reported even when no
        // entry matched.
        this.val$callback.onSuccess();
        GameProfileInfoManager.notifyMyGameListRefresh(this.this$0);
    }
}
