/*
 * Ties the local user's seat state and music playback to the mini music player bar in the room.
 * `onViewCreated` builds a `CRMiniMusicPresenter` around a holder of this component and hands it
 * the `MusicPlayerManager` singleton. It also registers the presenter's receiver for track-change
 * and play-state broadcasts, then shows the bar. `onDestroy` hides the bar and unregisters that
 * receiver. Seat updates arrive through the two `handleMiniMusicPlayer` overloads, which stop
 * playback and hide the bar when the user's seat no longer allows music. `getMiniMusicPlayer`
 * creates the player view lazily as a dynamic layer. Music-center and room tag or template events
 * adjust that view's mode and top margin.
 */
package com.yy.huanju.component.minimusicPlayer;

import android.content.IntentFilter;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;

import dora.voice.changer.R;

import java.util.List;

import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import app.chatroom.minimusic.MiniMusicComponentHolder;
import app.chatroom.minimusic.MiniMusicPlayerCallback;
import app.media.transfer.DynamicLayersHelper;
import app.music.list.MediaPlaybackInterface;
import app.music.download.MusicPlayerManager;
import app.music.download.MusicPlayerManager;
import app.jaldevik.helper.JaldeVikManager;
import app.util.CommonUtils;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.core.BroadcastUtils;

public class MiniMusicComponent extends ChatRoomFragmentComponent implements MiniMusicPlayerCallback {

    private static final String TAG = "MiniMusicComponent";

    /**
     * Created only by `getMiniMusicPlayer`, so it stays null until something asks for the view.
     */
    private MiniMusicPlayer mMiniMusicPlayer;
    private CRMiniMusicPresenter mMiniMusicPresenter;
    /**
     * Taken from the holder at construction time and used to insert the player view as a layer.
     */
    private DynamicLayersHelper mDynamicLayersHelper;


    public MiniMusicComponent(@NonNull ComponentHost componentHost, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHolder, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
        mDynamicLayersHelper = dynamicLayersHolder.getDynamicLayersHelper();
    }


    @Override
    public void handleMiniMusicPlayer(List<Integer> srcSeatData) {
        // Acts only when the list of changed seats is non-empty, the user's own seat data exists,
        // and `isSeatChanged` reports a change for the user's seat number. It then hands the seat
        // data to the other overload.
        int mySeatId = JaldeVikManager.getInstance().getMySeatNo();
        JaldeVikData mySeatData = JaldeVikManager.getInstance().mySeat;
        if (AppUtils.size(srcSeatData) != 0 && mySeatData != null) {
            if (JaldeVikData.isSeatChanged(srcSeatData, mySeatId)) {
                handleMiniMusicPlayer(mySeatData);
            }
        }
    }

