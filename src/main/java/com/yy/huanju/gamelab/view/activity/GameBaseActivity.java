/*
 * Base activity that can lay a draggable mini control for the current voice room over its content:
 * an avatar that expands to show mic and speaker buttons. onPostCreate calls addGameMinView, which
 * inflates the overlay only when isShowGameMinView returns true. The base class returns false
 * there, so without an override every view field stays null, and onResume and onYYCreate guard for
 * that. Clicks read the mic and speaker flags from RoomSessionManager and ask it to switch. They
 * then repaint the icons and report an event tagged with the game name from GLDataSource.
 */
package com.yy.huanju.gamelab.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.draravik.MyApplication;
import com.draravik.gamelab.view.activity.GameActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.game.GameInfo;
import com.yy.huanju.gamelab.view.widget.DragableView;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import java.util.HashMap;

import app.core.DensityUtils;
import app.room.entity.RoomEntity;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;
import app.navigation.page.PageNameRegistry;
import common.util.text.log.StringBuilderUtils;

import app.livestats.StatisManager;

public class GameBaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Side of the collapsed square, with only the avatar showing. MIN_SIZE is the side of the
     * expanded square, which also holds the mic and speaker buttons.
     */
    private static final int MIN_DEFAULT_SIZE = DensityUtils.dp2px(40);
    private static final int MIN_SIZE = DensityUtils.dp2px(84);
    /**
     * Static, so it is measured once per process and later activities reuse it. 0 means not yet
     * measured.
     */
    private static int STATUS_BAR_HEIGHT = 0;
    private static final String TAG = "game-labGameBaseActivity";
    private HelloAvatar mAvatar;
    /**
     * Held here because the room session keeps its listeners weakly.
     */
    private RoomCreateCallback mJoinCallback = new RoomCreateCallback() {
        @Override
        public void onRoomInfo(RoomEntity roomEntity) {
            // Joining a room shows the mini view again. No room event hides it.
            GameBaseActivity.this.mRootView.setVisibility(View.VISIBLE);
        }
    };
    private View mMic;
    private View mMicIndicator;
    private DragableView mMinRootView;
    private View mRootView;
    private View mSpeaker;

    private void addGameMinView() {
        // The mMinRootView check stops a second call from inflating and registering again.
        if (isShowGameMinView() && this.mMinRootView == null) {
            LayoutInflater.from(MyApplication.appContext).inflate(R.layout.layout_game_min_view, getSwipeBackLayout());
            // mRootView and mMinRootView point to the same view. One is used for visibility, the
            // other for size and position.
            this.mRootView = findViewById(R.id.v_slide_view);
            // 8 and 0 are View.GONE and View.VISIBLE, so the overlay shows only while in a room.
            this.mRootView.setVisibility(!RoomSessionManager.getInstance().isInRoom() ? 8 : 0);
            this.mMinRootView = (DragableView) findViewById(R.id.v_slide_view);
            this.mMicIndicator = findViewById(R.id.iv_mic_indicator);
            this.mMic = findViewById(R.id.btn_mic_control);
            this.mMic.setOnClickListener(this);
            this.mSpeaker = findViewById(R.id.btn_loudspeaker_control);
            this.mSpeaker.setOnClickListener(this);
            this.mAvatar = (HelloAvatar) findViewById(R.id.v_avatar);
            this.mAvatar.setOnClickListener(this);
            // The overlay always starts collapsed.
            hideMinControlView();
            if (STATUS_BAR_HEIGHT == 0) {
                // Measure the status bar height once, after the first layout pass
                this.mMinRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the measurement run on one layout pass
                        // only.
                        GameBaseActivity.this.mMinRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Keeps a height already stored and measures only while it is still 0.
                        GameBaseActivity.STATUS_BAR_HEIGHT = GameBaseActivity.STATUS_BAR_HEIGHT == 0 ? DensityUtils.getStatusBarHeight(GameBaseActivity.this) : GameBaseActivity.STATUS_BAR_HEIGHT;
                        // Places the overlay just below the status bar.
                        GameBaseActivity.this.mMinRootView.setY(GameBaseActivity.STATUS_BAR_HEIGHT);
                    }
                });
            } else {
                this.mMinRootView.setY(STATUS_BAR_HEIGHT);
            }
            // Must run after mMic, mSpeaker and mMicIndicator are assigned, since the icon setters
            // use them.
            initView();
            // Registered only after the views exist, because the callback writes to mRootView.
            RoomSessionManager.getInstance().addRoomStateListener(this.mJoinCallback);
        }
    }

    /**
     * Collapses to the avatar alone, in a MIN_DEFAULT_SIZE square.
     */
    private void hideMinControlView() {
        this.mMic.setVisibility(View.GONE);
        this.mSpeaker.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mMinRootView.getLayoutParams();
        int size = MIN_DEFAULT_SIZE;
        layoutParams.height = size;
        layoutParams.width = size;
        this.mMinRootView.setLayoutParams(layoutParams);
        this.mMinRootView.maxX = 0.0F;
    }

    /**
     * Paints the icons from the session's current micEnabled and roomSpeakerEnabled flags, so it
     * reflects a switch only when called after it.
     */
    private void initView() {
        RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
        boolean micClosed = !roomSessionManager.micEnabled;
        boolean speakerClosed = !roomSessionManager.roomSpeakerEnabled;
        if (micClosed) {
            onCloseMic();
        } else {
            onOpenMic();
        }
        if (speakerClosed) {
            onCloseSpeaker();
        } else {
            onOpenSpeaker();
        }
    }

    private void showMinControlView() {
        this.mMic.setVisibility(View.VISIBLE);
        this.mSpeaker.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mMinRootView.getLayoutParams();
        int size = MIN_SIZE;
        layoutParams.height = size;
        layoutParams.width = size;
        this.mMinRootView.setLayoutParams(layoutParams);
        this.mMinRootView.maxX = 0.0F;
    }

    /**
     * Subclasses return true to get the overlay. With false, addGameMinView does nothing.
     */
    public boolean isShowGameMinView() {
        return false;
    }

    public void onCloseMic() {
        this.mMic.setBackgroundResource(R.drawable.ic_game_mic_off);
        this.mMicIndicator.setBackgroundResource(R.drawable.ic_game_mic_indicator_off);
    }

    public void onCloseSpeaker() {
        this.mSpeaker.setBackgroundResource(R.drawable.ic_game_speaker_off);
    }

    public void onOpenMic() {
        this.mMic.setBackgroundResource(R.drawable.ic_game_mic_on);
        this.mMicIndicator.setBackgroundResource(R.drawable.ic_game_mic_indicator_on);
    }

    public void onOpenSpeaker() {
        this.mSpeaker.setBackgroundResource(R.drawable.ic_game_speaker_on);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        addGameMinView();
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = this.mRootView;
        if (view != null) {
            // Hides the overlay if the user left the room while this activity was in the
            // background.
            view.setVisibility(RoomSessionManager.getInstance().isInRoom() ? 0 : 8);
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        HelloAvatar helloAvatar = this.mAvatar;
        if (helloAvatar != null) {
            // Skipped when the overlay was never inflated.
            helloAvatar.setImageUrl(RennoRexUtils.getAvatarUrl());
        }
    }

    @Override
    public void onClick(View view) {
        RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
        // Both flags are read before any switch, so they describe the state before the click.
        boolean micClosed = !roomSessionManager.micEnabled;
        boolean speakerClosed = !roomSessionManager.roomSpeakerEnabled;
        GameInfo gameInfo = GLDataSource.InstanceHolder.instance.gameInfo;
        HashMap<String, String> params = PageNameRegistry.buildReportParams(getPageId(), GameActivity.class, GameActivity.class.getSimpleName(), null);
        // An absent gameInfo reports an empty game name.
        params.put(GameInfo.GAME_NAME, gameInfo != null ? gameInfo.localGameName : "");
        int id = view.getId();
        if (id != R.id.btn_loudspeaker_control) {
            if (id != R.id.btn_mic_control) {
                if (id == R.id.v_avatar) {
                    // 8 is View.GONE: a hidden mic button means the overlay is collapsed, so a tap
                    // expands it, and otherwise collapses it.
                    if (this.mMic.getVisibility() == 8) {
                        showMinControlView();
                    } else {
                        hideMinControlView();
                    }
                    StatisManager.instance.reportEvent("0105027", params);
                    return;
                }
                return;
            }
            StringBuilderUtils.appendAndLog(StringBuilderUtils.newBuilder("open or close mic, isMuteMe "), !micClosed, TAG);
            RoomSessionManager.getInstance().switchMic(micClosed);
            // The session reports no mic change, so the icons are synced from its state here.
            initView();
            // Records the state before the click: "2" if the mic was on, "1" if it was off. For
            // example, a tap while muted reports "1".
            params.put("mic_state", !micClosed ? "2" : "1");
            StatisManager.instance.reportEvent("0105029", params);
            return;
        }
        StringBuilderUtils.appendAndLog(StringBuilderUtils.newBuilder("open or close speaker, muteplayer "), !speakerClosed, TAG);
        RoomSessionManager.getInstance().switchSpeaker(speakerClosed);
        initView();
        // Likewise records the speaker state before the click: "2" if it was on, "1" if it was
        // off.
        params.put("voice_state", !speakerClosed ? "2" : "1");
        StatisManager.instance.reportEvent("0105028", params);
    }
}
