package app.svga;

/**
 * Playback commands: start, stop, pause and set a progress value.
 */
public interface PlaybackControl {
   void onPause();
   void setProgress(int intValue, double range);
   void start();
   void stop();
}
