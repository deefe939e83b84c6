/*
 * Shows the bound MusicService's current track: its title, a progress bar, the remaining time, a
 * play/stop button and the music volume. onStart binds the service, registers for play-state and
 * meta-change broadcasts and starts a self-rescheduling REFRESH loop on mHandler. onStop undoes
 * all of this and sets paused so that no refresh is queued again. mService is null until the
 * connection is up, and methods that use it check for null first. Each RemoteException is printed
 * and otherwise ignored.
 */
package com.yy.huanju.musicplayer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.chat.randomcall.CircledImageView;
import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import app.logging.Logger;
import app.music.list.MusicUtils;

import app.core.BroadcastUtils;
import app.download2.DateUtils2;

public class MusicPlaybackFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MusicPlaybackFragment";
    /**
     * This is the only message code mHandler acts on; other codes are ignored.
     */
    private static final int REFRESH = 1;

    // play
    private ProgressBar mProgressBar;
    private TextView mDurationTimeView; // 时间显示
    /**
     * Track length, read only in updateTrackInfo. refreshNow uses it as it stands, so while it is
     * 0 the view shows "--:--" and an empty progress bar.
     */
    private long mDuration;
    private TextView mTitleView; // 歌曲名称

    // operate
    private CircledImageView mMusicPlayOperateBtn; // 播放/暂停按钮

    /**
     * Last position read from the service, updated by both updateTrackInfo and refreshNow.
     * getRemain uses it together with mDuration.
     */
    private long mPos;

    /**
     * Returned by bindToService in onStart and handed back to unbindFromService in onStop.
     */
    private MusicUtils.ServiceToken mToken;

    // seek bar
    private SeekBar mVolumnVoiceSeekbar, mVolumnMusicSeekbar;

    // flag.
    private boolean paused;

    private SeekBar.OnSeekBarChangeListener mVoiceSeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The bar value is shifted down by 10, so 0 becomes -10 and 100 becomes 90 before it
            // reaches updateMicVolume.
            progress -= 10;
            if (!fromUser || mService == null) {
                return;
            }
            updateMicVolume(progress);
        }
    };

    private SeekBar.OnSeekBarChangeListener mMusicSeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags while the service is bound are forwarded. setProgress calls from
            // updateTrackInfo arrive with fromUser false, so refreshing the bar never writes the
            // volume back.
            if (!fromUser || mService == null) {
                return;
            }
            updateVolume(progress);
        }
    };

    private int fixedMusicVolumn(int volume) {
        // The service volume already uses the music seek bar's 0..100 scale (the room music
        // range), so it is shown unchanged; the bar's max is 100.
        return volume;
    }

    public static MusicPlaybackFragment newInstance() {
        MusicPlaybackFragment fragment = new MusicPlaybackFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 引入xml布局文件
        View view = inflater.inflate(R.layout.pe, container, false);

        // 找到相应的组件
        mMusicPlayOperateBtn = (CircledImageView) view.findViewById(R.id.music_operate_btn);
        mVolumnVoiceSeekbar = (SeekBar) view.findViewById(R.id.music_play_voice_seekbar);
        mVolumnMusicSeekbar = (SeekBar) view.findViewById(R.id.music_play_music_seekbar);
        mProgressBar = (ProgressBar) view.findViewById(R.id.music_play_progress_bar);
        mDurationTimeView = (TextView) view.findViewById(R.id.music_play_time);
        mTitleView = (TextView) view.findViewById(R.id.music_track_name);

        // 设置监听操作
        mMusicPlayOperateBtn.setOnClickListener(this);

        // 设置参数
        mProgressBar.setMax(1000);
        // Both volume bars span 0..100 and start at 0. The music bar moves to the service volume
        // once updateTrackInfo finds a track.
        mVolumnVoiceSeekbar.setMax(100);
        mVolumnVoiceSeekbar.setProgress(0);
        mVolumnVoiceSeekbar.setOnSeekBarChangeListener(mVoiceSeekListener);
        mVolumnMusicSeekbar.setMax(100);
        mVolumnMusicSeekbar.setProgress(0);
        mVolumnMusicSeekbar.setOnSeekBarChangeListener(mMusicSeekListener);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls return early or show the idle image while mService is still null.
        // onServiceConnected repeats them once the service is bound.
        updateTrackInfo();
        setPauseButtonImage();
    }

    private MusicService mService = null;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(android.content.ComponentName componentName) {
            // Clearing mService makes every later service call a no-op until the service
            // reconnects.
            mService = null;
        }

        @Override
        public void onServiceConnected(android.content.ComponentName componentName, android.os.IBinder iBinder) {
            // Track info and the button are refreshed at once rather than waiting for the next
            // broadcast.
            mService = MusicService.Stub.asInterface(iBinder);
            updateTrackInfo();
            setPauseButtonImage();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // paused must be cleared before the first refresh, because queueNextRefresh posts nothing
        // while it is true.
        paused = false;
        // mService stays null until onServiceConnected, so updateTrackInfo below may return early.
        // In that case refreshNow returns 500 and the loop keeps polling every 500 ms until the
        // service arrives.
        mToken = MusicUtils.bindToService(getActivity(), serviceConnection);
        IntentFilter f = new IntentFilter();
        f.addAction("dora.voice.changer.music.playstatechanged");
        f.addAction("dora.voice.changer.music.metachanged");
        // This registration is paired with the unregister call in onStop.
        BroadcastUtils.register(mStatusListener, new IntentFilter(f));
        updateTrackInfo();
        long next = refreshNow();
        queueNextRefresh(next);
    }

    @Override
    public void onStop() {
        // Setting paused blocks queueNextRefresh and removeMessages drops any pending REFRESH.
        // Together they end the refresh loop.
        paused = true;
        mHandler.removeMessages(REFRESH);
        BroadcastUtils.unregister(mStatusListener);
        MusicUtils.unbindFromService(mToken);
        mService = null; // 防止内存泄露
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        if (view == mMusicPlayOperateBtn) {
            handlePlayOrPause();
        }
    }

    /**
     * With no service, switchToStop returns at once and nothing changes. Otherwise a playing
     * service is stopped and any other state starts playback.
     */
    private void handlePlayOrPause() {
        if (mService == null) {
            switchToStop();
            return;
        }
        try {
            // 暂停
            if (mService.isPlaying()) {
                switchToStop();
            }

            // 播放
            else {
                switchToPlay();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void switchToPlay() {
        if (mService == null) {
            return;
        }
        try {
            // When the playlist position is -1 and the queue holds entries, entry 0 is opened
            // first. An empty or null queue still goes straight to play().
            if (mService.getPlaylistPosition() == -1) {
                long list[] = mService.getQueue();
                if (list != null && list.length > 0) {
                    mService.openQueue(0, false);
                }
            }
            mService.play();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The button image is updated after the remote calls, even when one of them threw.
        setPauseButtonImage();
    }

    private void switchToStop() {
        if (mService == null) {
            return;
        }
        try {
            mService.stop();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        setStopButtonImage();
    }

    private void updateMicVolume(int progress) {
        // 麦克风音量调节未实现
    }

    private void updateVolume(int progress) {
        if (mService != null) {
            try {
                mService.setVolume(progress);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The sticky broadcast replayed on registration is removed and ignored, so only
            // changes after onStart update the view.
            if (isInitialStickyBroadcast()){
                // 移除
                context.removeStickyBroadcast(intent);
                Logger.warn(TAG, "onReceive() sticky broadcast. action = " + action);
                return;
            }

            if (action.equals("dora.voice.changer.music.metachanged")) {
                // A 1 ms delay replaces any pending refresh, so progress and time follow the new
                // track almost at once.
                queueNextRefresh(1);
                updateTrackInfo();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                setPauseButtonImage();
            }
        }
    };

    private void updateWhenEmptyMusic() {
        // Shown when the service reports no current track.
        mTitleView.setText(null);
        mDurationTimeView.setText("--:--");
        mMusicPlayOperateBtn.setImageResource(R.drawable.b9l);
    }

    @SuppressLint("SetTextI18n")
    // 更新音乐信息
    private void updateTrackInfo() {
        if (mService == null) {
            return;
        }
        try {
            if (mService.getCurrentTrack() == null) {
                updateWhenEmptyMusic();
                return;
            }

            mTitleView.setText(mService.getTrackTitle());

            mDuration = mService.getDuration();
            mPos = mService.getPosition();
            // Progress is in thousandths of the duration, on a bar whose max is 1000. For example,
            // position 30000 of duration 120000 gives 250. A zero duration gives 0 and avoids
            // dividing by zero.
            int progress = mDuration == 0 ? 0 : (int) (mPos * 1000 / mDuration);
            mProgressBar.setProgress(progress);
            // The remaining time is shown as mm:ss, with a leading minus sign.
            mDurationTimeView.setText("-" + DateUtils2.formatDuration(getRemain(), false));

            // setProgress here does not write the volume back, because the listener ignores
            // changes where fromUser is false.
            int musicVolume = mService.getVolume();
            musicVolume = fixedMusicVolumn(musicVolume);
            mVolumnMusicSeekbar.setProgress(musicVolume);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the last values read, for example 120000 - 30000 = 90000, so it is only as fresh as the
     * latest updateTrackInfo or refreshNow call.
     */
    private long getRemain() {
        return mDuration - mPos;
    }

    /**
     * The play image is shown while the service reports playing, and b9l is shown otherwise,
     * including when unbound.
     */
    private void setPauseButtonImage() {
        try {
            if (mService != null && mService.isPlaying()) {
                mMusicPlayOperateBtn.setImageResource(R.drawable.uf);
            } else {
                mMusicPlayOperateBtn.setImageResource(R.drawable.b9l);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses the image exactly as setPauseButtonImage does, from the service's current isPlaying.
     */
    private void setStopButtonImage() {
        try {
            if (mService != null && mService.isPlaying()) {
                mMusicPlayOperateBtn.setImageResource(R.drawable.uf);
            } else {
                mMusicPlayOperateBtn.setImageResource(R.drawable.b9l);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps at most one REFRESH pending, because any earlier one is removed before the new one is
     * sent with the given delay in ms. While paused, nothing is posted.
     */
    private void queueNextRefresh(long delay) {
        if (!paused) {
            Message msg = mHandler.obtainMessage(REFRESH);
            mHandler.removeMessages(REFRESH);
            mHandler.sendMessageDelayed(msg, delay);
        }
    }

    @SuppressLint("SetTextI18n")
    private long refreshNow() {
        if (mService == null) {
            // While unbound, the loop polls again after 500 ms.
            return 500;
        }
        try {
            long pos = mPos = mService.getPosition();
            if (pos >= 0 && mDuration > 0) {
                mDurationTimeView.setText("-" + DateUtils2.formatDuration(getRemain(), false));

                int progress = (int) (1000 * pos / mDuration);
                mProgressBar.setProgress(progress);

                if (!mService.isPlaying()) {
                    // While not playing, the time view toggles visibility on each call, 500 ms
                    // apart, so the remaining time blinks.
                    mDurationTimeView.setVisibility((mDurationTimeView.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE));
                    return 500L;
                }else{
                    mDurationTimeView.setVisibility(View.VISIBLE);
                }
            } else {
                mDurationTimeView.setText("--:--");
                mProgressBar.setProgress(0);
            }

            // This is the distance to the next multiple of 1000 in position units; for example,
            // position 30250 gives 750.
            long remaining = 1000 - (pos % 1000);
            int width = mProgressBar.getWidth();
            if (width == 0) {
                // Before layout the width is 0, so 320 is used to keep the division below valid.
                width = 320;
            }
            // When this per-pixel time exceeds remaining, remaining is returned; otherwise the
            // per-pixel time is used, raised to at least 20. For example, duration 240000 over
            // width 800 gives 300: with remaining 750 the delay is 300, and with remaining 100 it
            // is 100. Duration 8000 over 800 gives 10, raised to 20.
            long smoothrefreshtime = mDuration / width;

            if (smoothrefreshtime > remaining) {
                return remaining;
            }
            if (smoothrefreshtime < 20) {
                return 20;
            }
            return smoothrefreshtime;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // After a RemoteException the next refresh comes in 500 ms.
        return 500;
    }

    /**
     * Each REFRESH runs refreshNow and queues the next one with the delay it returns. This loop
     * continues until onStop removes the message and sets paused.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH:
                    long next = refreshNow();
                    queueNextRefresh(next);
                    break;

                default:
                    break;
            }
        }
    };
}
