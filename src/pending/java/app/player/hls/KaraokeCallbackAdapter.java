/*
 * Holds a karaoke status listener for use as a microphone listener; the controller passed to the
 * constructor is not kept.
 */
package app.player.hls;

import media.control.MicListener;
import karaoke.KaraokeStatusListener;

public class KaraokeCallbackAdapter implements MicListener {

  public final KaraokeStatusListener listener;

  public KaraokeCallbackAdapter(KaraokeController karaokeController, KaraokeStatusListener karaokeStatusListener) {
    listener = karaokeStatusListener;
  }
}
