/*
 * Shows the outcome of a one-to-one game and lets the user ask for a rematch, pick another game,
 * answer an incoming invitation or leave. onCreate reads the game info from the shared
 * GLDataSource, fills the vs view and the result title, then starts a One2OneMatchPresenter, which
 * reports back through the One2OneMatchView callbacks below. Invitation handling shares
 * mCurrentMessageInfo, mCurMsgId and one reused CountDownTimer2, and resetResult puts the button
 * row back to rematch, change game and back. A matched notify for the same opponent opens
 * GameActivity and closes this screen.
 */
package com.draravik.gamelab.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.game.GameInfo;
import com.yy.huanju.gamelab.view.activity.GameBaseActivity;
import com.yy.huanju.gamelab.view.fragment.GameListFragment;
import com.yy.huanju.gamelab.view.fragment.InviteFriendFragment;
import com.yy.huanju.gamelab.view.widget.GameVsView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.protocol.gamelab.GameItem;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.gamelab.presenter.One2OneMatchPresenter;
import com.yy.huanju.gamelab.listener.One2OneMatchView;
import app.room.session.RoomSessionManager;
import app.navigation.page.PageNameRegistry;
import app.media.transfer.CountDownTimer2;
import app.callbacks.RennoRexUtils;
import solrilin.DeviceUtils;
import app.logging.Logger;
import app.core.ToastUtil;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import dora.voice.changer.R;
import app.service.ServiceLocator;
import app.livestats.StatReporter;

public class GameResultActivity extends GameBaseActivity implements One2OneMatchView {
    /**
     * Result code ChangeGameActivity must return for onActivityResult to send a new invite for the
     * chosen game.
     */
    public static final int RESULT_CODE_CHOOSED = 1;
    public enum RESULT {
        WIN,
        LOSE,
        DRAW,
    }
    private final static String TAG = "game-lab" + GameResultActivity.class.getSimpleName();

    private GameVsView gameVsView;
    private ImageView resultTitleImg;
    private Button battleAgainBtn;
    private Button waitingInviteBtn;
    private Button changeGameBtn;
    private Button cancelInviteBtn;
    private Button backBtn;
    private SquareNetworkImageView gameIconBg;
    /**
     * Overlay shown while a request is pending; showWaitingLoading also schedules
     * mDismissWaitingLoad to hide it after 5 seconds.
     */
    private View mWaitingLoading;
    /**
     * Same numeric value as RESULT_CODE_CHOOSED, but it is the request code passed to
     * startActivityForResult.
     */
    private static final int REQUEST_CODE_CHANGE_GAME = 1;

    private GLDataSource mDS;
    private CommonDialogV3 mGameLabCommonDialog;
    /**
     * Last invitation message received or accepted; the no-argument restartMatch and refuseMatch
     * read it without a null check.
     */
    private GameLabMessageInfo mCurrentMessageInfo;
    /**
     * Only state updates carrying this id are handled by onUpdateStateNotify.
     */
    private long mCurMsgId;
    /**
     * Created on first use by resetCountDown and reused after that; each invite path installs its
     * own listener before start.
     */
    private CountDownTimer2 mCountDown;
    /**
     * Set only when the accept/refuse dialog countdown from onGLInviteNotify runs out; it
     * suppresses the toast in onUpdateStateNotify. It is cleared when a new dialog opens or a new
     * invite is sent.
     */
    private boolean mIsCountDownFinish = false;
    /**
     * Posted by showWaitingLoading and removed by hideWaitingLoading, so it only fires when no
     * answer hid the overlay within the delay.
     */
    private Runnable mDismissWaitingLoad = new Runnable() {
        @Override
        public void run() {
            if (GameResultActivity.this.mWaitingLoading != null) {
                GameResultActivity.this.mWaitingLoading.setVisibility(View.GONE);
            }
        }
    };
    private One2OneMatchPresenter mOne2OneMatchPresenter;
    /**
     * Stays null until setResultView computes it, and stays null when there is no game info.
     */
    private RESULT result;
    private GameInfo gameInfo;

