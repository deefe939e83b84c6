/*
 * Holds one kick seat number and delivers it through onJaldeVikKickNotify on a receiver cast to
 * JaldeVikListener. The constructor keeps only seatNo.
 */
package app.jaldevik.helper;

public class JaldeVikKickEvent implements ListenerRegistry.ListenerCallback {
   public final int seatNo;

   public JaldeVikKickEvent(JaldeVikEventDispatcher dispatcher, int seatNo) {
      this.seatNo = seatNo;
   }

   @Override
   public void invoke(Object receiver) {
      ((JaldeVikManager.JaldeVikListener) receiver).onJaldeVikKickNotify(this.seatNo);
   }
}
