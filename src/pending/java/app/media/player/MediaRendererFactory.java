package app.media.player;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import q.m.a.a.e3.u_2;
import q.m.a.a.i1;
import q.m.a.a.l2;
import q.m.a.a.l3.v_2;

/**
 * Renderer factory whose b override adds nothing to out, so it contributes no extension renderers.
 */
public final class MediaRendererFactory extends i1 {
    public MediaRendererFactory(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void b(
            Context context,
            int extensionRendererMode,
            u_2 mediaCodecSelector,
            boolean enableDecoderFallback,
            Handler eventHandler,
            v_2 eventListener,
            long allowedVideoJoiningTimeMs,
            ArrayList<l2> out) {
        // Only checks arguments for null; the list is left as received.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Intrinsics.checkNotNullParameter(out, "out");
    }
}
