/*
 * Runs the matchmaking screen. It shows the player's own avatar and name, a placeholder opponent,
 * and three dots that light in turn every 500 ms while the shared GLDataSource searches. onCreate
 * builds the views, registers this activity as the match listener and starts an optional timeout,
 * and onYYCreate then asks the data source to start matching. A match notification fills in the
 * opponent and, after a conflict check through DalroRexManager, may open GameActivity; this screen
 * closes in every outcome. A match error or the timeout shows a toast and closes the screen, while
 * Back and the exit button both open a confirmation dialog before the match is cancelled.
 */
package com.draravik.gamelab.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.view.fragment.MatchGameDialog;
import com.yy.huanju.gamelab.view.widget.GameVsView;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import app.dalrorex.DalroRexManager;
import com.yy.huanju.gamelab.listener.GameMatchListener;
import app.navigation.page.PageNameRegistry;
import app.media.transfer.CountDownTimer2;
import app.callbacks.RennoRexUtils;
import app.core.ToastUtil;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import kotlin.Unit;

import app.livestats.StatisManager;
import app.logging.Logger;

public class GameLabMatchActivity extends BaseActivity implements GameMatchListener, View.OnClickListener {
    private static final String TAG = "game-lab" + GameLabMatchActivity.class.getSimpleName();

    private GameVsView mGameVsView;
    private final GLDataSource mDS = GLDataSource.InstanceHolder.instance;
    private TextView mTvMessage;
    private Button mEixtButton;

    private CountDownTimer2 mCountDownTimer;

    /**
     * Bound to the looper of the thread that creates the activity, so the dot runnable runs on
     * that thread and may touch views directly.
     */
    public Handler mLotHandler = new Handler(Looper.myLooper());
    /**
     * Index of the lit dot; it cycles 0, 1, 2, 0.
     */
    private int mLotIndex = 0;

    /**
     * Reschedules itself forever; only onDestroy stops it.
     */
    public Runnable mLotRunable = new Runnable() {
        @Override
        public void run() {
            // only the dot at the current index is highlighted
            for (int i = 0; i < 3; i++) {
                // Assumes initView has already added the three dots, which holds because initView
                // posts this runnable only after adding them.
                mGameVsView.matchingLayout.getChildAt(i).setEnabled(i == mLotIndex);
            }
            mLotIndex++;
            // Example: after dot 2 lights, the index becomes 3 and wraps to 0, so dot 0 lights
            // next.
            if (mLotIndex == 3) {
                mLotIndex = 0;
            }
            // 相隔500毫秒
            mLotHandler.removeCallbacks(mLotRunable);
            // Clearing pending copies first keeps at most one scheduled run, even if the runnable
            // is posted again from elsewhere.
            mLotHandler.postDelayed(mLotRunable, 500);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_lab_match);
        setSwipeBackEnable(false);

        mGameVsView = (GameVsView) findViewById(R.id.game_vs_view);
        mEixtButton = (Button) findViewById(R.id.game_match_exit_btn);
        mEixtButton.setOnClickListener(this);
        mTvMessage = (TextView) findViewById(R.id.tv_game_match_message);
        // GLDataSource holds its listeners weakly; this activity outlives the match.
        mDS.addMatchedListener(this);
        DefaultRightTopBar topBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        topBar.setShowMainContentChild(false);
        topBar.setShowConnectionEnabled(true);

        initView();

        // Runs after initView, so the timeout starts once the screen is built.
        countDown();
    }

