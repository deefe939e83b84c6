/*
 * Shows a floating mini music player that flips between two faces: a collapsed disk whose button
 * spins while music plays, and an expanded control panel. Both faces are inflated once in the
 * constructor and kept as stacked children, so a mode change only moves them along X and toggles
 * visibility. viewMode and playStatus drive the faces: applyViewMode places them at once,
 * switchViewMode slides between them with cached animator sets, and updateDiskRotation starts or
 * stops the spin. Since widths are only known after layout, onLayout reapplies the current mode
 * once after each attach. Button taps go to a presenter held in musicPanelObserver, and volume
 * drags go to volumeChangeListener.
 */
package com.yy.huanju.musicplayer.miniplayer;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.draravik.content.provider.MyMusicListProvider;
import com.draravik.musiccenter.MusicCenterActivity;
import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.musiccenter.MyMusicLabelDialog;

import dora.voice.changer.R;

import java.util.List;

import app.logging.Logger;
import app.core.ToastUtil;
import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;
import lib.base.app.music.helper.MusicInfoHelper;
import lib.base.app.player.anim.DiskInListener;
import lib.base.app.player.anim.DiskOutListener;
import lib.base.app.player.anim.PanelInListener;
import lib.base.app.player.anim.PanelOutListener;
import lib.base.app.component.music.callback.NextCallback;
import lib.base.app.component.music.callback.PlayStatusCallback;
import lib.base.app.request.DialogRequest;
import lib.base.app.request.RequestDispatcher;
import common.util.text.log.StringBuilderUtils;
import app.core.AppState;

