/*
 * Connects room push notifications and a VotePresenter to a WeldeNixPresenterView, and supplies
 * display helpers for that view. Three PushUICallBack fields forward create, result and score
 * pushes to mPresenter on the UI thread, and each one does nothing when mPresenter is null.
 * startVoteListen registers those callbacks and this model with the VotePresenter, then pulls any
 * running PK, whose answer returns through onGetExistWeldeNix. stopVoteListen undoes the
 * registrations and clears WeldeNixManager's showing flag. The other methods format scores, read
 * avatars and nicknames from ContactCache, and read the current room's owner and id, falling back
 * to 0 when there is no current room.
 */
package com.yy.huanju.component.weldenix.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.sdk.protocol.vote.PKInfo;

import app.weldenix.manager.WeldeNixManager;
import q.y.a.t1.vote.pk.WeldeNixPresenter2;
import q.y.a.t1.vote.pkview.WeldeNixPresenterView;
import app.download2.StringUtils;
import app.avatarbox.loader.ContactCache;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;
import app.pk.proto.NotifyCreatePk;
import app.pk.proto.NotifyPkResult;
import app.pk.proto.NotifyPkScore;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import sg.bigo.core.mvp.mode.BaseMode;

public class WeldeNixModel extends BaseMode<WeldeNixPresenterView> implements WeldeNixPresenter2, VotePresenter.GetExistWeldeNixListener, VotePresenter.UserInfoListener {
    /**
     * Each model has its own VotePresenter, and the addCallback, registerListener and
     * pullExistWeldeNix calls in startVoteListen all act on it.
     */
    private VotePresenter mVotePresenter = new VotePresenter();
    public PushUICallBack mCreateWeldeNixNotify = new PushUICallBack<NotifyCreatePk>() {
        @Override
        public void onPushOnUIThread(NotifyCreatePk notifyCreatePk) {
            if (WeldeNixModel.this.mPresenter != null) {
                ((WeldeNixPresenterView) WeldeNixModel.this.mPresenter).onNotifyCreatePK(notifyCreatePk);
            }
        }
    };
    public PushUICallBack mNotifyResultNotify = new PushUICallBack<NotifyPkResult>() {
        @Override
        public void onPushOnUIThread(NotifyPkResult notifyPkResult) {
            if (WeldeNixModel.this.mPresenter != null) {
                ((WeldeNixPresenterView) WeldeNixModel.this.mPresenter).onNotifyResultNotify(notifyPkResult);
            }
        }
    };
    public PushUICallBack mWeldeNixScoreNotify = new PushUICallBack<NotifyPkScore>() {
        @Override
        public void onPushOnUIThread(NotifyPkScore notifyPkScore) {
            if (WeldeNixModel.this.mPresenter != null) {
                ((WeldeNixPresenterView) WeldeNixModel.this.mPresenter).onNotifyPKScore(notifyPkScore);
            }
        }
    };

    public WeldeNixModel(Lifecycle lifecycle, @Nullable WeldeNixPresenterView weldeNixPresenterView) {
        super(lifecycle);
        this.mPresenter = weldeNixPresenterView;
    }

    @Override
    public String getScore(int score) {
        // Only scores strictly above 100000 are shortened, using integer division. For example,
        // 123456 gives "123k+" because 456 remains, 200000 gives "200k", and 100000 itself stays
        // "100000".
        if (score > 100000) {
            return String.valueOf(score / 1000) + (score % 1000 > 0 ? "k+" : "k");
        }
        return String.valueOf(score);
    }

    @Override
    public String getWeldeNixUserAvatar(int uid) {
        // When the cache has no entry for the uid, the caller gets an empty URL instead of null.
        SimpleContactStruct cachedUserInfo = ContactCache.getInstance().getCachedUserInfo(uid, false);
        return cachedUserInfo != null ? cachedUserInfo.headiconUrl : "";
    }

    public String getWeldeNixUserName(int uid) {
        SimpleContactStruct cachedUserInfo = ContactCache.getInstance().getCachedUserInfo(uid, false);
        if (cachedUserInfo == null || TextUtils.isEmpty(cachedUserInfo.nickname)) {
            return "";
        }
        String nickname = cachedUserInfo.nickname;
        // Names longer than two characters are cut to three characters when either of the first
        // two passes isValidXmlChar, and to two otherwise. The ellipsis is appended only when the
        // name is cut.
        if (nickname.length() > 2) {
            // For a four-character name that passes the test, the name is cut to three characters.
            // For a three-character name that passes, the cut keeps all three characters, so the
            // next line adds no ellipsis.
            String cut = (StringUtils.isValidXmlChar(nickname.charAt(1)) || StringUtils.isValidXmlChar(nickname.charAt(0))) ? nickname.substring(0, 3) : nickname.substring(0, 2);
            return cut.length() < nickname.length() ? cut + "\u2026" : cut;
        }
        return nickname;
    }

    @Override
    public void onGetExistWeldeNix(PKInfo pKInfo, int i) {
        WeldeNixPresenterView t = this.mPresenter;
        if (t != null) {
            t.onExistWeldeNixPulled(pKInfo, i);
        }
    }

    @Override
    public void onUserInfoReturn() {
        WeldeNixPresenterView t = this.mPresenter;
        if (t != null) {
            t.onWeldeNixUserInfoPulled();
        }
    }

    @Override
    public int ownerUid() {
        // The current RoomSession is cast to RoomEntity to read ownerUid. With no current room,
        // the caller gets 0, and WeldeNixPresenter compares its own uid against that value.
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            return ((RoomEntity) currentRoom).ownerUid;
        }
        return 0;
    }

    @Override
    public void regetWeldeNix() {
        this.mVotePresenter.pullExistWeldeNix();
    }

    @Override
    public long roomId() {
        // This is the same lookup as ownerUid, for the room id. The 0L fallback means no push
        // whose roomId is nonzero matches in WeldeNixPresenter.
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            return ((RoomEntity) currentRoom).roomId;
        }
        return 0L;
    }

    @Override
    public void startVoteListen(int uid) {
        ChatRoomNotifyLet.getInstance().registerCallback(this.mCreateWeldeNixNotify);
        ChatRoomNotifyLet.getInstance().registerCallback(this.mNotifyResultNotify);
        ChatRoomNotifyLet.getInstance().registerCallback(this.mWeldeNixScoreNotify);
        // The model must be added as a callback before pullExistWeldeNix so that onGetExistWeldeNix
        // reaches this model.
        this.mVotePresenter.addCallback(this);
        this.mVotePresenter.registerListener();
        // The pull is sent last, after the push callbacks, this model and the listener are all
        // registered.
        this.mVotePresenter.pullExistWeldeNix();
    }

    @Override
    public void stopVoteListen() {
        ChatRoomNotifyLet.getInstance().unregisterCallback(this.mCreateWeldeNixNotify);
        ChatRoomNotifyLet.getInstance().unregisterCallback(this.mNotifyResultNotify);
        ChatRoomNotifyLet.getInstance().unregisterCallback(this.mWeldeNixScoreNotify);
        this.mVotePresenter.removeCallback(this);
        // The VotePresenter's sdkListener is unregistered directly through SdkHelper.
        SdkHelper.unregisterListener(this.mVotePresenter.sdkListener);
        // Clearing the shared flag makes WeldeNixPresenter's updateVotePkingStatusIfNeed and
        // onWeldeNixUserInfoPulled skip their redraws until something sets the flag to true again.
        WeldeNixManager.getInstance().weldeNixViewShowing = false;
    }
}