    @Override
    public void handleMusicNotInCurrentLabelFilterdList(long songId) {
        // The service is null when playback is not bound, and then nothing is removed. A
        // `RemoteException` from the remote call is printed and not rethrown.
        MediaPlaybackInterface playbackInterface = MusicPlayerManager.getInstance().service;
        if (playbackInterface != null) {
            try {
                playbackInterface.removeFromQueue(songId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isMiniMusicShow() {
        // Reports false until `onViewCreated` has built the presenter.
        if (mMiniMusicPresenter != null) {
            return mMiniMusicPresenter.isMiniMusicShowing();
        }
        return false;
    }

    @Override
    public void onViewCreated() {
        // The presenter is created here, so every method that checks `mMiniMusicPresenter` does
        // nothing before this view callback.
        mMiniMusicPresenter = new CRMiniMusicPresenter(mActivityServiceWrapper.getContext(), new MiniMusicComponentHolder(this));
        mMiniMusicPresenter.playbackManager = MusicPlayerManager.getInstance();
        // Listen for track and play-state changes
        IntentFilter filter = CommonUtils.newIntentFilter("dora.voice.changer.music.metachanged",
                "dora.voice.changer.music.playstatechanged");
        // Registers a copy of the filter built from the two action strings. `onDestroy`
        // unregisters the same receiver object.
        BroadcastUtils.register(mMiniMusicPresenter.stateReceiver, new IntentFilter(filter));
        if (!mMiniMusicPresenter.isMiniMusicShowing()) {
            mMiniMusicPresenter.showMiniMusic();
        }
    }

    public MiniMusicPlayer getMiniMusicPlayer() {
        // Built once and added under `R.id.mini_music`. Later calls return the same instance
        // instead of adding another layer.
        if (mMiniMusicPlayer == null) {
            mMiniMusicPlayer = new MiniMusicPlayer(mActivityServiceWrapper.getContext(), null, 0);
            mDynamicLayersHelper.addLayer(mMiniMusicPlayer, R.id.mini_music, true);
        }
        return mMiniMusicPlayer;
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if (mMiniMusicPresenter != null) {
            mMiniMusicPresenter.hideMiniMusic();
            BroadcastUtils.unregister(mMiniMusicPresenter.stateReceiver);
        }
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(MiniMusicPlayerCallback.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(MiniMusicPlayerCallback.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Both subscribed events lead to the same action in `onEvent`: the player view recomputes
        // its top margin, provided the presenter and its player exist.
        return new ComponentBusEvent[]{
                ComponentBusEvent.EVENT_ROOM_TAG_CHANGED,
                ComponentBusEvent.EVENT_ROOM_TEMPLATE
        };
    }

    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> args) {
        if (event == ComponentBusEvent.EVENT_ROOM_TAG_CHANGED
                || event == ComponentBusEvent.EVENT_ROOM_TEMPLATE) {
            if (mMiniMusicPresenter != null && mMiniMusicPresenter.miniMusicPlayer != null) {
                mMiniMusicPresenter.miniMusicPlayer.updateTopMargin();
            }
        }
    }

    @Override
    public void handleMiniMusicPlayer(JaldeVikData mySeatData) {
        // Does nothing without seat data, and returns early while the seat still allows music.
        // Otherwise it stops and unbinds playback even if no player view exists, and hides the bar
        // only when both the view and the presenter have been created.
        if (mySeatData == null) {
            return;
        }

        boolean musicEnable = mySeatData.isMusicEnable();
        CommonUtils.logEBool("handleMinMusicPlayer: musicEnable=", musicEnable, TAG);
        if (musicEnable) {
            return;
        }

        MusicPlayerManager.getInstance().stopAndUnbind();
        if (mMiniMusicPlayer != null && mMiniMusicPresenter != null) {
            mMiniMusicPresenter.hideMiniMusic();
        }
    }

    @Override
    public void onMusicCenterShow() {
        if (mMiniMusicPresenter != null) {
            if (mMiniMusicPresenter.miniMusicPlayer != null) {
                // The view mode is switched to 3 while the music center is open and back to 1 in
                // `onMusicCenterDismiss`. `isMusicCenterShow` records which of the two states the
                // presenter is in.
                mMiniMusicPresenter.miniMusicPlayer.switchViewMode(3, true);
            }
            mMiniMusicPresenter.isMusicCenterShow = true;
        }
    }

    @Override
    public void onMusicCenterDismiss() {
        if (mMiniMusicPresenter != null) {
            if (mMiniMusicPresenter.miniMusicPlayer != null) {
                mMiniMusicPresenter.miniMusicPlayer.switchViewMode(1, true);
            }
            mMiniMusicPresenter.isMusicCenterShow = false;
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // On resume it first syncs playback progress, then hides the bar whenever `canPlayMusic`
        // returns true.
        if (mMiniMusicPresenter != null) {
            mMiniMusicPresenter.syncPlaybackProgress();
            if (mMiniMusicPresenter.canPlayMusic()) {
                mMiniMusicPresenter.hideMiniMusic();
            }
        }
    }
}
