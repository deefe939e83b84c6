/*
 * Drives the chat room's floating mini music player. A broadcast receiver reacts to play-state and
 * metadata changes by showing, hiding or refreshing the player, and the player calls back into
 * this presenter for its close, next and play buttons. The player view is fetched lazily from the
 * component holder in showMiniMusic and released in hideMiniMusic, and a non-null miniMusicPlayer
 * is what marks it as showing. While it is shown, a main-thread handler polls the player's
 * progress every 500 ms, and each refresh also pushes the saved volume percentage to the playback
 * service. playbackManager is not set by the constructor, so it must be assigned before any
 * broadcast or button click arrives.
 */
package com.yy.huanju.component.minimusicPlayer.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;


import app.AppUtils;
import app.chatroom.minimusic.MiniMusicComponentHolder;
import app.chatroom.minimusic.MiniMusicPresenterContract;
import app.chatroom.minimusic.MiniMusicVisibilityListener;
import app.chatroom.minimusic.task.MusicUrlQueryTask;
import q.y.a.eventcenter.EventCenter;
import app.logging.Logger;
import app.music.download.MusicPlayerManager;
import app.music.list.MediaPlaybackInterface;
import app.room.session.RoomSessionManager;

import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;

public class CRMiniMusicPresenter implements MiniMusicPresenterContract {
    /**
     * Non-null exactly while the player is shown. refreshMiniMusicView dereferences it without a
     * check, and its callers here reach it only after showMiniMusic has assigned it or
     * isMiniMusicShowing has returned true.
     */
    public MiniMusicPlayer miniMusicPlayer;
    public MusicPlayerManager playbackManager;
    public Context context;
    /**
     * Read only when the player is first fetched: true selects view mode 3 and false selects mode
     * 1. Changing it later does not switch a player that is already shown.
     */
    public boolean isMusicCenterShow = false;
    public MiniMusicComponentHolder musicPlayerProvider;
    /**
     * Message 1 is a self-rescheduling progress tick: each tick updates the player and then queues
     * the next one 500 ms later, so the loop runs until hideMiniMusic clears the queue. Calling
     * removeMessages before each send keeps at most one tick pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    if (miniMusicPlayer != null) {
                        miniMusicPlayer.updateProgress();
                    }
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 500);
                    break;
                }
            }
        }
    };

    public CRMiniMusicPresenter(@NonNull final Context context, @NonNull MiniMusicComponentHolder musicPlayerProvider) {
        this.context = context;
        this.musicPlayerProvider = musicPlayerProvider;
    }

    /**
     * Order of checks: a play-state change first hides the player when canPlayMusic is true, and
     * otherwise shows it if it is hidden. Only after that does either action refresh the view, and
     * only while the player is showing. An empty action is dropped.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // The last sticky broadcast is redelivered when the receiver registers. It is removed
            // and ignored so that stale state cannot show or hide the player.
            if(isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.w("CRMiniMusicPresenter", "onReceive() sticky broadcast. action = " + action);
                return;
            }
            if (action.equals("dora.voice.changer.music.playstatechanged") && canPlayMusic()) {
                hideMiniMusic();
                return;
            }

            if (action.equals("dora.voice.changer.music.playstatechanged") && !isMiniMusicShowing()) {
                showMiniMusic();
            }

            // Guards refreshMiniMusicView, which needs a non-null player, so a metachanged
            // broadcast that arrives while the player is hidden is dropped here.
            if (!isMiniMusicShowing()) {
                return;
            }

            if (action.equals("dora.voice.changer.music.metachanged")) {
                refreshMiniMusicView();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                refreshMiniMusicView();
            }
        }
    };

    /**
     * Reverses showMiniMusic: it notifies the listeners, stops the progress loop, resets progress
     * and duration, detaches the observer and hides the view. Each animator is cancelled, stripped
     * of its listeners and set to null. Does nothing when the player is already hidden.
     */
    public void hideMiniMusic() {
        if (miniMusicPlayer != null) {
            MiniMusicVisibilityListener miniMusicVisibilityListener = EventCenter.publish(MiniMusicVisibilityListener.class);
            miniMusicVisibilityListener.onMiniMusicHide();

            // Passing null removes every pending message and callback, which ends the 500 ms tick
            // loop.
            handler.removeCallbacksAndMessages(null);
            MiniMusicPlayer player = miniMusicPlayer;
            player.playProgress = 0;
            player.playDuration = 0;
            if (player.showAnimator != null) {
                player.showAnimator.cancel();
            }
            if (player.showAnimator != null) {
                player.showAnimator.removeAllListeners();
            }
            player.showAnimator = null;
            if (player.hideAnimator != null) {
                player.hideAnimator.cancel();
            }
            if (player.hideAnimator != null) {
                player.hideAnimator.removeAllListeners();
            }
            player.hideAnimator = null;
            if (player.expandAnimator != null) {
                player.expandAnimator.cancel();
            }
            if (player.expandAnimator != null) {
                player.expandAnimator.removeAllListeners();
            }
            player.expandAnimator = null;
            ObjectAnimator foldAnimator = player.foldAnimator;
            if (foldAnimator != null) {
                foldAnimator.cancel();
            }
            if (player.foldAnimator != null) {
                player.foldAnimator.removeAllListeners();
            }
            player.foldAnimator = null;
            if (player.rotateAnimator != null) {
                player.rotateAnimator.cancel();
            }
            if (player.rotateAnimator != null) {
                player.rotateAnimator.removeAllListeners();
            }
            player.rotateAnimator = null;
            AnimatorSet animatorSet = player.animatorSet;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            if (player.animatorSet != null) {
                player.animatorSet.removeAllListeners();
            }
            player.animatorSet = null;
            player.setMusicPanelObserver(null);
            player.setVisibility(View.GONE);
            // Clearing the reference makes isMiniMusicShowing return false and lets the next
            // showMiniMusic fetch the player again.
            miniMusicPlayer = null;
        }
    }

