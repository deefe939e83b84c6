/*
 * Commands a player controller accepts, plus a hook for Flutter app lifecycle changes.
 */
package app.texture;

import sg.bigo.fast_image_v2.FlutterAppLifecycleState;

public interface PlaybackControl {
    void start();

    void pause();

    void stop();

    void resume();

    void release();

    void onAppLifecycleChanged(FlutterAppLifecycleState state);
}
