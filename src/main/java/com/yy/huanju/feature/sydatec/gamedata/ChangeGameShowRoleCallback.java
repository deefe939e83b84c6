/*
 * Handles the server reply to a request that picks which of the user's roles is shown for one
 * game, and applies it to the GameProfileInfoManager caches it was built with. On success it
 * rewrites the displayStatus of each cached role for that game and points the matching game entry
 * at the chosen role. It then reports success before telling listeners that the game changed;
 * errors and timeouts only reach the RoleUpdateCallback.
 */
package com.yy.huanju.feature.sydatec.gamedata;

import java.util.Iterator;

import app.lordanor.ChangeGameShowRoleRes;
import app.lordanor.GameOpResult;
import app.lordanor.GameProfileEntry;
import app.lordanor.PullUserGameRoleRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * 切换游戏身份
 */
public class ChangeGameShowRoleCallback extends RequestUICallback<ChangeGameShowRoleRes> {
    public final GameProfileInfoManager.RoleUpdateCallback val$callback;
    public final int val$gameId;
    public final long val$roleId;
    public final GameProfileInfoManager this$0;

    public ChangeGameShowRoleCallback(GameProfileInfoManager gameProfileInfoManager, GameProfileInfoManager.RoleUpdateCallback roleUpdateCallback, int gameId, long roleId) {
        this.this$0 = gameProfileInfoManager;
        this.val$callback = roleUpdateCallback;
        this.val$gameId = gameId;
        this.val$roleId = roleId;
    }

    @Override
    public void onUITimeout() {
        this.val$callback.onError(3);
    }

    @Override
    public void onUIResponse(ChangeGameShowRoleRes changeGameShowRoleRes) {
        // Any resCode other than 200 is passed to the caller unchanged and leaves the caches
        // untouched.
        if (changeGameShowRoleRes.resCode != 200) {
            this.val$callback.onError(changeGameShowRoleRes.resCode);
            return;
        }
        PullUserGameRoleRes pullUserGameRoleRes = this.this$0.roleListByGame.get(this.val$gameId, null);
        if (!(pullUserGameRoleRes == null || pullUserGameRoleRes.roleInfo == null)) {
            // For cached roles 5 and 7 with roleId 7, role 5 gets displayStatus 0 and role 7 gets
            // 1; if roleId is not in the cached list, every role ends at 0.
            for (GameOpResult enterRoomInfo : pullUserGameRoleRes.roleInfo) {
                if (enterRoomInfo.roleId == this.val$roleId) {
                    enterRoomInfo.displayStatus = 1;
                    Iterator<GameProfileEntry> it = this.this$0.myGames.iterator();
                    while (it.hasNext()) {
                        GameProfileEntry gameProfileEntry = it.next();
                        if (gameProfileEntry.gameId == this.val$gameId) {
                            gameProfileEntry.role = enterRoomInfo;
                            break;
                        }
                    }
                } else {
                    enterRoomInfo.displayStatus = 0;
                }
            }
        }
        // Success is reported even when the game has no cached role list, in which case nothing
        // local changes.
        this.val$callback.onSuccess();
        GameProfileInfoManager.notifyMyGameRefresh(this.this$0, this.val$gameId);
    }
}
