/*
 * Lets the user pick a different game from a list and, while open, answers one-to-one game-lab
 * invites from the current opponent. Picking a game stores it in the shared GLDataSource, sets
 * result 1 and closes. The One2OneMatchPresenter delivers invite, state and match callbacks back
 * here through the One2OneMatchView methods. An invite notify or an already-invited result opens a
 * CommonDialogV3 with a CountDownTimer2 whose ticks rewrite the positive button text, and its
 * buttons send or accept the invite through the presenter and report a stat event.
 * mCurrentMessageInfo and mCurMsgId hold the invite being tracked, so later state and match
 * notifies can be tied to it.
 */
package com.draravik.gamelab.view.activity;

import android.os.Bundle;
import android.view.View;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.view.fragment.GameListFragment;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.protocol.gamelab.GameItem;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import app.logging.Logger;
import app.core.ToastUtil;
import app.media.transfer.CountDownTimer2;
import com.yy.huanju.gamelab.listener.One2OneMatchView;
import com.yy.huanju.gamelab.presenter.One2OneMatchPresenter;
import app.room.session.RoomSessionManager;
import app.navigation.page.PageNameRegistry;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import app.livestats.StatReporter;

public class ChangeGameActivity extends BaseActivity implements GameListFragment.ChangeGameListener, One2OneMatchView {
    private static final String TAG = "game-labChangeGameActivity";
    private GameListFragment gameListFragment;
    private View backView;
    private CommonDialogV3 mGameLabCommonDialog;
    private GameLabMessageInfo mCurrentMessageInfo;
    private CountDownTimer2 mCountDown;
    /**
     * Set only by the countdown started from onGLInviteNotify when it runs out; it stops
     * onUpdateStateNotify from showing its toast after expiry.
     */
    private boolean mIsCountDownFinish = false;
    private GLDataSource mDS;
    private One2OneMatchPresenter mOne2OneMatchPresenter;
    /**
     * Message id whose state updates onUpdateStateNotify reacts to; set when an invite arrives or
     * is sent.
     */
    private long mCurMsgId;
    private View mWaitingLoading;
    /**
     * Posted by showWaitingLoading as a fallback that hides the loading view 5 seconds later if no
     * state or match notify has done so first.
     */
    private Runnable mDismissWaitingLoad = new Runnable() {
        @Override
        public void run() {
            if (mWaitingLoading != null) {
                mWaitingLoading.setVisibility(View.GONE);
            }
        }
    };

    private void dismissGamelabDialog() {
        // Dismisses the dialog only while the activity is alive and the dialog is up, then cancels
        // the countdown whenever one exists so no later tick touches a dismissed dialog.
        if (!isFinished() && !isFinishing() & mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
            mGameLabCommonDialog.dismissAllowingStateLoss();
        }
        if (mCountDown != null) {
            mCountDown.cancel();
        }
    }

    private void hideWaitingLoading() {
        mWaitingLoading.setVisibility(View.GONE);
        // Removing the pending runnable keeps an earlier 5-second timeout from hiding a later
        // loading view early.
        mUIHandler.removeCallbacks(mDismissWaitingLoad);
    }

    private void initDialog(String title, String message) {
        // An already showing dialog is dismissed before the field is replaced; otherwise it would
        // stay on screen with nothing left pointing at it. The new dialog is only built here, and
        // callers set its buttons and show it.
        if (!isFinished() && !isFinishing() && mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
            mGameLabCommonDialog.dismissAllowingStateLoss();
        }
        mGameLabCommonDialog = CommonDialogV3.Companion.newInstance(null, title, 17, message, null, true, null, null, false, null, false,
                null, null, null, false, null, true, null, true, null, true);
    }