    /**
     * Shows the player only when canPlayMusic is false. The listener is notified and the view mode
     * set only on the first fetch; a player that is already shown is just refreshed.
     */
    public final void showMiniMusic() {
        if (canPlayMusic()) {
            return;
        }
        if (miniMusicPlayer == null) {
            miniMusicPlayer = musicPlayerProvider.component.getMiniMusicPlayer();
            // If the holder's component has no player yet, nothing is shown and the field stays
            // null, so a later broadcast tries again.
            if (miniMusicPlayer == null) {
                Logger.w("CRMiniMusicPresenter", "mMusicPlayer can not be null");
                return;
            }
            miniMusicPlayer.setMusicPanelObserver(this);
            miniMusicPlayer.switchViewMode(isMusicCenterShow ? 3 : 1, true);
            MiniMusicVisibilityListener miniMusicVisibilityListener = EventCenter.publish(MiniMusicVisibilityListener.class);
            miniMusicVisibilityListener.onMiniMusicShow();
        }
        refreshMiniMusicView();
    }

    public boolean isMiniMusicShowing() {
        return miniMusicPlayer != null;
    }

    /**
     * Returns false only when the service reports no next track and a non-null artist name.
     * Example: hasNext false with artist "A" gives !(true && true) = false, so the player may
     * show. If a service is absent or a remote call fails, the defaults (hasNext true, name null)
     * make it return true, which hides the player. The artist is read from the MusicPlayerManager
     * singleton and hasNext from playbackManager.
     */
    public final boolean canPlayMusic() {
        String musicName = null;
        MediaPlaybackInterface service = MusicPlayerManager.getInstance().service;
        if (service != null) {
            try {
                musicName = service.getArtistName();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        boolean hasNext = true;
        if (playbackManager.service != null) {
            try {
                hasNext = playbackManager.service.hasNext();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return !(!hasNext && musicName != null);
    }

    /**
     * 根据保存的进度同步音乐音量
     */
    public final void syncPlaybackProgress() {
        // Maps the stored percentage (default 100) linearly onto [minMusicVolume, maxMusicVolume],
        // stores the result in the session manager and sends it to the service. Example: 50 with
        // min 0 and max 200 gives 0.5 × 200 + 0 = 100. The int cast truncates the float. Does
        // nothing while the player is hidden.
        if (isMiniMusicShowing()) {
            SharedPreferences sharedPref = AppUtils.getSharedPreferences(context, "chatroom_info", Context.MODE_PRIVATE);
            int persentage = sharedPref.getInt("key_chatroom_music_progress", 100);
            MusicPlayerManager manager = playbackManager;
            RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
            int maxVolume = roomSessionManager.maxMusicVolume;
            int minVolume = roomSessionManager.minMusicVolume;
            int volume = roomSessionManager.musicVolume = (int) (persentage / 100.0F * (maxVolume - minVolume) + minVolume);
            MediaPlaybackInterface service = manager.service;
            if (service != null) {
                try {
                    service.setVolume(volume);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Position -1 or 0 leaves the player on play type 1 with empty info and does not restart the
     * progress loop. Otherwise it shows play type 2 while playing and 1 when paused, fills in the
     * info, queues a MusicUrlQueryTask with the position on the database handler, syncs the volume
     * and restarts the progress loop.
     */
    public final void refreshMiniMusicView() {
        final long position = playbackManager.getCurrentPosition();
        if (position == -1 || position == 0) {//说明没播放
            miniMusicPlayer.setPlayType(1);
            miniMusicPlayer.updateMusicInfo(false);
            return;
        }
        miniMusicPlayer.setVisibility(View.VISIBLE);
        if (playbackManager.isPlaying()) {
            miniMusicPlayer.setPlayType(2);
        } else {
            miniMusicPlayer.setPlayType(1);
        }

        miniMusicPlayer.updateMusicInfo(true);

        final long currentPosition = playbackManager.getCurrentPosition();
        solrilin.AppUtils.getDbHandler().post(new MusicUrlQueryTask(this, currentPosition));

        syncPlaybackProgress();

        handler.removeMessages(1);
        // A 1 ms delay starts the tick almost at once, and the removeMessages call before it
        // prevents a second loop from stacking.
        handler.sendEmptyMessageDelayed(1, 1);
    }

    /** Stops the music and closes the mini player. */
    @Override
    public void onCloseBtnClicked() {
        playbackManager.stopPlayback();
        hideMiniMusic();
    }

    /** Skips to the next track of the queue. */
    @Override
    public void onNextButtonClicked() {
        // Does nothing when the service is not bound; a remote failure is only printed.
        MediaPlaybackInterface service = playbackManager.service;
        if (service != null) {
            try {
                service.next();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /** Pauses while playing (playType 2), otherwise starts playback. */
    @Override
    public void onPlayButtonClicked(int playType) {
        if (playType == 2) {
            playbackManager.pausePlayback();
        } else {
            playbackManager.startPlayback();
        }
    }
}