public class MiniMusicPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Collapsed face; its click also reaches onClick, so no separate listener is needed for it.
     */
    public View diskView;

    /**
     * Expanded face holding the title, volume bar and control buttons.
     */
    public View panelView;

    public ImageButton diskButton;

    public ImageButton closeButton;

    public ImageButton hiddenButton;

    public ImageButton volumeButton;

    public ImageButton playStatusButton;

    public ImageButton nextButton;

    public ImageButton playListButton;

    public ImageButton labelButton;

    public SeekBar volumeSeekBar;

    public TextView titleView;

    public TextView musicTypeView;

    // 1: disk mode, 2: panel mode
    public int viewMode;

    // 1: playing, 2: paused
    public int playStatus = 2;

    /**
     * Both sets are built lazily on the first animated switch in their direction and reused
     * afterwards with the same keyframes.
     */
    public AnimatorSet toDiskAnimatorSet;
    public AnimatorSet toPanelAnimatorSet;
    /**
     * Infinite spin of diskButton, built once on the first updateDiskRotation call.
     */
    public ObjectAnimator rotationAnimator;

    /**
     * Cubic Bézier ease-in-out curve with control points (0.645, 0.045) and (0.355, 1), shared by
     * every face-switch animator; the spin uses a linear curve instead.
     */
    public Interpolator interpolator = new PathInterpolator(0.645f, 0.045f, 0.355f, 1f);

    /**
     * Receives volume bar events forwarded by the three SeekBar callbacks; when null those events
     * are dropped.
     */
    public SeekBar.OnSeekBarChangeListener volumeChangeListener;

    /**
     * Every button except hide and disk relies on this being a CRMiniMusicPresenter, since onClick
     * casts it without checking; when null those buttons do nothing.
     */
    public MusicPanelObserver musicPanelObserver;

    /**
     * True once the current mode has been applied with real widths; reset on attach and detach so
     * the next layout applies it again.
     */
    public boolean layoutCompleted = false;

    public MiniMusicPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniMusicPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so the views can be added in a chosen order below.
        diskView = LayoutInflater.from(getContext()).inflate(R.layout.uw, this, false);
        diskButton = diskView.findViewById(R.id.mini_music_player_disk);
        diskView.setOnClickListener(this);


        panelView = LayoutInflater.from(getContext()).inflate(R.layout.ux, this, false);
        closeButton = panelView.findViewById(R.id.mini_music_player_close_btn);
        hiddenButton = panelView.findViewById(R.id.mini_music_player_hidden_btn);
        volumeButton = panelView.findViewById(R.id.mini_music_player_volume_btn);
        playStatusButton = panelView.findViewById(R.id.mini_music_player_play_status_btn);
        nextButton = panelView.findViewById(R.id.mini_music_player_next_btn);
        playListButton = panelView.findViewById(R.id.mini_music_player_play_list_btn);
        volumeSeekBar = panelView.findViewById(R.id.mini_music_player_volume_seekbar);
        titleView = panelView.findViewById(R.id.mini_music_player_title);
        musicTypeView = panelView.findViewById(R.id.mini_music_type);
        labelButton = panelView.findViewById(R.id.mini_music_player_label_btn);

        closeButton.setOnClickListener(this);
        hiddenButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        playStatusButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playListButton.setOnClickListener(this);
        volumeSeekBar.setOnSeekBarChangeListener(this);
        labelButton.setOnClickListener(this);

        // Panel is added first and the disk second, so the disk is drawn on top where they
        // overlap.
        addView(panelView);
        addView(diskView);

        // Only records disk mode here; translations need measured widths, so onLayout applies them
        // later.
        updateViewMode(1);

        // The layout preview gets the disk face straight away and is shown; at runtime visibility
        // is left to the caller.
        if (isInEditMode()) {
            applyViewMode(1);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Places both faces without animation; before the first layout getWidth returns 0, so the
     * hidden face sits at translation 0 until onLayout calls this again. Any other mode value only
     * updates viewMode and the title.
     */
    public final void applyViewMode(int mode) {
        updateViewMode(mode);
        switch (mode) {
            case 1:
                diskView.setTranslationX(0);
                panelView.setTranslationX(-panelView.getWidth());
                panelView.setVisibility(View.GONE);
                diskView.setVisibility(VISIBLE);
                // Before the first layout pass, asks the disk to lay out again so it picks up its
                // visible state.
                if (!layoutCompleted) {
                    diskView.requestLayout();
                }
                updateDiskRotation();
                break;
            case 2:
                panelView.setTranslationX(0);
                diskView.setTranslationX(-diskView.getWidth());
                panelView.setVisibility(VISIBLE);
                diskView.setVisibility(GONE);
                updateDiskRotation();
                break;
            default:
                break;
        }
    }

    /**
     * Returns this for chaining; only mode 2 gives the title focus and the selected state, and
     * every other value clears both.
     */
    public MiniMusicPlayer updateViewMode(int mode) {
        viewMode = mode;
        switch (viewMode) {
            case 2:
                titleView.requestFocus();
                titleView.setSelected(true);
                break;
            case 1:
            default:
                titleView.clearFocus();
                titleView.setSelected(false);
                break;
        }
        return MiniMusicPlayer.this;
    }

    /**
     * 切换播放器显示模式。
     * 只支持磁盘显示模式和面板显示模式
     *
     * @param viewMode  1 为磁盘模式，2 为面板模式
     * @param doesAnimator 是否播放切换动画
     */
    public boolean switchViewMode(int viewMode, boolean doesAnimator) {
        // 相同模式不需要切换
        if (viewMode == this.viewMode) {
            return false;
        }
        // Example with a disk 100 px and panel 300 px wide, going from disk to panel: the disk
        // slides from 0 to -100 in 150 ms, then the panel slides from -300 to 0 in 350 ms, 500 ms
        // in all.
        switch (viewMode) {
            case 1:
                // 显示磁盘View
                if (doesAnimator) {
                    // Start keyframes take the translations at the moment the set is first built,
                    // and later runs replay those same values.
                    if (toDiskAnimatorSet == null) {
                        PropertyValuesHolder diskHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                                Keyframe.ofFloat(0, diskView.getTranslationX()),
                                Keyframe.ofFloat(1, 0));
                        PropertyValuesHolder panelHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                                Keyframe.ofFloat(0, panelView.getTranslationX()),
                                Keyframe.ofFloat(1, -panelView.getWidth()));

                        // Despite its name, this animator moves panelView out to minus its width
                        // over 350 ms, and it runs first.
                        ObjectAnimator toDisk = ObjectAnimator.ofPropertyValuesHolder(panelView, panelHolder);
                        toDisk.setDuration(350);
                        toDisk.setInterpolator(interpolator);
                        toDisk.addListener(new DiskInListener(this));

                        // Despite its name, this animator brings diskView back to 0 over 150 ms,
                        // after the panel has left.
                        ObjectAnimator toPanel = ObjectAnimator.ofPropertyValuesHolder(diskView, diskHolder);
                        toPanel.setDuration(150);
                        toPanel.setInterpolator(interpolator);
                        toPanel.addListener(new PanelOutListener(this));

                        toDiskAnimatorSet = new AnimatorSet();
                        toDiskAnimatorSet.playSequentially(toDisk, toPanel);
                    }
                    // A run already in progress is not restarted, so repeated taps during the
                    // slide do not stack animations.
                    if (!toDiskAnimatorSet.isStarted()) {
                        toDiskAnimatorSet.start();
                    }
                } else {
                    // Instant path sets visibility and translation directly; the animated path
                    // above changes no visibility itself.
                    panelView.setVisibility(View.GONE);
                    diskView.setVisibility(VISIBLE);
                    panelView.setTranslationX(-panelView.getWidth());
                    diskView.setTranslationX(0);
                    updateDiskRotation();
                }
                // viewMode changes as soon as the switch starts, not when the animation ends, so a
                // repeat request for mode 1 returns false during the slide.
                updateViewMode(1);
                break;
            case 2:
                if (doesAnimator) {
                    // Mirror of the disk-mode set: the disk slides out first over 150 ms, then the
                    // panel slides in over 350 ms.
                    if (toPanelAnimatorSet == null) {
                        PropertyValuesHolder diskHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                                Keyframe.ofFloat(0, diskView.getTranslationX()),
                                Keyframe.ofFloat(1, -diskView.getWidth()));
                        PropertyValuesHolder panelHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                                Keyframe.ofFloat(0, panelView.getTranslationX()),
                                Keyframe.ofFloat(1, 0));

                        ObjectAnimator toPanel = ObjectAnimator.ofPropertyValuesHolder(diskView, diskHolder);
                        toPanel.setDuration(150);
                        toPanel.setInterpolator(interpolator);
                        toPanel.addListener(new DiskOutListener(this));

                        ObjectAnimator toDisk = ObjectAnimator.ofPropertyValuesHolder(panelView, panelHolder);
                        toDisk.setDuration(350);
                        toDisk.setInterpolator(interpolator);
                        toDisk.addListener(new PanelInListener(this));

                        toPanelAnimatorSet = new AnimatorSet();
                        toPanelAnimatorSet.playSequentially(toPanel, toDisk);
                    }
                    if (!toPanelAnimatorSet.isStarted()) {
                        toPanelAnimatorSet.start();
                    }
                } else {
                    // Shows the panel at 0 and parks the disk at minus its own width.
                    panelView.setVisibility(VISIBLE);
                    diskView.setVisibility(View.GONE);
                    panelView.setTranslationX(0);
                    diskView.setTranslationX(-diskView.getWidth());
                    updateDiskRotation();
                }

                // As in the disk branch, the mode is recorded right away.
                updateViewMode(2);
                break;
            default:
                Logger.e("MiniMusicPlayer", "switchViewMode[unKnow View mode]");
                break;
        }
        // Reached for both known modes and, after the log, for an unknown one too; only a
        // same-mode request returns false.
        return true;
    }

    /**
     * Spins diskButton a full turn every 3000 ms, linearly and without end, only while playStatus
     * is 1. The turn runs from the angle the button had when the animator was built, for example
     * 30 to 390 degrees. Cancelling leaves the button at its current angle, and starting again
     * jumps it back to that first angle.
     */
    public final void updateDiskRotation() {
        if (rotationAnimator == null) {
            PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                    Keyframe.ofFloat(0, diskButton.getRotation()),
                    Keyframe.ofFloat(1, diskButton.getRotation() + 360));
            rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(diskButton, rotation);
            rotationAnimator.setDuration(3000);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        if (getCurPlayStatus() == 1) {
            if (!rotationAnimator.isStarted()) {
                rotationAnimator.start();
            }
        } else {
            if (rotationAnimator.isStarted()) {
                rotationAnimator.cancel();
            }
        }
    }

    /**
     * Repeating the current status is ignored, so the icon and spin only change on a real change.
     * Values other than 1 or 2 are stored and stop the spin but keep the old icon. Since
     * playStatus starts at 2, an initial call with 2 does nothing.
     */
    public void setPlayStatus(int status) {
        if (playStatus == status) {
            return;
        }
        switch (status) {
            case 2:
                playStatusButton.setImageResource(R.drawable.p5);
                break;
            case 1:
                playStatusButton.setImageResource(R.drawable.p4);
                break;
            default:
                break;
        }
        this.playStatus = status;
        updateDiskRotation();
    }

    public int getCurPlayStatus() {
        return playStatus;
    }

    public int getCurViewMode() {
        return viewMode;
    }

    public MusicPanelObserver getMusicPanelObserver() {
        return musicPanelObserver;
    }

    /**
     * Clearing the flag makes the next onLayout place the faces again using fresh widths.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        layoutCompleted = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mini_music_player_play_list_btn:
                if (musicPanelObserver != null) {
                    // The collapse uses presenter.miniMusicPlayer rather than this view, and
                    // happens without animation right after launching the music center.
                    CRMiniMusicPresenter presenter = (CRMiniMusicPresenter) musicPanelObserver;
                    Context context = presenter.context;
                    context.startActivity(new Intent(context, MusicCenterActivity.class));
                    presenter.miniMusicPlayer.switchViewMode(1, false);
                }
                break;
            case R.id.mini_music_player_next_btn:
                if (musicPanelObserver != null) {
                    CRMiniMusicPresenter presenter = (CRMiniMusicPresenter) musicPanelObserver;
                    Context context = presenter.context;
                    // The next-track action is wrapped in a request with code 1005 and dispatched
                    // against the top activity; the skip itself happens in NextCallback.
                    DialogRequest request = new DialogRequest(context, 1005);
                    request.callback = new NextCallback(presenter);
                    RequestDispatcher.Holder.INSTANCE.dispatch(AppState.getTopActivity(), request);
                }
                break;
            case R.id.mini_music_player_play_status_btn:
                if (musicPanelObserver != null) {
                    // Status is read at tap time and handed to the callback, so the callback sees
                    // the state as it was when the button was pressed.
                    int status = playStatus;
                    CRMiniMusicPresenter presenter = (CRMiniMusicPresenter) musicPanelObserver;
                    Context context = presenter.context;
                    DialogRequest request = new DialogRequest(context, 1005);
                    request.callback = new PlayStatusCallback(presenter, status);
                    RequestDispatcher.Holder.INSTANCE.dispatch(AppState.getTopActivity(), request);
                }
                break;
            case R.id.mini_music_player_volume_btn:
                if (musicPanelObserver != null) {
                    ((CRMiniMusicPresenter) musicPanelObserver).onVolumeClick();
                }
                break;
            case R.id.mini_music_player_hidden_btn:
                switchViewMode(1, true);
                break;
            case R.id.mini_music_player_close_btn:
                if (musicPanelObserver != null) {
                    CRMiniMusicPresenter presenter = (CRMiniMusicPresenter) musicPanelObserver;
                    // Playback is stopped before the music manager is released.
                    presenter.musicManager.stop();
                    presenter.musicManager.release();
                }
                break;
            case R.id.mini_music_player_disk_con:
                switchViewMode(2, true);
                break;
            case R.id.mini_music_player_label_btn:
                if (musicPanelObserver != null) {
                    // Looks up the current track in the local music list, reads only the first
                    // matching row, and opens the label dialog for it.
                    long musicId = ((CRMiniMusicPresenter) musicPanelObserver).musicManager.getCurrentMusicId();
                    Context context = AppState.getContext();
                    Logger.e(MusicInfoHelper.TAG, "getMusicInfoEntityByMusicId()");
                    ContentResolver contentResolver = context.getContentResolver();
                    String[] selectionArgs = {StringBuilderUtils.concat(musicId, "")};
                    Cursor cursor = null;
                    MusicInfoEntity entity = null;
                    try {
                        cursor = contentResolver.query(MyMusicListProvider.CONTENT_URI, MusicInfoHelper.PROJECTION,
                                "music_id=?", selectionArgs, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            entity = MusicInfoHelper.fromCursor(cursor);
                        }
                    } catch (Exception e) {
                        DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e,
                                "getMusicInfoEntityByMusicId", null).report();
                        entity = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // the music is unknown locally or has no file yet
                    if (entity == null || TextUtils.isEmpty(entity.path)) {
                        ToastUtil.show(R.string.bi0);
                        ProtoHelper.reportMusicClick("0103097", false, true, null);
                        // Exits the whole switch, so no dialog is shown after the toast and the
                        // click report.
                        break;
                    }
                    List<Integer> labels = MusicInfoHelper.getMusicLabels(AppState.getContext(), entity.musicId);
                    Activity activity = AppState.getTopActivity();
                    // The dialog needs a FragmentActivity; with any other top activity the tap
                    // does nothing.
                    if (activity instanceof FragmentActivity) {
                        MyMusicLabelDialog.showMusicLabelDialog((FragmentActivity) activity, entity.musicId,
                                entity.title, entity.fileSize, entity.singer, labels, 1);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        layoutCompleted = false;
    }

    /**
     * Applies the current mode once per attach, after the first layout pass has given the faces
     * their widths; later layouts leave the translations alone so running slides are not reset.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!layoutCompleted) {
            applyViewMode(getCurViewMode());
            layoutCompleted = true;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the volume bar is forwarded; events from any other SeekBar are ignored here and in
        // the two methods below.
        if (seekBar.getId() != R.id.mini_music_player_volume_seekbar) {
            return;
        }
        if (volumeChangeListener != null) {
            volumeChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() != R.id.mini_music_player_volume_seekbar) {
            return;
        }
        if (volumeChangeListener != null) {
            volumeChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() != R.id.mini_music_player_volume_seekbar) {
            return;
        }
        if (volumeChangeListener != null) {
            volumeChangeListener.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Returning true consumes every touch on the player, so taps on empty space never reach views
     * underneath.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // consume all touch events
        return true;
    }
    public void setMusicTrackName(CharSequence name) {
        titleView.setText(name);
    }
    /**
     * SeekBar calls onProgressChanged with fromUser false for this change, so volumeChangeListener
     * is notified of programmatic updates too.
     */
    public void setVolumeProgress(int progress) {
        volumeSeekBar.setProgress(progress);
    }




    /**
     * Has no methods of its own; onClick casts the held instance to CRMiniMusicPresenter to reach
     * its context, music manager and volume handler.
     */
    public interface MusicPanelObserver {
    }
}
