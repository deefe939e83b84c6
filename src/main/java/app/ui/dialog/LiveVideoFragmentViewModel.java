/*
 * Feeds the live video template's LiveData from two inputs: template data and media engine events.
 * onVoiceInfo accepts only one template uri that carries a payload. It stops music playback, may
 * start the retry loop, and sends updateDorvoTorButton and stopMatch through the DorvoTorMatchView
 * publisher, then emits a HelloRoomLiveVideoInfo taken from playMethodData or decoded from the
 * payload. onMediaEvent records each status and publishes showHighQualityTip on edges between idle
 * and active. init registers for both inputs and seeds the status in karaoke rooms;
 * releaseResources undoes the registrations and cancels the pending retry.
 */
package app.ui.dialog;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.apm.util.AppUtils2;
import app.core.MainThreadHandler;
import q.y.a.eventcenter.EventRegistry;
import q.y.a.t1.dorvotor2.DorvoTorMatchView;
import app.livedata.PublishLiveData;
import app.livevideo.protocol.HelloRoomLiveVideoInfo;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.media.room.video.event.MediaState;
import app.music.download.MusicPlayerManager;
import app.room.call.MediaCallback;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import app.settings.SettingsProvider;
import app.template.service.TemplateDataSource.TemplateInfo;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;


import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * View model of the live video template: holds the live video info and the play status.
 */
public final class LiveVideoFragmentViewModel extends BaseJaldeVikChatTemplateViewModel implements MediaCallback {

    public final PublishLiveData<Boolean> retryFlag = new PublishLiveData<>();
    /**
     * Last status from onMediaEvent or from the karaoke seed; onMediaEvent treats 0 as idle and 2
     * or 3 as active.
     */
    public final LiveData<Integer> playStatus = new MutableLiveData<>();
    public final LiveData<HelloRoomLiveVideoInfo> liveVideoInfo = new MutableLiveData<>();
    /**
     * Publishes true when the status drops from 2 or 3 to 0, and false when it rises from 0 to any
     * non-zero value.
     */
    public final PublishLiveData<Boolean> showHighQualityTip = new PublishLiveData<>();
    /** The owner tapped the push address entry of the live tools: the publish address panel shows. */
    public final PublishLiveData<Boolean> addressClickEvent = new PublishLiveData<>();

    /**
     * Read once when the view model is created and used by the runnable as seconds. Example: 5
     * gives a postDelayed of 5000 ms, and the long multiply keeps large settings from overflowing
     * int.
     */
    public final int liveVideoRetryInterval = SettingsProvider.get(HelloAppConfigSettings.class)
            .getLiveVideoHighQualityRetryInterval();