    @Override
    public void onInviteResult(int resultCode, GameLabMessageInfo messageInfo) {
        if (isFinished() || isFinishing() || !isRunning()) {
            return;
        }
        if (resultCode == 204) {
            ToastUtil.show(R.string.a_l, 0);
        } else if (resultCode == 205) {
            Logger.e(TAG, "GameLabResCode.GAME_LAB_ALREADY_INVITED messageInfo : " + messageInfo);
            if (messageInfo == null) {
                ToastUtil.show(R.string.a_o, 0);
                return;
            }

            mCurrentMessageInfo = messageInfo;

            initDialog(getString(R.string.a_s, messageInfo.gameName),
                    getString(R.string.a_w));
            // The timeout is multiplied by 1000 to get milliseconds, so a timeout of 30 gives a
            // 30000 ms countdown.
            resetCountDown(messageInfo.timeout * 1000);
            // The listener is replaced after resetCountDown and before start. Ticks write the
            // remaining time into the positive button, and finishing closes the dialog through
            // resetResult.
            mCountDown.listener = new CountDownTimer2.TickListener() {
                @Override
                public void onFinish() {
                    resetResult();
                }

                @Override
                public void onTick(int restTime) {
                    mGameLabCommonDialog.updatePositiveText(getString(R.string.a2, restTime));
                }
            };
            mCountDown.start();
            // These lambdas capture the messageInfo from this answer, so they use the overloads
            // that take it instead of reading mCurrentMessageInfo.
            mGameLabCommonDialog.setOnPositive(() -> restartMatch(messageInfo));
            mGameLabCommonDialog.setOnNegative(() -> refuseMatch(messageInfo));
            mGameLabCommonDialog.show(getSupportFragmentManager());
        } else if (resultCode != 200){
            hideWaitingLoading();
            ToastUtil.show(R.string.a_o, 0);
        }
    }

