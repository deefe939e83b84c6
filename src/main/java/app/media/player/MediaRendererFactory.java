/*
 * Extends DefaultRenderersFactory for MediaPlayStrategyImpl's player. Only the video-renderer step
 * is overridden, so audio and the other renderer types come from the default factory.
 */
package app.media.player;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Renderer factory whose buildVideoRenderers override adds nothing to out, so it contributes no video renderers.
 */
public final class MediaRendererFactory extends DefaultRenderersFactory {
    public MediaRendererFactory(Context context) {
        super(context);
        // The null check runs after super(context), which receives the context first.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each Intrinsics check throws on a null argument. out is left as received, so the built
     * player has no video renderer.
     */
    @Override
    public void buildVideoRenderers(
            Context context,
            int extensionRendererMode,
            MediaCodecSelector mediaCodecSelector,
            boolean enableDecoderFallback,
            Handler eventHandler,
            VideoRendererEventListener eventListener,
            long allowedVideoJoiningTimeMs,
            ArrayList<Renderer> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Intrinsics.checkNotNullParameter(out, "out");
    }
}
