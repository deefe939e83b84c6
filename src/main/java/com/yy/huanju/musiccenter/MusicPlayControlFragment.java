package com.yy.huanju.musiccenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.music.download.MusicPlayerManager;
import dora.voice.changer.R;

/**
 * The bottom player bar of the music screens (SearchMusicActivity, MusicLibraryActivity,
 * MusicCenterActivity), added into their layout_bottom_controller. Its start binds the player
 * service (MusicPlayerManager.bindService). Its play button pauses or resumes the
 * player service; its equalizer button opens the equalizer panel and asks the host to
 * show its mask, whose click closes the panel again through toggleEqualizerLayout.
 */
public class MusicPlayControlFragment extends Fragment implements View.OnClickListener {

    /** The screen hosting the bar: shows or hides it and its mask. */
    public interface MusicPlayController {
        void show();

        void hide();

        void toggleEqualizer();
    }

    private View mEqualizerLayout;
    private ImageView mPlayButton;

    private final BroadcastReceiver mStatusListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updatePlayState();
        }
    };

    /** Shows a gone view and hides a shown one; a null view is left alone. */
    public static void toggleVisibility(View view) {
        if (view != null) {
            view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.music_play_control, container, false);
        mEqualizerLayout = root.findViewById(R.id.layout_equalizer);
        mPlayButton = root.findViewById(R.id.iv_music_play);
        mPlayButton.setOnClickListener(this);
        root.findViewById(R.id.iv_music_equalizer).setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        MusicPlayerManager.getInstance().bindService();
        IntentFilter filter = new IntentFilter("dora.voice.changer.music.playstatechanged");
        filter.addAction("dora.voice.changer.music.metachanged");
        requireContext().registerReceiver(mStatusListener, filter);
        updatePlayState();
    }

    @Override
    public void onStop() {
        super.onStop();
        requireContext().unregisterReceiver(mStatusListener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_music_play) {
            MusicPlayerManager player = MusicPlayerManager.getInstance();
            if (player.isPlaying()) {
                player.pausePlayback();
            } else {
                player.startPlayback();
            }
            updatePlayState();
        } else if (id == R.id.iv_music_equalizer) {
            toggleEqualizerLayout();
            if (getActivity() instanceof MusicPlayController) {
                ((MusicPlayController) getActivity()).toggleEqualizer();
            }
        }
    }

    /** Opens the equalizer panel when closed, closes it when open. */
    public void toggleEqualizerLayout() {
        toggleVisibility(mEqualizerLayout);
    }

    /** The play button is selected while the player plays. */
    private void updatePlayState() {
        if (mPlayButton != null) {
            mPlayButton.setSelected(MusicPlayerManager.getInstance().isPlaying());
        }
    }
}
