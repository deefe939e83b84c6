/*
 * Handles the answer from the audio-block dialog built in ShowAudioBlockDialogRunnable. A true
 * answer stores a preference that stops the dialog from being shown again and reports choice 1. A
 * false answer does nothing.
 */
package app.room.session;

import app.AppUtils;
import app.core.AppState;

import kotlin.jvm.functions.Function1;

public final class AudioBlockConfirmAction implements Function1 {
   public final RoomSessionHelper2 session;

   @Override
   public final Object invoke(Object value) {
      RoomSessionHelper2 session = this.session;
      // value must be a non-null Boolean, because a null fails at unboxing.
      boolean confirmed = (Boolean) value;
      if (confirmed) {
         AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).edit().putBoolean("room_audio_block_not_show", true).apply();
         session.reportAudioBlockDialog(1);
      }

      return null;
   }

   public AudioBlockConfirmAction(RoomSessionHelper2 view) {
      this.session = view;
   }
}
