package com.yy.huanju.gamelab.listener;

import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;

import app.presenter.PresenterView;

/** A screen that sends and answers one-to-one game invites, as One2OneMatchPresenter drives it. */
public interface One2OneMatchView extends PresenterView {
    void onGLInviteNotify(GameLabInviteNotify notify);

    void onGLCheckUserStateNotify(GameLabCheckUserStateNotify notify);

    /** A message's state changed (see GameLabMessageInfo.state). */
    void onUpdateStateNotify(long msgId, int state);

    /**
     * Answer to the user's invite: resCode 200 ok, 13 timeout; on 205 (the opponent already
     * invited the user) messageInfo is that invite, when known.
     */
    void onInviteResult(int resCode, GameLabMessageInfo messageInfo);

    void onCancelResult();

    void onAcceptResult();

    void onRefuseResult();

    void onMatchedNotify(GameMatchedNotify notify);
}
