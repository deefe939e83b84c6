/*
 * Callbacks a FrameObserverHub sends to each observer for every frame and pause change.
 */
package app.trace.frame;

public interface FrameObserver {

    void setPaused(boolean paused);

    void onFrameBegin();

    void onFrameEnd(FrameStat frameStat);
}
