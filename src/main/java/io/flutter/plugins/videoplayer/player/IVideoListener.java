/*
 * Callbacks that a player adapter forwards to the video plugin: start, progress, buffering
 * position, duration, streams and pause state.
 */
package io.flutter.plugins.videoplayer.player;

import java.util.List;

public interface IVideoListener {

    void onPlayStarted();

    void onPlayProcessChange(int progress);

    void onBufferingPosition(int position);

    void onReceiveDuration(int duration);

    void onStreamList(List<String> streamList);

    void onPausedBuffering(boolean paused);
}
