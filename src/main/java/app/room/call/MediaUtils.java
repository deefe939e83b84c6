/*
 * Final holder of a static dispatch helper for video state listeners.
 */
package app.room.call;

public final class MediaUtils {
  // No-op.
  public static void dispatch(VideoStateListener listener) {
  }
}