    // Reposts itself every liveVideoRetryInterval seconds while both conditions hold.
    public final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (RoomSessionManager.getInstance().isCurrentRoomLocked() && TemplateManager.INSTANCE.isStateFour()) {
                // Each pass calls setRennoRexEnabled(false) again before scheduling the next one.
                RoomSessionManager.getInstance().setRennoRexEnabled(false);
                MainThreadHandler.mainHandler.postDelayed(this, liveVideoRetryInterval * 1000L);
            }
        }
    };

    @Override
    public void onVoiceInfo(TemplateInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Data for any other template uri is ignored with no side effects.
        if (info.templateUri != 93843) {
            return;
        }
        byte[] payload = info.payload;
        // A null payload also returns early, even when playMethodData already holds decoded info.
        if (payload == null) {
            return;
        }
        MusicPlayerManager.getInstance().stopPlayback();

        if (ProtoHelper.isEnabled()) {
            // Removing pending copies first keeps a single repost chain when template data arrives
            // more than once.
            MainThreadHandler.mainHandler.removeCallbacks(this.retryRunnable);
            AppUtils2.runOnMainThread(retryRunnable);
        }

        // The Publisher is created and stored on first use and looked up afterwards; the proxy
        // routes each DorvoTorMatchView call to it as its invocation handler.
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(DorvoTorMatchView.class);
        if (publisher == null) {
            publisher = new Publisher<>(DorvoTorMatchView.class, EventRegistry.observers);
            publishers.put(DorvoTorMatchView.class, publisher);
        }
        ((DorvoTorMatchView) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .updateDorvoTorButton();
        // This lookup finds the publisher stored just above, so both calls go through one
        // instance.
        Publisher matchPublisher = (Publisher) publishers.get(DorvoTorMatchView.class);
        if (matchPublisher == null) {
            matchPublisher = new Publisher<>(DorvoTorMatchView.class, EventRegistry.observers);
            publishers.put(DorvoTorMatchView.class, matchPublisher);
        }
        ((DorvoTorMatchView) Proxy.newProxyInstance(matchPublisher.eventClass.getClassLoader(), new Class[]{matchPublisher.eventClass}, matchPublisher))
                .stopMatch();

        Object playMethodData = info.playMethodData;
        HelloRoomLiveVideoInfo videoInfo;
        // Info already decoded into playMethodData is reused; otherwise the payload is decoded
        // little-endian into a new object.
        if (playMethodData instanceof HelloRoomLiveVideoInfo) {
            videoInfo = (HelloRoomLiveVideoInfo) playMethodData;
        } else {
            videoInfo = null;
        }
        if (videoInfo == null) {
            byte[] bytes = info.payload;
            videoInfo = new HelloRoomLiveVideoInfo();
            if (bytes != null) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                try {
                    videoInfo.unmarshall(byteBuffer);
                } catch (InvalidProtocolData e) {
                    Logger.logDebugWithError("PHelloRoomLiveVideoInfo", "unmarshall liveVideoInfo info error.", e);
                }
            }
        }
        emitLiveData(liveVideoInfo, videoInfo);
        String message = "onTemplateDataNotify, liveVideoInfo = " + videoInfo;
    }

    @Override
    public void onMediaEvent(int status) {
        // Read before the new status is emitted, so the comparisons see the previous value.
        Integer previous = this.playStatus.getValue();
        int nowActive = 1;
        // Example: previous 3 and status 0 give wasActive 1 and nowIdle 1, so true is published;
        // previous 0 and status 2 give wasIdle 1 and nowActive 1, so false is published; a null
        // previous value or a change from 1 to 0 publishes nothing.
        int wasActive = (previous == null || !(previous == 2 || previous == 3)) ? 0 : 1;
        int wasIdle = (previous == null || previous != 0) ? 0 : 1;
        int nowIdle = status == 0 ? 1 : 0;
        if (status == 0) {
            nowActive = 0;
        }
        emitLiveData(this.playStatus, status);
        if (wasActive != 0 && nowIdle != 0) {
            emitPublish(this.showHighQualityTip, true);
        } else if (wasIdle != 0 && nowActive != 0) {
            emitPublish(this.showHighQualityTip, false);
        }
    }

    /**
     * Registers this view model with EventRegistry and with the room service's pkListeners;
     * releaseResources removes both again.
     */
    @Override
    public void init() {
        super.init();
        Handler handler = EventRegistry.mainHandler;
        EventRegistry.runOnMainThread(new AddObserverAction(this));
        ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).pkListeners.add(this); // the engine's stream state
        if (RoomSessionManager.getInstance().isKaraokeRoom()) {
            MediaState state = RoomSessionManager.getInstance().getKaraokeState();
            // Seeds playStatus from the karaoke state so it has a value before the first media
            // event; in other rooms it stays empty until then.
            emitLiveData(playStatus, state.readyMask);
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        EventRegistry.observers.remove(this);
        ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).pkListeners.remove(this);
        // Cancelling the pending retry keeps the runnable, which refers to this view model, from
        // reposting after release.
        MainThreadHandler.mainHandler.removeCallbacks(this.retryRunnable);
    }
}
