/*
 * Callback interface whose single method receives a resolution mode as a string.
 */
package app.livevideo.resolution;

public interface LiveVideoResolutionListener {
  void liveVideoResolutionMode(String mode);
}
