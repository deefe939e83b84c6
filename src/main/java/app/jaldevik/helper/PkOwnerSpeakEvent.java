/*
 * Carries one PK owner speaking change, a flag and a mic index, and replays it on a receiver by
 * casting it to JaldeVikListener and calling onPKOwnerSpeakChange.
 */
package app.jaldevik.helper;

public final class PkOwnerSpeakEvent implements ListenerRegistry.ListenerCallback {
   public final boolean speaking;
   public final int micIndex;

   public PkOwnerSpeakEvent(boolean speaking, int micIndex) {
      this.speaking = speaking;
      this.micIndex = micIndex;
   }

   @Override
   public final void invoke(Object receiver) {
      boolean speaking = this.speaking;
      int micIndex = this.micIndex;
      ((JaldeVikManager.JaldeVikListener) receiver).onPKOwnerSpeakChange(speaking, micIndex);
   }
}