    private void countDown() {
        int timeout = GLDataSource.InstanceHolder.instance.defaultTimeout;
        // A timeout of zero disables the timer and leaves mCountDownTimer null, which onDestroy
        // checks.
        if (timeout == 0) {
            return;
        }

        mCountDownTimer = new CountDownTimer2(timeout * 1000);
        mCountDownTimer.listener = new CountDownTimer2.TickListener() {
            @Override
            public void onTick(int remainSecs) {
            }

            @Override
            public void onFinish() {
                // showToast also finishes, so the timeout closes the screen.
                showToast(getString(R.string.game_match_timeout));
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        //发送请求开始匹配
        mDS.startMatch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the dot loop, which would otherwise keep posting after the views are gone.
        mLotHandler.removeCallbacks(mLotRunable);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void initView() {
        String iconUrl = RennoRexUtils.getAvatarUrl();
        String nickName = RennoRexUtils.getNickname();
        mGameVsView.myAvatar.setImageUrl(iconUrl);
        mGameVsView.myNameView.setText(nickName);
        // The opponent is unknown until a match arrives, so the default competitor image is shown.
        mTvMessage.setText(R.string.game_matching);
        mGameVsView.competitorAvatar.setImageResource(R.drawable.game_vs_competitor_default);
        // three dots that light up in turn while matching
        for (int i = 0; i < 3; i++) {
            View dot = new View(mGameVsView.getContext());
            dot.setBackgroundResource(R.drawable.game_lot_dot_bg);
            dot.setEnabled(false);
            // LayoutParams sizes are in pixels: 20×20 dots, with a 10 px left margin on every dot
            // except the first.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0) {
                params.leftMargin = 10;
            }
            mGameVsView.matchingLayout.addView(dot, params);
        }
        mGameVsView.matchingLayout.setVisibility(View.VISIBLE);
        // The competitor name stays hidden until a match arrives.
        mGameVsView.competitorNameView.setVisibility(View.GONE);
        mLotHandler.post(mLotRunable);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back opens the dialog instead of closing the screen.
        cancelGameMatch();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.game_match_exit_btn) {
            cancelGameMatch();
        }
    }

    private void cancelGameMatch() {
        String title = getString(R.string.game_match_exit_tip);
        // The Kotlin callbacks must return Unit, hence Unit.INSTANCE in each lambda.
        CommonDialogV3 exitGameDialog = CommonDialogV3.Companion.newInstance(
                null,
                title,
                Gravity.CENTER,
                getString(R.string.game_match_exit_confirm),
                () -> {
                    sendCancelMatchRequest();
                    return Unit.INSTANCE;
                },
                true,
                getString(R.string.cancel),
                () -> Unit.INSTANCE,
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
        // Leaving goes through sendCancelMatchRequest, which sends the cancel and then finishes;
        // the negative button only closes the dialog.
        exitGameDialog.show(getSupportFragmentManager());

        // Reported each time the exit dialog is shown, before the user chooses.
        StatisManager.instance.reportEvent("0105008",
                PageNameRegistry.buildReportParams(getPageId(), GameLabMatchActivity.class, GameLabMatchActivity.class.getSimpleName(), null));
    }

    public void sendCancelMatchRequest() {
        // While matching no match id exists yet (the start-match answer carries none), so the
        // cancel names the game only.
        mDS.cancelMatch(0L, mDS.gameInfo.gameNameId);

        // Uses the MatchGameDialog class name as the view name in the report.
        StatisManager.instance.reportEvent("0105009",
                PageNameRegistry.buildReportParams(getPageId(), GameLabMatchActivity.class, MatchGameDialog.class.getSimpleName(), null));

        finish();
    }

    @Override
    public void onMatchError(int errorCode) {
        // Logs the error code only; the user sees a generic failure toast.
        Logger.error(TAG, "onMatchError errorCode: " + errorCode);
        // Like the timeout: the toast closes the screen.
        showToast(getString(R.string.game_match_failed));
    }

    @Override
    public void onGameMatchedNotify(GameMatchedNotify notify) {
        // Notifications that arrive once isRunning is false are ignored.
        if (!isRunning()) {
            return;
        }
        String iconUrl = notify.opIconUrl;
        String nickName = notify.opNickName;
        // updateViewInfo switches to the UI thread, so this callback may be called from any
        // thread.
        updateViewInfo(iconUrl, nickName);
        // 收到消息
        DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_GAME, new DalroRexManager.ConflictCallback() {
            @Override
            public void onDismissed() {
                Intent intent = new Intent();
                intent.setClass(getContext(), GameActivity.class);
                // The game activity is started before the cancel request is sent and before this
                // screen finishes.
                startActivity(intent);
                // Once the game is entered, the match is cancelled with the matched match and game
                // ids.
                GLDataSource.InstanceHolder.instance.cancelMatch(notify.matchId, notify.gameNameId);
                finish();
            }

            @Override
            public void onFailed() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void updateViewInfo(final String iconUrl, final String nickName) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing null as the third argument leaves that part of the competitor display
                // unset.
                mGameVsView.showCompetitor(iconUrl, nickName, null);
                mTvMessage.setText(R.string.game_matched);
            }
        });
    }

    public void showToast(String msg) {
        // Every caller wants the screen closed after the message, so finish follows the toast
        // here.
        ToastUtil.show(msg, 1);
        finish();
    }
}
