/*
 * Feeds near-end audio from a MediaEngine to a listener. dispatch wraps the listener in a fresh
 * NearendAudioCallback, installs it on the engine and turns delivery on; stop removes it and turns
 * delivery off. When the engine's SDK is not created, both methods only log.
 */
package app.privero;

import app.contract.Event2;
import app.contract.EventListener;
import app.log3.LogWrapper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import media.control.MediaEngine;

import java.util.Objects;

@Metadata
public final class YyMediaAudioSource implements EventListener {
    public int sampleRate;
    public int channelCount;
    public int frameSize;
    public final MediaEngine media;

    public YyMediaAudioSource(MediaEngine media) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.media = media;
    }

    @Override
    public void dispatch(Event2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        MediaEngine engine = this.media;
        NearendAudioCallback callback = new NearendAudioCallback(this, listener);
        Objects.requireNonNull(engine);
        // The identity hash in the log tells successive registrations apart, since each dispatch
        // builds a new callback that replaces the previous one.
        LogWrapper.debug("yy-media", CommonUtils.newBuilderStr("[YYMediaAPI]startNearendAudioDataCallbacklistener=").append(System.identityHashCode(callback)).toString());
        if (engine.isSdkCreated()) {
            // The target is stored before the start call, so it is already in place when delivery
            // begins.
            engine.callbacks.nearendCallback = callback;
            engine.sdkHelper.yyMedia.yymedia_start_nearend_audio_data_callback();
        }
    }

    @Override
    public void stop() {
        MediaEngine engine = this.media;
        Objects.requireNonNull(engine);
        LogWrapper.debug("yy-media", "[YYMediaAPI]stopNearendAudioDataCallback");
        if (engine.isSdkCreated()) {
            engine.callbacks.nearendCallback = null;
            engine.sdkHelper.yyMedia.yymedia_stop_nearend_audio_data_callback();
        }
    }
}
