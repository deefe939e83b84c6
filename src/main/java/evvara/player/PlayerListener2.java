/*
 * Three playback callbacks: start, end, and error with a message.
 */
package evvara.player;

/**
 * 播放器事件监听
 */
public interface PlayerListener2 {

    void onStart();

    void onEnd();

    void onError(String error);
}
