/*
 * Carries one anonymous-member speaking change, a seat index and a flag, and replays it on a
 * receiver by casting it to JaldeVikListener and calling onAnonymousMemSpeakChanged.
 */
package app.jaldevik.helper;

public final class AnonymousMemSpeakEvent implements ListenerRegistry.ListenerCallback {
   public final int seatIndex;
   public final boolean speaking;

   public AnonymousMemSpeakEvent(int seatIndex, boolean speaking) {
      this.seatIndex = seatIndex;
      this.speaking = speaking;
   }

   @Override
   public final void invoke(Object receiver) {
      int seatIndex = this.seatIndex;
      boolean speaking = this.speaking;
      ((JaldeVikManager.JaldeVikListener) receiver).onAnonymousMemSpeakChanged(seatIndex, speaking);
   }
}
