package com.yy.huanju.gamelab.view.fragment;

import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.game.GameInfo;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of InviteFriendFragment's dialog: invites the chosen friend (action 1) to the game
 * picked in gameInfo. The answer reaches the GLDataSource invite listeners.
 */
public class InviteFriendAction implements Function0<Unit> {
    public final InviteFriendFragment fragment;
    public final int uid;
    public final String avatar;

    public InviteFriendAction(InviteFriendFragment fragment, int uid, String avatar) {
        this.fragment = fragment;
        this.uid = uid;
        this.avatar = avatar;
    }

    @Override
    public Unit invoke() {
        GLDataSource dataSource = GLDataSource.InstanceHolder.instance;
        GameInfo gameInfo = dataSource.gameInfo;
        gameInfo.setOpIconUrl(avatar == null ? "" : avatar);
        Logger.info("game-labInviteFriend", "invite uid: " + (uid & 0xffffffffL) + ", game: " + gameInfo.gameNameId);
        dataSource.operateOne2OneMatch(uid, (byte) 1, gameInfo.gameNameId, 0L);
        return Unit.INSTANCE;
    }
}
