/*
 * Receives SVGA playback events for a full-screen in-room view and, when playback finishes, hides
 * the view and tells the optional listener.
 */
package app.chatroom.effect;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import app.misc.AppUtils;
import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;

public class FullScreenSvgaCallback implements SVGACallback {
    public final FullScreenInRoomSVGAView view;
    public final FullScreenInRoomSVGAView.AnimListener listener;

    public FullScreenSvgaCallback(FullScreenInRoomSVGAView view, FullScreenInRoomSVGAView.AnimListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        // The view is stopped and set to GONE before the listener hears of the finish.
        AppUtils.stopSvga(view, View.GONE);
        // The listener may be null, so it is skipped in that case.
        if (listener != null) {
            listener.onAnimFinish();
        }
    }

    @Override
    public void onStep(int i, double v) {}

    @Override
    public void onRepeat() {}

    @Override
    public void onPause() {}
}
