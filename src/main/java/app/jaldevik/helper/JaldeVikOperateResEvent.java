/*
 * Captures the arguments of one mic operation result (operation type, seat, uid and result object)
 * and replays them unchanged through onJaldeVikOperateRes on each receiver. Each receiver must be
 * a JaldeVikListener.
 */
package app.jaldevik.helper;

import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

public class JaldeVikOperateResEvent implements ListenerRegistry.ListenerCallback {
   public final int operateType;
   public final JaldeVikOperateRes result;
   public final int seatNo;
   public final int uid;

   /**
    * The dispatcher argument is not kept; only the four values are stored.
    */
   public JaldeVikOperateResEvent(JaldeVikEventDispatcher dispatcher, int operateType, int seatNo, int uid, JaldeVikOperateRes result) {
      this.operateType = operateType;
      this.seatNo = seatNo;
      this.uid = uid;
      this.result = result;
   }

   @Override
   public void invoke(Object receiver) {
      ((JaldeVikManager.JaldeVikListener) receiver).onJaldeVikOperateRes(this.operateType, this.seatNo, this.uid, this.result);
   }
}
