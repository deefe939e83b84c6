/*
 * Drives the PK vote panel and its result view from a single PKInfo and a one-second countdown
 * that runs on the main-thread Handler. Pushes and pulls arrive from WeldeNixModel, each one
 * updates mPkInfo, and setVoteInfo then either restarts the countdown or only redraws, choosing
 * between the live panel and the result view. The countdown keeps ticking past zero down to -6,
 * then clears WeldeNixManager's flags. restoreVoteInfo hands the countdown and PKInfo to
 * WeldeNixManager, keyed by room id, and init takes them back when the current room matches.
 * startVoteListen must run before any push is handled, because the room and uid values it caches
 * filter pushes and choose which reports are sent.
 */
package com.yy.huanju.component.weldenix.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.component.weldenix.model.WeldeNixModel;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.protocol.vote.PKInfo;

import dora.voice.changer.R;

import java.util.HashMap;

import app.AppUtils;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.weldenix.manager.WeldeNixManager;
import q.y.a.t1.vote.pk.WeldeNixPresenter2;
import q.y.a.t1.vote.pkview.WeldeNixPresenterView;
import q.y.a.t1.vote.result.WeldeNixResultView;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.pk.proto.NotifyCreatePk;
import app.pk.proto.NotifyPkResult;
import app.pk.proto.NotifyPkScore;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class WeldeNixPresenter extends BasePresenterImpl<WeldeNixResultView, WeldeNixPresenter2> implements WeldeNixPresenterView {
    private static String TAG = "WeldeNixPresenter";
    /**
     * This value is the Message.what tag shared by every countdown tick, so removeMessages can
     * cancel all of them at once.
     */
    private static final int VOTE_PK_MSG_NUM = 2000;
    private boolean isNewWeldeNix;
    /**
     * These are countdown ticks, one per second. The value goes negative after the PK ends, which
     * gives the result a short window to be shown.
     */
    private int mLeftTime;
    private int mOwUid;
    /**
     * The winner is held only inside setWinner and is set back to 0 after every use.
     */
    private int mPkWinnerUid;
    private long mRoomId;
    private int myUid;
    private PKInfo mPkInfo = new PKInfo();
    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick reports mLeftTime to the view and then schedules the next tick one second later.
     * For example, starting at 2, ticks 2, 1 and 0 mark the panel as showing. Ticks -1 to -5
     * repaint the winner from the current scores, but only when WeldeNixManager.isIntialized is
     * set. Tick -6 clears both flags and schedules nothing further.
     */
    private Runnable mVoteCountDownTask = new Runnable() {
        @Override
        public void run() {
            // Once the view is gone, the chain stops because no further tick is queued.
            if (WeldeNixPresenter.this.mView == null) {
                return;
            }
            ((WeldeNixResultView) WeldeNixPresenter.this.mView).onVoteCountDownChanged(WeldeNixPresenter.this.mLeftTime);
            if (WeldeNixPresenter.this.mLeftTime >= 0) {
                WeldeNixManager.getInstance().weldeNixViewShowing = true;
            } else if (WeldeNixPresenter.this.mLeftTime <= -6) {
                WeldeNixManager.getInstance().weldeNixViewShowing = false;
                WeldeNixManager.isIntialized = false;
                return;
            } else if (WeldeNixManager.isIntialized) {
                WeldeNixPresenter weldeNixPresenter = WeldeNixPresenter.this;
                weldeNixPresenter.setWinner(weldeNixPresenter.mPkInfo.scoreA, WeldeNixPresenter.this.mPkInfo.scoreB, false);
            }
            WeldeNixPresenter.this.mLeftTime--;
            WeldeNixPresenter.this.mUIHandler.sendMessageDelayed(WeldeNixPresenter.this.getVoteMsg(), 1000L);
        }
    };

    public WeldeNixPresenter(@NonNull WeldeNixResultView weldeNixResultView) {
        super(weldeNixResultView);
        this.mProxy = new WeldeNixModel(weldeNixResultView.getLifecycle(), this);
    }

    /**
     * The tag on `what` exists so resetWeldeNixView can remove pending ticks. A plain post(Runnable)
     * could not be removed by what.
     */
    private Message getVoteMsg() {
        Message obtain = Message.obtain(this.mUIHandler, this.mVoteCountDownTask);
        obtain.what = VOTE_PK_MSG_NUM;
        obtain.obj = this.mVoteCountDownTask;
        return obtain;
    }

    private void reportNotePkEnd(NotifyPkResult notifyPkResult) {
        int selfUid = this.myUid;
        int ownerUid = this.mOwUid;
        if (selfUid == ownerUid) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("roomid", String.valueOf(this.mRoomId));
            hashMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            hashMap.put("uid_groupa", String.valueOf(this.mPkInfo.uidA));
            hashMap.put("uid_groupb", String.valueOf(this.mPkInfo.uidB));
            int leftTime = this.mLeftTime;
            // If the countdown is still positive, the elapsed time is reported: a duration of 300
            // with 120 left gives 180. Otherwise the full duration is sent. The caller resets
            // mLeftTime to 0 only after this call, so the order of those two steps matters.
            hashMap.put("duration", String.valueOf(leftTime <= 0 ? (int) this.mPkInfo.duration : this.mPkInfo.duration - leftTime));
            hashMap.put("pk_type", String.valueOf(this.mPkInfo.type + 1));
            hashMap.put("groupa_result", String.valueOf(notifyPkResult.scoreA));
            hashMap.put("groupb_result", String.valueOf(notifyPkResult.scoreB));
            StatisManager.InstanceHolder.instance.reportEvent("0103077", hashMap);
        }
    }

    private void resetWeldeNixView() {
        if (this.mView == null) {
            return;
        }
        // Removing by what cancels every queued countdown tick before the view is reset, so the
        // chain is stopped.
        this.mUIHandler.removeMessages(VOTE_PK_MSG_NUM);
        this.mView.resetWeldeNixView();
    }

    /**
     * refreshPk restarts the countdown from the PK's leftTime. refreshVote picks the live panel
     * over the result view.
     */
    private void setVoteInfo(boolean refreshPk, boolean refreshVote) {
        if (refreshPk) {
            this.mLeftTime = this.mPkInfo.leftTime;
            resetWeldeNixView();
            // resetWeldeNixView must run first. Otherwise the newly queued tick would be removed
            // too.
            this.mUIHandler.sendMessage(getVoteMsg());
            // This marks the next showVoteResult call as showing a new PK. showVoteResult then
            // clears the mark, so only the first result after a refresh carries it.
            this.isNewWeldeNix = true;
        }
        if (refreshVote) {
            showWeldeNixView();
        } else {
            showVoteResult();
        }
    }

    private void setWinner(int scoreA, int scoreB, boolean isWinner) {
        WeldeNixResultView t = this.mView;
        if (t == null) {
            return;
        }
        // On a tie, mPkWinnerUid keeps its value, which is normally 0 because of the reset at the
        // end of this method. A tie or a zero uid therefore reaches the view as -1.
        if (scoreA > scoreB) {
            this.mPkWinnerUid = this.mPkInfo.uidA;
        } else if (scoreA < scoreB) {
            this.mPkWinnerUid = this.mPkInfo.uidB;
        }
        int winnerUid = this.mPkWinnerUid;
        if (winnerUid == 0) {
            winnerUid = -1;
        }
        this.mPkWinnerUid = winnerUid;
        t.updateVoteResult(winnerUid, isWinner);
        this.mPkWinnerUid = 0;
    }

    private void showWeldeNixView() {
        if (this.mView != null) {
            WeldeNixPresenter2 m = this.mProxy;
            if (m != null) {
                String weldeNixUserAvatar = m.getWeldeNixUserAvatar(this.mPkInfo.uidA);
                String weldeNixUserAvatar2 = this.mProxy.getWeldeNixUserAvatar(this.mPkInfo.uidB);
                String score = this.mProxy.getScore(this.mPkInfo.scoreA);
                String score2 = this.mProxy.getScore(this.mPkInfo.scoreB);
                PKInfo pKInfo = this.mPkInfo;
                int scoreA = pKInfo.scoreA;
                int scoreB = pKInfo.scoreB;
                // The bar weights are each side's share of the total score. For example, 30
                // against 10 gives 0.75 and 0.25. When both scores are 0, the sum is 0 and the
                // split stays 0.5 and 0.5, which also avoids dividing by zero.
                float sum = scoreA + scoreB;
                float weightB = 0.5f;
                float weightA = 0.5f;
                if (sum != 0.0f) {
                    weightA = scoreA / sum;
                    weightB = scoreB / sum;
                }
                this.mView.updateVotePkingStatus(weldeNixUserAvatar, weldeNixUserAvatar2, score, score2, weightA, weightB);
            }
        }
    }

    private void showVoteResult() {
        WeldeNixResultView t = this.mView;
        if (t == null) {
            return;
        }
        t.showVoteResult(this.mPkWinnerUid, false, this.mPkInfo, this.isNewWeldeNix);
        this.mPkWinnerUid = 0;
        this.isNewWeldeNix = false;
    }

    @Override
    public PKInfo getPkInfo() {
        return this.mPkInfo;
    }

    @Override
    public void init() {
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            RoomEntity roomEntity = (RoomEntity) currentRoom;
            // State is restored only when a nonzero current room id equals the startTime that
            // restoreVoteInfo stored, and a saved PKInfo exists.
            if (roomEntity.roomId != 0L && WeldeNixManager.getInstance().startTime == roomEntity.roomId && WeldeNixManager.getInstance().pkInfo != null) {
                this.mPkInfo.copy(WeldeNixManager.getInstance().pkInfo);
                setVoteInfo(true, true);
                // This line overwrites the value setVoteInfo just took from the PK's leftTime. The
                // queued tick reads mLeftTime only when it runs, so the countdown resumes from the
                // manager's count.
                this.mLeftTime = WeldeNixManager.getInstance().countdown;
                // Setting this flag enables the winner repaint in the countdown's window after
                // zero.
                WeldeNixManager.isIntialized = true;
            }
        }
    }

    @Override
    public void onExistWeldeNixPulled(PKInfo pKInfo, int i) {
        if (this.mView == null || pKInfo == null) {
            return;
        }
        this.mPkInfo.copy(pKInfo);
        PKInfo pKInfo2 = this.mPkInfo;
        // incrSeqId is cleared, and later score pushes accepted by onNotifyPKScore overwrite it.
        pKInfo2.incrSeqId = 0L;
        Logger.e(TAG, "onGetExistWeldeNix" + this.mPkInfo);
        // The shared flag is true only while the pulled PK still has time left.
        WeldeNixManager.getInstance().weldeNixViewShowing = this.mPkInfo.leftTime >= 0;
        GroupChatPanel groupChatPanel = (GroupChatPanel) ServiceLocator.get(GroupChatPanel.class);
        if (groupChatPanel != null) {
            groupChatPanel.refresh();
        }
        // The live panel is refreshed unless the result dialog is already on screen, in which case
        // the result view is refreshed instead.
        setVoteInfo(true, !this.mView.isVoteResultDialogShowing());
    }

    @Override
    public void onNotifyCreatePK(NotifyCreatePk notifyCreatePk) {
        if (this.mView == null) {
            return;
        }
        Logger.e(TAG, " pk created " + notifyCreatePk);
        // Pushes for other rooms are ignored. This relies on mRoomId, which startVoteListen sets.
        if (notifyCreatePk != null && notifyCreatePk.roomId == this.mRoomId) {
            PKInfo pKInfo = notifyCreatePk.pkInfo;
            if (pKInfo == null) {
                return;
            }
            this.mPkInfo.copy(pKInfo);
            PKInfo pKInfo2 = this.mPkInfo;
            pKInfo2.incrSeqId = 0L;
            // While the result dialog is animating, only a pending flag is set. The countdown and
            // view are not refreshed here.
            if (this.mView.isVoteResultDialogDoingAnim()) {
                this.mView.setVoteResultPending(true);
            } else {
                HelloToast.showTextToastShort(AppUtils2.getFormattedString(R.string.b52, AppUtils2.getString2(R.string.la)));
                // Only a non-owner who has already received one PK push goes straight to the live
                // panel. The owner and first-time receivers get the result view, and this branch
                // also sets the preference, so first-time receivers take the other path next time.
                if (this.myUid != this.mOwUid && AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getBoolean("vote_first_receive_pk_notify_for_user", false)) {
                    setVoteInfo(true, !this.mView.isVoteResultDialogShowing());
                } else {
                    setVoteInfo(true, false);
                    AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).edit().putBoolean("vote_first_receive_pk_notify_for_user", true).apply();
                }
            }
        }
    }

    @Override
    public void onNotifyPKScore(NotifyPkScore notifyPkScore) {
        if (this.mView == null) {
            return;
        }
        // The scores are only redrawn here, and the countdown is left as it is. The live panel is
        // refreshed if it is showing, otherwise the result view.
        if (notifyPkScore != null && notifyPkScore.roomId == this.mRoomId && this.mPkInfo.shouldBeReplaced(notifyPkScore)) {
            PKInfo pKInfo = this.mPkInfo;
            pKInfo.scoreA = notifyPkScore.scoreA;
            pKInfo.scoreB = notifyPkScore.scoreB;
            pKInfo.incrSeqId = notifyPkScore.incrSeqId;
            setVoteInfo(false, this.mView.isWeldeNixViewShowing());
        }
    }

    @Override
    public void onNotifyResultNotify(NotifyPkResult notifyPkResult) {
        if (this.mView == null) {
            return;
        }
        if (notifyPkResult != null && notifyPkResult.roomId == this.mRoomId && this.mPkInfo != null) {
            // The owner-only report is sent here, and the same event is sent below for every
            // other user.
            reportNotePkEnd(notifyPkResult);
            if (this.myUid != this.mOwUid) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("roomid", String.valueOf(this.mRoomId));
                hashMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
                hashMap.put("uid_groupa", String.valueOf(this.mPkInfo.uidA));
                hashMap.put("uid_groupb", String.valueOf(this.mPkInfo.uidB));
                int leftTime = this.mLeftTime;
                hashMap.put("duration", String.valueOf(leftTime <= 0 ? (int) this.mPkInfo.duration : this.mPkInfo.duration - leftTime));
                hashMap.put("pk_type", String.valueOf(this.mPkInfo.type + 1));
                hashMap.put("groupa_result", String.valueOf(notifyPkResult.scoreA));
                hashMap.put("groupb_result", String.valueOf(notifyPkResult.scoreB));
                StatisManager.InstanceHolder.instance.reportEvent("0103077", hashMap);
            }
            // Setting the count to 0 means the next tick shows 0 and then enters the -1 to -5
            // winner window before the countdown stops at -6.
            this.mLeftTime = 0;
            // endStatus equal to 1 is passed to the view as the isWinner flag.
            setWinner(notifyPkResult.scoreA, notifyPkResult.scoreB, notifyPkResult.endStatus == 1);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        super.onStateChanged(lifecycleOwner, event);
        // The manager callback is dropped at ON_DESTROY.
        if (event == Lifecycle.Event.ON_DESTROY) {
            WeldeNixManager.callback = null;
        }
    }

    @Override
    public void onWeldeNixUserInfoPulled() {
        WeldeNixResultView t = this.mView;
        if (t != null && this.mProxy != null && t.isWeldeNixViewShowing() && WeldeNixManager.getInstance().weldeNixViewShowing) {
            this.mView.updateWeldeNixUserAvatar(this.mProxy.getWeldeNixUserAvatar(this.mPkInfo.uidA), this.mProxy.getWeldeNixUserAvatar(this.mPkInfo.uidB));
        }
    }

    @Override
    public void reduceLeftTime() {
        // This decrements the PK's own leftTime, not mLeftTime. The next refresh that restarts the
        // countdown begins from this value.
        this.mPkInfo.leftTime--;
    }

    @Override
    public void refreshVoteInfo(boolean refreshPk, boolean refreshVote) {
        setVoteInfo(refreshPk, refreshVote);
    }

    @Override
    public void regetWeldeNix() {
        this.mProxy.regetWeldeNix();
    }

    @Override
    public void reportMinPkEvent() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", String.valueOf(this.myUid));
        hashMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        StatisManager.InstanceHolder.instance.reportEvent("0103075", hashMap);
    }

    @Override
    public void restoreVoteInfo() {
        if (this.mView == null) {
            return;
        }
        // Nothing is saved unless the panel or the result dialog is on screen.
        if (this.mView.isWeldeNixViewShowing() || this.mView.isVoteResultDialogShowing()) {
            WeldeNixManager weldeNixManager = WeldeNixManager.getInstance();
            int leftTime = this.mLeftTime;
            // let the manager keep counting down while this view is gone
            if (leftTime > -6) {
                Handler handler = weldeNixManager.handler;
                if (handler != null) {
                    weldeNixManager.countdown = leftTime;
                    handler.post(weldeNixManager.tickTask);
                }
            }
            WeldeNixManager.getInstance().startTime = this.mRoomId;
            // The manager stores a reference to this presenter's PKInfo object, not a copy, and
            // the startTime set above is the room id that init checks.
            WeldeNixManager.getInstance().pkInfo = this.mPkInfo;
        }
    }

    @Override
    public void startVoteListen(int uid) {
        WeldeNixPresenter2 m = this.mProxy;
        if (m == null) {
            return;
        }
        // The uid, owner and room are cached before the model starts listening, so the first push
        // is already filtered by the right room and owner.
        this.myUid = uid;
        this.mOwUid = m.ownerUid();
        this.mRoomId = this.mProxy.roomId();
        this.mProxy.startVoteListen(uid);
    }

    @Override
    public void stopVoteListen() {
        WeldeNixPresenter2 m = this.mProxy;
        if (m == null) {
            return;
        }
        m.stopVoteListen();
        // After the model stops listening, pending ticks are cancelled and the view is reset.
        resetWeldeNixView();
    }

    @Override
    public void updateVotePkingStatusIfNeed() {
        if (WeldeNixManager.getInstance().weldeNixViewShowing) {
            // The panel is redrawn only when the shared flag is set and the countdown has not
            // reached its -6 stop.
            if (this.mLeftTime > -6) {
                showWeldeNixView();
            }
        }
    }
}
