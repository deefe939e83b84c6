/*
 * Owns the VideoDecoder and holds the Surface and pending path that Mp4Renderer.initGl fills in
 * under this object's lock. Decoder events are forwarded to listener, which is read at each event,
 * and are dropped while it is null.
 */
package evvara.player;

import android.view.Surface;

/**
 * 视频播放控制器
 */
public class PlaybackController {

    public VideoDecoder player;

    public Surface surface;

    public PlayerListener2 listener;

    /**
     * A non-empty value is started by initGl once a surface exists, and is then cleared.
     */
    public String pendingPath;


    public PlaybackController() {
        player = new VideoDecoder();
        player.listener = new PlayerListener2() {

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onEnd() {
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onError(String error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        };
    }


}
