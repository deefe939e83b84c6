/*
 * Holds one invite seat number and delivers it through onJaldeVikInvited on a receiver cast to
 * JaldeVikListener. The constructor keeps only seatNo.
 */
package app.jaldevik.helper;

public class JaldeVikInvitedEvent implements ListenerRegistry.ListenerCallback {
   public final int seatNo;

   public JaldeVikInvitedEvent(JaldeVikEventDispatcher dispatcher, int seatNo) {
      this.seatNo = seatNo;
   }

   @Override
   public void invoke(Object receiver) {
      ((JaldeVikManager.JaldeVikListener) receiver).onJaldeVikInvited(this.seatNo);
   }
}
