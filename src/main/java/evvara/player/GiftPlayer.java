/*
 * Builds the view side of an MP4 gift player: a texture view that fills its parent, drawn by an
 * Mp4Renderer, plus a Handler on the main looper for posting callbacks. Events reach the app in
 * two steps. The StartNotifyTask, EndNotifyTask and FileErrorTask runnables read the listener
 * field when they run, and setPlayListener fills that field with an adapter to the app's
 * PlayListener. The PlaybackController passed in is stored as host, and Mp4Renderer reaches it
 * through the view once its surface exists.
 */
package evvara.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.yy.huanju.animation.video.Mp4GLTextureView;

public class GiftPlayer {
    public PlaybackController host;
    public PlayerListener2 listener;
    public Mp4GLTextureView textureView;
    public Handler mainHandler;
    public Context context;

    public GiftPlayer(Context context, PlaybackController host) {
        this.context = context;
        this.host = host;
        mainHandler = new Handler(Looper.getMainLooper());
        textureView = new Mp4GLTextureView(this.context, null);
        // Passing -1 for both sides is MATCH_PARENT, so the view fills its parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        textureView.setLayoutParams(layoutParams);
        textureView.setPlayerController(this);
        Mp4GLTextureView textureView = this.textureView;
        Mp4Renderer renderer = new Mp4Renderer(textureView);
        textureView.setVideoRenderer(renderer);

    }

    /** The outside listener given through setPlayListener, or null. */
    public app.media.player.PlayListener playListener;

    public app.media.player.PlayListener getPlayListener() {
        return playListener;
    }

    /**
     * Hears this player's start, end (as complete) and errors (as code -1, the message is only
     * logged) through the app's PlayListener; null stops the events.
     */
    public void setPlayListener(final app.media.player.PlayListener playListener) {
        this.playListener = playListener;
        this.listener = playListener == null ? null : new PlayerListener2() {
            @Override
            public void onStart() {
                playListener.onStart();
            }

            @Override
            public void onEnd() {
                playListener.onComplete();
            }

            @Override
            public void onError(String error) {
                playListener.onError(-1);
            }
        };
    }
}
