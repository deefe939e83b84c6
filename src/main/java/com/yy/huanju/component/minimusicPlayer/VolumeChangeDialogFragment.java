/*
 * Bottom dialog with a seek bar that sets the room's music volume. When the view is created, the
 * stored progress (default 100) from the "chatroom_info" preferences is shown on the bar,
 * converted to a volume, and sent to the playback service. When the user lets go of the thumb, the
 * new progress is saved and the same sync runs again, so preferences, seek bar and service stay
 * aligned. The conversion maps progress linearly onto the room session's min–max music volume and
 * also writes the result into the session. The other members supply dialog layout defaults and a
 * per-id cache of views found under the fragment's root.
 */
package com.yy.huanju.component.minimusicPlayer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.dialog.CommonDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.AppUtils;
import app.ui.binding.SeekBarBinding;
import app.music.list.MediaPlaybackInterface;
import app.music.download.MusicPlayerManager;
import app.room.session.RoomSessionManager;

@kotlin.Metadata
public final class VolumeChangeDialogFragment extends CommonDialogFragment<SeekBarBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Caches views by resource id for `_$_findCachedViewById`. It is cleared in `onDestroyView` so
     * views from a torn-down hierarchy are not returned.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public static final String TAG = "VolumeChangeDialogFragment";

    @kotlin.Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return this.isCanceledOnTouchOutSide;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The view is set up before any data is applied, because `syncVolume` writes into the seek
        // bar that `initView` wires.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
        initData();
    }

    @Override
    public void setCanceledOnTouchOutSide(boolean isCanceledOnTouchOutSide) {
        this.isCanceledOnTouchOutSide = isCanceledOnTouchOutSide;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 80 is Android's `Gravity.BOTTOM` and -2 is `WRAP_CONTENT`, so by default the dialog sits at
     * the bottom at its natural height and closes on an outside touch. The getters and setters
     * read and write these fields.
     */
    private int gravity = 80;
    private int height = -2;
    private boolean isCanceledOnTouchOutSide = true;

    private final void initData() {
        syncVolume();
    }

    private final void initView() {
        ((SeekBarBinding) getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only releasing the thumb changes anything, so dragging applies no volume until the
            // touch ends. The progress is saved before `syncVolume` because sync reads it back
            // from preferences. `apply` updates the in-memory preferences immediately, so the read
            // sees the new value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    VolumeChangeDialogFragment.this.updateMusicVolume(seekBar.getProgress());
                    VolumeChangeDialogFragment.this.syncVolume();
                }
            }
        });
    }

    private final void syncVolume() {
        // Progress lives in the "chatroom_info" preferences. When nothing has been saved yet it
        // falls back to 100, the top of the scale.
        SharedPreferences sp = AppUtils.getSharedPreferences(getContext(), "chatroom_info", 0);
        int musicVolume = sp.getInt("key_chatroom_music_progress", 100);
        ((SeekBarBinding) getBinding()).seekBar.setProgress(musicVolume);
        MusicPlayerManager playerManager = MusicPlayerManager.getInstance();
        int volume = convertProgressToVolume(musicVolume);
        MediaPlaybackInterface playbackInterface = playerManager.service;
        if (playbackInterface != null) {
            try {
                playbackInterface.setVolume(volume);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    // Maps progress 0..100 linearly onto the room's music volume range
    private final int convertProgressToVolume(int progress) {
        RoomSessionManager sessionManager = RoomSessionManager.getInstance();
        int musicVolMax = sessionManager.maxMusicVolume;
        int musicVolMin = sessionManager.minMusicVolume;
        // The result is computed in float and truncated to int, and the same value is stored in
        // the session's `musicVolume`. For example, with a minimum of 10, a maximum of 100 and
        // progress 33, the result is 0.33 × 90 + 10 = 39.7, which truncates to 39. Progress 0
        // gives the minimum and 100 gives the maximum.
        return sessionManager.musicVolume = (int) ((((float) progress) / 100.0f) * ((float) (musicVolMax - musicVolMin)) + ((float) musicVolMin));
    }

    private final void updateMusicVolume(int progress) {
        SharedPreferences sp = AppUtils.getSharedPreferences(getContext(), "chatroom_info", 0);
        SharedPreferences.Editor editor = sp.edit();
        // Only the raw seek-bar progress is persisted. The volume is recomputed from it on each
        // sync, so a change to the session's range applies on the next sync.
        editor.putInt("key_chatroom_music_progress", progress);
        editor.apply();
    }

    public VolumeChangeDialogFragment() {
        super();
    }

    @Override
    public SeekBarBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without attaching it to `container`, so the dialog base class
        // decides where the root view goes.
        SeekBarBinding inflate = SeekBarBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        View it;
        Map<Integer, View> map = this._$_findViewCache;
        // On a miss it searches under the fragment's root view and caches only non-null results.
        // It returns null when there is no root view yet or the id is not found, and a later call
        // tries again.
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                it = null;
            } else {
                it = rootView.findViewById(id);
            }
            if (it == null) {
                return null;
            }
            map.put(Integer.valueOf(id), it);
            view = it;
        }
        return view;
    }

    public void onDestroyView() {
        // The cache is cleared after the base class tears down the views, so a recreated view
        // hierarchy never receives stale references.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

}
