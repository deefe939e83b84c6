/*
 * Implements VideoStateListener so that onStart passes this listener to MediaUtils.dispatch.
 * Pause, mute, hold and stop events are ignored.
 */
package app.room.session;

import app.room.call.MediaUtils;
import app.room.call.VideoStateListener;

  public class RoomSessionAdapter implements VideoStateListener {

      @Override
      public void onStart() {
          MediaUtils.dispatch(this);
      }

      @Override
      public void onPause(boolean pause) {
      }

      @Override
      public void onMute(boolean videoMuted) {
      }

      @Override
      public void onHold(boolean hold) {
      }

      @Override
      public void onStop() {
      }
  }
