package com.yy.huanju.gamelab.presenter;

import com.yy.huanju.gamelab.listener.GameInviteListener;
import com.yy.huanju.gamelab.listener.GameMatchListener;
import com.yy.huanju.gamelab.listener.One2OneMatchView;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;

import app.logging.Logger;
import app.presenter.lifecycle.UiPresenter;

/**
 * Sends the user's answers to one-to-one game invites through GLDataSource and hands its invite
 * and match events to the view. GLDataSource holds listeners weakly, so the view keeps this
 * presenter; start (or init) registers it.
 */
public class One2OneMatchPresenter extends UiPresenter<One2OneMatchView> implements GameInviteListener, GameMatchListener {
    private static final String TAG = "game-labOne2OneMatchPresenter";

    public final GLDataSource gameLabModel = GLDataSource.InstanceHolder.instance;
    private boolean started;

    public One2OneMatchPresenter(One2OneMatchView view) {
        super(view);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        gameLabModel.addInviteListener(this);
        gameLabModel.addMatchedListener(this);
    }

    public void init() {
        start();
    }

    public void sendInvite(int opUid, int gameNameId, long msgId) {
        gameLabModel.operateOne2OneMatch(opUid, (byte) 1, gameNameId, msgId);
    }

    public void cancelInvite(int opUid, int gameNameId, long msgId) {
        gameLabModel.operateOne2OneMatch(opUid, (byte) 2, gameNameId, msgId);
    }

    public void acceptInvite(int opUid, int gameNameId, long msgId) {
        gameLabModel.operateOne2OneMatch(opUid, (byte) 3, gameNameId, msgId);
    }

    public void refuseInvite(int opUid, int gameNameId, long msgId) {
        gameLabModel.operateOne2OneMatch(opUid, (byte) 4, gameNameId, msgId);
    }

    @Override
    public void onGLInviteNotify(GameLabInviteNotify notify) {
        if (mView != null) {
            mView.onGLInviteNotify(notify);
        }
    }

    @Override
    public void onGLCheckUserStateNotify(GameLabCheckUserStateNotify notify) {
        if (mView != null) {
            mView.onGLCheckUserStateNotify(notify);
        }
    }

    @Override
    public void onUpdateMessageState(long msgId, int state) {
        if (mView != null) {
            mView.onUpdateStateNotify(msgId, state);
        }
    }

    @Override
    public void onOperateMessageResult(byte action, int resCode, String reason) {
        Logger.info(TAG, "onOperateMessageResult action: " + action + ", resCode: " + resCode + ", reason: " + reason);
        if (mView == null) {
            return;
        }
        switch (action) {
            case 1:
                // 205: the opponent's own pending invite is the one GLDataSource recorded as myItem.
                mView.onInviteResult(resCode, gameLabModel.myItem);
                break;
            case 2:
                mView.onCancelResult();
                break;
            case 3:
                mView.onAcceptResult();
                break;
            case 4:
                mView.onRefuseResult();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageListPulled() {
    }

    @Override
    public void onMatchError(int errorCode) {
        Logger.error(TAG, "onMatchError: " + errorCode);
    }

    @Override
    public void onGameMatchedNotify(GameMatchedNotify notify) {
        if (mView != null) {
            mView.onMatchedNotify(notify);
        }
    }
}