    @Override
    public void onGLInviteNotify(GameLabInviteNotify inviteNotify) {
        if (!isRunning()) {
            return;
        }

        int opUid = mDS.gameInfo.getOpUid();

        if (opUid != inviteNotify.messages.get(0).fromUid) {
            return;
        }

        mCurrentMessageInfo = inviteNotify.messages.get(0);
        mCurMsgId = mCurrentMessageInfo.msgId;

        byte state = mCurrentMessageInfo.state;

        // State 1 swaps the rematch row for the waiting and cancel buttons. From here isInviting
        // is true until resetResult hides them again.
        if (state == 1) {
            hideWaitingLoading();
            battleAgainBtn.setVisibility(View.GONE);
            changeGameBtn.setVisibility(View.GONE);
            backBtn.setVisibility(View.GONE);
            waitingInviteBtn.setVisibility(View.VISIBLE);
            cancelInviteBtn.setVisibility(View.VISIBLE);
            resetCountDown(mCurrentMessageInfo.timeout * 1000);
            mCountDown.listener = new CountDownTimer2.TickListener() {
                @Override
                public void onFinish() {
                    resetResult();
                }

                @Override
                public void onTick(int restTime) {
                    waitingInviteBtn.setText(getString(R.string.akb, restTime));
                }
            };
            mCountDown.start();
            // Reports the cancel click, then opens the same exit dialog as the back button; that
            // dialog withdraws the invite.
            cancelInviteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String,String> map = new HashMap<>(1);
                    map.put("game_name", mCurrentMessageInfo.gameName);
                    reportEventToHive("0105044", GameResultActivity.class.getSimpleName(), map);

                    handleExist();
                }
            });
        } else if (state == 2) {
            if (isFinished() || isFinishing()) {
                return;
            }
            initDialog(getString(R.string.a_s, mCurrentMessageInfo.gameName),
                    getString(R.string.a_w));
            // Cleared before the new countdown so that a state update before expiry still shows
            // its toast.
            mIsCountDownFinish = false;
            resetCountDown(mCurrentMessageInfo.timeout * 1000);
            mCountDown.listener = new CountDownTimer2.TickListener() {
                @Override
                public void onFinish() {
                    resetResult();
                    mIsCountDownFinish = true;
                }

                @Override
                public void onTick(int restTime) {
                    mGameLabCommonDialog.updatePositiveText(getString(R.string.a2, restTime));
                }
            };
            mCountDown.start();
            mGameLabCommonDialog.setOnPositive(() -> restartMatch());
            mGameLabCommonDialog.setOnNegative(() -> refuseMatch());
            mGameLabCommonDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Positive action of the exit dialog. It always leaves the room and finishes. While inviting,
     * it first stops the countdown and sends operation 2 for the current message. Returns null;
     * only the side effects matter to the dialog.
     */
    public Unit onInviteCancelClicked(Map<String, String> params) {
        RoomSessionManager.getInstance().leaveRoom();
        if (isInviting()) {
            if (mCountDown != null) {
                mCountDown.cancel();
            }
            if (mOne2OneMatchPresenter != null && mCurrentMessageInfo != null) {
                mOne2OneMatchPresenter.gameLabModel.operateOne2OneMatch(mCurrentMessageInfo.fromUid,
                        (byte) 2,
                        mCurrentMessageInfo.gameNameId,
                        mCurrentMessageInfo.msgId);
            }
        }
        finish();
        reportEventToHive("0105040", GameListFragment.class.getSimpleName(), params);
        return null;
    }

    /**
     * Other button of the exit dialog; it only reports the click and leaves the screen as it is.
     */
    public Unit onGameListClicked(Map<String, String> params) {
        reportEventToHive("0105041", GameListFragment.class.getSimpleName(), params);
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mDS = GLDataSource.InstanceHolder.instance;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b7);
        initView();
        // setResultView runs after initView because it writes into the views found there.
        gameInfo = GLDataSource.InstanceHolder.instance.gameInfo;
        setResultView();
        // The presenter starts only after the views exist, since its callbacks change button
        // visibility.
        mOne2OneMatchPresenter = new One2OneMatchPresenter(this);
        registerPresenter(mOne2OneMatchPresenter);
        mOne2OneMatchPresenter.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling and dropping the listener stops ticks or onFinish from touching views after
        // destroy.
        if (mCountDown != null) {
            mCountDown.cancel();
            mCountDown.listener = null;
        }
        super.onDestroy();
    }

    /**
     * WIN gets its own rematch label, while LOSE and DRAW share one; a null result leaves the
     * default views.
     */
    private void setResultTitleImg() {
        if (result == null) {
            return;
        }
        switch (result) {
            case WIN:
                resultTitleImg.setBackgroundResource(R.drawable.a2o);
                battleAgainBtn.setText(R.string.a_v);
                break;
            case LOSE:
                resultTitleImg.setBackgroundResource(R.drawable.a2n);
                battleAgainBtn.setText(R.string.a_h);
                break;
            case DRAW:
                resultTitleImg.setBackgroundResource(R.drawable.a2m);
                battleAgainBtn.setText(R.string.a_h);
                break;
        }
    }

    @Override
    public boolean isShowGameMinView() {
        return true;
    }

    @Override
    public void onGLCheckUserStateNotify(GameLabCheckUserStateNotify gateCheckNotify) {
        if (!isRunning()) {
            return;
        }

        GLDataSource.InstanceHolder.instance.ackCheckUserState(gateCheckNotify, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHANGE_GAME && resultCode == RESULT_CODE_CHOOSED) {
            mIsCountDownFinish = false;
            mOne2OneMatchPresenter.gameLabModel.operateOne2OneMatch(gameInfo.opUid,
                    (byte) 1,
                    GLDataSource.InstanceHolder.instance.gameInfo.gameNameId,
                    gameInfo.msgId);
            showWaitingLoading();
        }
    }

    private void initView() {
        setSwipeBackEnable(false);
        resultTitleImg = findViewById(R.id.result_title_img);
        gameVsView = findViewById(R.id.gameVsView);
        battleAgainBtn = findViewById(R.id.battle_again);
        gameIconBg = findViewById(R.id.game_icon);
        // Rematch sends the same invite as onActivityResult. It reports message_type 1 for WIN or
        // DRAW and 2 for LOSE or a null result.
        battleAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsCountDownFinish = false;
                mOne2OneMatchPresenter.gameLabModel.operateOne2OneMatch(gameInfo.opUid,
                        (byte) 1,
                        GLDataSource.InstanceHolder.instance.gameInfo.gameNameId,
                        gameInfo.msgId);
                showWaitingLoading();

                Map<String,String> params = new HashMap<>(1);
                if (result == RESULT.WIN || result == RESULT.DRAW) {
                    params.put("message_type", "1");
                } else {
                    params.put("message_type","2");
                }
                reportEventToHive("0105033", InviteFriendFragment.class.getSimpleName(), params);
            }
        });
        changeGameBtn = findViewById(R.id.change_game);
        waitingInviteBtn = findViewById(R.id.waiting_game);
        cancelInviteBtn = findViewById(R.id.cancel_btn);
        backBtn = findViewById(R.id.back_btn);
        changeGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameResultActivity.this, ChangeGameActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHANGE_GAME);
                reportEventToHive("0105034", ChangeGameActivity.class.getSimpleName(), null);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportEventToHive("0105035", GameResultActivity.class.getSimpleName(), null);
                handleExist();
            }
        });
        DefaultRightTopBar topBar = findViewById(R.id.default_bar);
        topBar.setShowMainContentChild(false);
        topBar.setShowConnectionEnabled(true);
        mWaitingLoading = findViewById(R.id.waiting_layout);
    }

    /**
     * Uses the waiting button's visibility as the inviting flag, so it follows the same show/hide
     * calls as the UI.
     */
    private boolean isInviting() {
        return waitingInviteBtn != null && waitingInviteBtn.getVisibility() == View.VISIBLE;
    }

    /**
     * Dismisses a dialog that is still showing, but only while the activity is not finishing, then
     * builds a fresh one. Callers must set the positive and negative actions and call show.
     */
    private void initDialog(String title, String subTitle) {
        if (mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
            if (!isFinished() && !isFinishing()) {
                mGameLabCommonDialog.dismissAllowingStateLoss();
            }
        }
        mGameLabCommonDialog = CommonDialogV3.Companion.newInstance(
                null,
                title,
                Gravity.CENTER,
                subTitle,
                null,
                true,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                true,
                null,
                true,
                null,
                true);
    }

    /**
     * Cancels the countdown first so its onFinish cannot reset the buttons while the accept is
     * pending. mCurMsgId then points at this message so its state update is matched.
     */
    public Unit restartMatch(GameLabMessageInfo messageInfo) {
        HashMap<String,String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.acceptInvite(messageInfo.fromUid, messageInfo.gameNameId, messageInfo.msgId);
        mCurMsgId = messageInfo.msgId;
        showWaitingLoading();
        // In the 205 path mCurrentMessageInfo was set to this same message, so the reported game
        // name matches it.
        if (mCurrentMessageInfo != null && mCurrentMessageInfo.gameName != null) {
            params.put("game_name", mCurrentMessageInfo.gameName);
        }
        reportEventToHive("0105042", GameActivity.class.getSimpleName(), params);
        return null;
    }

    /**
     * Same as the accept path, but it refuses the invite and leaves mCurMsgId and the overlay
     * unchanged.
     */
    public Unit refuseMatch(GameLabMessageInfo messageInfo) {
        HashMap<String,String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.refuseInvite(messageInfo.fromUid, messageInfo.gameNameId, messageInfo.msgId);
        if (mCurrentMessageInfo != null && mCurrentMessageInfo.gameName != null) {
            params.put("game_name", mCurrentMessageInfo.gameName);
        }
        reportEventToHive("0105043", GameResultActivity.class.getSimpleName(), params);
        return null;
    }

    /**
     * Used by the state-2 dialog, which sets mCurrentMessageInfo before it is shown.
     */
    public Unit restartMatch() {
        HashMap<String,String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.acceptInvite(mCurrentMessageInfo.fromUid, mCurrentMessageInfo.gameNameId, mCurrentMessageInfo.msgId);
        mCurMsgId = mCurrentMessageInfo.msgId;
        showWaitingLoading();
        params.put("game_name", mCurrentMessageInfo.gameName);
        reportEventToHive("0105042", GameActivity.class.getSimpleName(), params);
        return null;
    }

    public Unit refuseMatch() {
        HashMap<String,String> params = new HashMap<>(1);
        mCountDown.cancel();
        mOne2OneMatchPresenter.refuseInvite(mCurrentMessageInfo.fromUid, mCurrentMessageInfo.gameNameId, mCurrentMessageInfo.msgId);
        params.put("game_name", mCurrentMessageInfo.gameName);
        reportEventToHive("0105043", GameResultActivity.class.getSimpleName(), params);
        return null;
    }

    @Override
    public void onUpdateStateNotify(long msgId, int state) {
        if (mCurMsgId == msgId) {
            hideWaitingLoading();
            if (mCurrentMessageInfo != null && mCurrentMessageInfo.state == 1 && (state == 2 || state == 3)) {
                refused();
                return;
            }
            if (state == 8) {
                ToastUtil.show(R.string.gr, 0);
                return;
            }
            if (isRunning() && !mIsCountDownFinish) {
                ToastUtil.show(R.string.a_t, 0);
            }
            resetResult();
        }
    }

    /**
     * Safe to repeat: it cancels the countdown, closes a showing dialog unless the activity is
     * finishing, and restores the rematch, change and back buttons.
     */
    private void resetResult() {
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        if (!isFinished() && !isFinishing() && mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
            mGameLabCommonDialog.dismissAllowingStateLoss();
        }
        battleAgainBtn.setVisibility(View.VISIBLE);
        changeGameBtn.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        waitingInviteBtn.setVisibility(View.GONE);
        cancelInviteBtn.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        handleExist();
    }

    /**
     * The dialog text depends on isInviting. The same params map, with content Inviting or
     * NoAction, is passed to both button handlers for reporting.
     */
    private void handleExist() {
        HashMap<String,String> params = new HashMap<>(1);
        String content = "";
        if (isInviting()) {
            content = getString(R.string.a_y);
            params.put("content", "Inviting");
        } else {
            content = getString(R.string.a_x);
            params.put("content", "NoAction");
        }
        CommonDialogV3 dialogV3 = CommonDialogV3.Companion.newInstance(
                null,
                content,
                Gravity.CENTER,
                getString(R.string.wz),
                () -> onInviteCancelClicked(params),
                true,
                getString(R.string.wy),
                () -> onGameListClicked(params),
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                true,
                null,
                true,
                null,
                true);
        dialogV3.show(getSupportFragmentManager());
    }

    /**
     * The first call creates the timer. Later calls change its duration and cancel any running
     * countdown, and the caller sets a listener and calls start.
     */
    private void resetCountDown(int millis) {
        if (mCountDown == null) {
            mCountDown = new CountDownTimer2(millis);
        } else {
            mCountDown.millisInFuture = millis;
            mCountDown.cancel();
        }
    }

    @Override
    public void onMatchedNotify(GameMatchedNotify notify) {
        // The overlay is hidden even for notifies that are ignored below.
        hideWaitingLoading();

        // Only a match with the current opponent and match method 1 is acted on.
        if (notify == null || notify.opUid != mDS.gameInfo.opUid
                || notify.matchMethod != 1) {
            return;
        }
        // When the screen is not running, it just closes without opening the game.
        if (!isRunning()) {
            finish();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getContext(), GameActivity.class);
        startActivity(intent);

        // The game screen is started first and only then is the match passed to cancelMatch with
        // its id and game, then this screen closes; resetResult after finish still resets the
        // buttons, dialog and countdown.
        GLDataSource.InstanceHolder.instance.cancelMatch(notify.matchId, notify.gameNameId);
        finish();
        resetResult();
    }

    @Override
    public void onRefuseResult() {
        resetResult();
    }

    /**
     * Opens the profile for uid and adds the extras that mark the jump as coming from this screen.
     */
    private void gotoContactInfoActivity(final int uid) {
        ContactInfoActivityNew.launchFromActivity(this, uid, new Function1<Intent, Unit>() {
            public Unit invoke(Intent intent) {
                intent.putExtra("enable_fromgamelab", true);
                intent.putExtra("jump_form_source", 12); //对局结束
                return null;
            }
        }, null);
    }

    /**
     * Fills both sides of the vs view and the game icon, then sets result. Tapping either avatar
     * reports the tap and opens that user's profile.
     */
    private void setResultView() {
        if (gameInfo == null) {
            return ;
        }

        String myAvatarUrl = RennoRexUtils.getAvatarUrl();
        String myNickName = RennoRexUtils.getNickname();
        View.OnClickListener myInfoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportEventToHive("0100014", ContactInfoActivityNew.class.getSimpleName(), null);
                gotoContactInfoActivity(RennoRexUtils.getUid());
            }
        };
        gameVsView.myAvatar.setImageUrl(myAvatarUrl);
        gameVsView.myNameView.setText(myNickName);
        gameVsView.myAvatar.setOnClickListener(myInfoClickListener);
        gameVsView.showCompetitor(
                gameInfo.opIconUrl,
                gameInfo.opNickName,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reportEventToHive("0100023", ContactInfoActivityNew.class.getSimpleName(), null);
                        gotoContactInfoActivity(gameInfo.opUid);
                    }
                });

        // Without a draw, the winner id string is compared with the current uid after
        // DeviceUtils.unsignedIntToString. Any mismatch counts as LOSE.
        if (gameInfo.isDraw()) {
            result = RESULT.DRAW;
        } else {
            String winnerId = gameInfo.getWinnerUserId();
            result = !winnerId.equals(DeviceUtils.unsignedIntToString(RennoRexUtils.getUid()))
                    ? RESULT.LOSE
                    : RESULT.WIN;
        }

        GLDataSource dataSource = mDS;
        String iconUrl = null;
        // Takes the icon of the first game item whose id matches the current game; if none
        // matches, a null URL is passed to the image view.
        for (GameItem gameItem : dataSource.gameItems) {
            if (gameItem.gameNameId == dataSource.gameInfo.getGameNameId()) {
                iconUrl = gameItem.iconUrl;
                break;
            }
        }
        gameIconBg.setImageUrl(iconUrl);
        setResultTitleImg();
    }

    /**
     * Each call posts another delayed hide. hideWaitingLoading removes every pending post of the
     * runnable.
     */
    private void showWaitingLoading() {
        mWaitingLoading.setVisibility(View.VISIBLE);
        mUIHandler.postDelayed(mDismissWaitingLoad, 5000);
    }

    private void hideWaitingLoading() {
        mWaitingLoading.setVisibility(View.GONE);
        mUIHandler.removeCallbacks(mDismissWaitingLoad);
    }

    /**
     * The toast appears only while running, but the room is always left and the screen always
     * closes.
     */
    private void refused() {
        if (isRunning()) {
            ToastUtil.show(R.string.a_u, 0);
        }
        RoomSessionManager.getInstance().leaveRoom();
        finish();
    }

    /**
     * Base parameters come from the page id, this class and bindUri. Entries from paramsMap are
     * added with putAll, so on equal keys they replace the base values; a null map adds nothing.
     */
    private void reportEventToHive(String eventId, String bindUri, Map<String, String> paramsMap) {
        HashMap<String, String> params = PageNameRegistry.buildReportParams(getPageId(), GameResultActivity.class, bindUri, null);
        if (paramsMap != null) {
            params.putAll(paramsMap);
        }
        StatReporter.report(eventId, params);
    }

    @Override
    public void onCancelResult() {
        resetResult();
    }

    @Override
    public void onAcceptResult() {

    }
}