    private void initView() {
        backView = findViewById(R.id.back_view);
        DefaultRightTopBar defaultRightTopBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        defaultRightTopBar.setShowMainContentChild(false);
        defaultRightTopBar.setShowConnectionEnabled(true);
        defaultRightTopBar.setLeftBackListener(new DefaultRightTopBar.TopBarActionListener() {

            @Override
            public void onAction() {
                // The top-bar back action only reports a stat event; closing is done by backView's
                // click listener below.
                reportEventToHive("0105039",GameResultActivity.class.getSimpleName(),null);
            }
        });
        gameListFragment = GameListFragment.newInstance(true);
        gameListFragment.setChangeGameListener(this);
        // The list fragment gets this activity as its ChangeGameListener, so a chosen game comes
        // back through onChange.
        getSupportFragmentManager().beginTransaction().replace(R.id.invite_friend_container, gameListFragment).commit();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeGameActivity.this.finish();
            }
        });
    }

    private void refused() {
        // The toast is skipped when the screen is not running, but leaving the room and finishing
        // happen regardless.
        if (isRunning()) {
            ToastUtil.show(R.string.a_u, 0);
        }
        RoomSessionManager.getInstance().leaveRoom();
        finish();
    }

    private void reportEventToHive(String eventId, String targetClassName, Map<String, String> extra) {
        HashMap<String, String> params = PageNameRegistry.buildReportParams(getPageId(), ChangeGameActivity.class, targetClassName, null);
        if (extra != null) {
            // Extra entries are merged after the built parameters, so a key present in both takes
            // the extra value.
            params.putAll(extra);
        }
        StatReporter.report(eventId, params);
    }

    private void resetCountDown(int countDown) {
        // The first call only creates the timer with the given duration; later calls reuse it,
        // setting the new duration and cancelling any run in progress. Callers start it
        // afterwards.
        if (mCountDown == null) {
            mCountDown = new CountDownTimer2(countDown);
            return;
        }
        mCountDown.setMillisInFuture(countDown);
        mCountDown.cancel();
    }

    private void showWaitingLoading() {
        mWaitingLoading.setVisibility(View.VISIBLE);
        // Loading stays visible for at most 5000 ms unless hideWaitingLoading runs sooner.
        mUIHandler.postDelayed(mDismissWaitingLoad, 5000L);
    }

    public Unit acceptCurrentInvite() {
        HashMap<String, String> params = new HashMap<>(1);
        // Stops the countdown before answering so the button text stops changing; reads
        // mCurrentMessageInfo, which onGLInviteNotify must have set.
        mCountDown.cancel();
        mOne2OneMatchPresenter.acceptInvite(mCurrentMessageInfo.fromUid, mCurrentMessageInfo.gameNameId, mCurrentMessageInfo.msgId);
        params.put("game_name", mCurrentMessageInfo.gameName);
        reportEventToHive("0105043", GameResultActivity.class.getSimpleName(), params);
        return null;
    }

    public Unit sendCurrentInvite() {
        HashMap<String, String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.sendInvite(mCurrentMessageInfo.fromUid, mCurrentMessageInfo.gameNameId, mCurrentMessageInfo.msgId);
        // Remembering the message id lets onUpdateStateNotify match the reply and hide the loading
        // view.
        mCurMsgId = mCurrentMessageInfo.msgId;
        showWaitingLoading();
        params.put("game_name", mCurrentMessageInfo.gameName);
        reportEventToHive("0105042", GameActivity.class.getSimpleName(), params);
        return null;
    }

    public Unit sendInvite(GameLabMessageInfo messageInfo) {
        HashMap<String, String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.sendInvite(messageInfo.fromUid, messageInfo.gameNameId, messageInfo.msgId);
        mCurMsgId = messageInfo.msgId;
        showWaitingLoading();
        // The game name comes from mCurrentMessageInfo when one is held, not from messageInfo;
        // otherwise the event goes out without game_name.
        if (mCurrentMessageInfo != null) {
            params.put("game_name", mCurrentMessageInfo.gameName);
        }
        reportEventToHive("0105042",GameActivity.class.getSimpleName(),params);
        return null;
    }

    public Unit acceptInvite(GameLabMessageInfo messageInfo) {
        HashMap<String, String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.acceptInvite(messageInfo.fromUid, messageInfo.gameNameId, messageInfo.msgId);
        // Reports the game name of mCurrentMessageInfo, which onInviteResult assigns from this
        // same message before wiring this callback.
        params.put("game_name", mCurrentMessageInfo.gameName);
        reportEventToHive("0105043", GameResultActivity.class.getSimpleName(), params);
        return null;
    }

    @Override
    public void onAcceptResult() {
        dismissGamelabDialog();
    }

    @Override
    public void onCancelResult() {
        dismissGamelabDialog();
    }

    @Override
    public void onChange(GameItem gameItem) {
        // The shared GLDataSource instance takes the chosen item, and result code 1 tells the
        // caller a change was made.
        GLDataSource.InstanceHolder.instance.applyGameItem(gameItem);
        setResult(1);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDS = GLDataSource.InstanceHolder.instance;
        // The presenter is created and initialised before the layout is set; it calls back into
        // this activity as its One2OneMatchView.
        mOne2OneMatchPresenter = new One2OneMatchPresenter(this);
        mOne2OneMatchPresenter.init();
        setContentView(R.layout.a8);
        initView();
        // Looked up after initView, so showing or hiding the loading view must not happen before
        // onCreate finishes.
        mWaitingLoading = findViewById(R.id.waiting_layout);
    }

    @Override
    public void onDestroy() {
        if (mCountDown != null) {
            // Cancelling stops the timer from ticking into a dialog once the screen is gone.
            mCountDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onGLCheckUserStateNotify(GameLabCheckUserStateNotify notify) {
        if (!isRunning()) {
            return;
        }
        // Acknowledges with 0 through the shared data source, and only while the screen is
        // running.
        GLDataSource.InstanceHolder.instance.ackCheckUserState(notify, 0);
    }

    @Override
    public void onGLInviteNotify(GameLabInviteNotify notify) {
        if (!isRunning()) {
            return;
        }
        // Only the first message of the notify is examined, and only when it comes from the
        // opponent stored in the shared game info.
        if (mDS.gameInfo.getOpUid() != notify.messages.get(0).fromUid) {
            return;
        }
        mCurrentMessageInfo = notify.messages.get(0);
        // The message and its id are kept even when the state check below fails, so later state
        // updates for it are still matched.
        mCurMsgId = mCurrentMessageInfo.msgId;
        if (mCurrentMessageInfo.state != 2) {
            return;
        }
        if (isFinished() || isFinishing()) {
            return;
        }
        initDialog(getString(R.string.a_s, new Object[]{mCurrentMessageInfo.gameName}), getString(R.string.a_w));
        mIsCountDownFinish = false;
        // The message timeout is multiplied by 1000 before it reaches the timer; for example a
        // timeout of 10 gives 10000.
        resetCountDown(mCurrentMessageInfo.timeout * 1000);
        // The listener is replaced on each invite, so ticks and finish act on the dialog built
        // just above.
        mCountDown.listener = new CountDownTimer2.TickListener() {
            @Override
            public void onFinish() {
                if (!ChangeGameActivity.this.isFinished() && !ChangeGameActivity.this.isFinishing() && mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
                    mGameLabCommonDialog.dismissAllowingStateLoss();
                }
                mIsCountDownFinish = true;
                return;
            }

            @Override
            public void onTick(int time) {
                mGameLabCommonDialog.updatePositiveText(getString(R.string.a2, new Object[]{Integer.valueOf(time)}));
                return;
            }
        };
        mCountDown.start();
        // Here the negative button accepts and the positive button sends, both against
        // mCurrentMessageInfo.
        mGameLabCommonDialog.setOnNegative(() -> acceptCurrentInvite());
        mGameLabCommonDialog.setOnPositive(() -> sendCurrentInvite());
        mGameLabCommonDialog.show(getSupportFragmentManager());
        return;
    }

    @Override
    public void onInviteResult(int resCode, final GameLabMessageInfo messageInfo) {
        if (!isFinished() && !isFinishing() && isRunning()) {
            // Codes 204 and 205 get their own handling, 200 does nothing, and any other code shows
            // a generic toast. For 205 the returned message replaces mCurrentMessageInfo and a
            // countdown dialog like the one in onGLInviteNotify is shown.
            if (resCode == 204) {
                ToastUtil.show(R.string.a_l, 0);
            } else if (resCode == 205) {
                Logger.error(TAG, "GameLabResCode.GAME_LAB_ALREADY_INVITED messageInfo : " + messageInfo);
                if (messageInfo == null) {
                    ToastUtil.show(R.string.a_o, 0);
                    return;
                }
                mCurrentMessageInfo = messageInfo;
                initDialog(getString(R.string.a_s, new Object[]{messageInfo.gameName}), getString(R.string.a_w));
                resetCountDown(messageInfo.timeout * 1000);
                // Unlike the handler in onGLInviteNotify, this finish handler leaves
                // mIsCountDownFinish unchanged.
                mCountDown.listener = new CountDownTimer2.TickListener() {
                    @Override
                    public void onFinish() {
                        if (!ChangeGameActivity.this.isFinished() && !ChangeGameActivity.this.isFinishing() && mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
                            mGameLabCommonDialog.dismissAllowingStateLoss();
                        }
                        return;
                    }

                    @Override
                    public void onTick(int time) {
                        mGameLabCommonDialog.updatePositiveText(getString(R.string.a2, new Object[]{Integer.valueOf(time)}));
                        return;
                    }
                };
                mCountDown.start();
                // These lambdas capture messageInfo, so the buttons act on this result's message
                // even if mCurrentMessageInfo changes later.
                mGameLabCommonDialog.setOnPositive(() -> sendInvite(messageInfo));
                mGameLabCommonDialog.setOnNegative(() -> acceptInvite(messageInfo));
                mGameLabCommonDialog.show(getSupportFragmentManager());
            } else if (resCode != 200) {
                ToastUtil.show(R.string.a_o, 0);
            }
        }
    }

    @Override
    public void onMatchedNotify(GameMatchedNotify notify) {
        // Any match notify hides the loading view. Only a successful match (resCode 200) against the
        // current opponent closes the screen.
        hideWaitingLoading();
        if (notify != null && notify.opUid == mDS.gameInfo.opUid && notify.resCode == 200) {
            if (!isRunning()) {
                return;
            }
            dismissGamelabDialog();
            finish();
        }
    }

    @Override
    public void onRefuseResult() {
        dismissGamelabDialog();
    }

    @Override
    public void onUpdateStateNotify(long msgId, int state) {
        // Updates for any other message are ignored.
        if (mCurMsgId == msgId) {
            hideWaitingLoading();
            // When the tracked message had state 1 and now reports 2 or 3, the screen leaves the
            // room and closes. Otherwise a toast shows only if the screen is running and the
            // invite countdown has not expired, and then the dialog is closed.
            if (mCurrentMessageInfo != null && mCurrentMessageInfo.state == 1 && (state == 2 || state == 3)) {
                refused();
                return;
            } else if (isRunning() && !mIsCountDownFinish) {
                ToastUtil.show(R.string.a_t, 0);
            }
            dismissGamelabDialog();
        }
    }
}
