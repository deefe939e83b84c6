/*
 * When the bind-phone dialog closes, reports the result to the script. It fails the call with the
 * handler's failCode while BindPhoneInAppManager still says a phone must be bound, and reports
 * success otherwise.
 */
package app.web.jsnative;

import android.content.DialogInterface;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import app.jsbridge.EventListener;

public final class BindPhoneDismissListener implements DialogInterface.OnDismissListener {
   public final StartBindPhoneHandler handler;
   public final EventListener callback;

   public BindPhoneDismissListener(StartBindPhoneHandler handler, EventListener callback) {
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      StartBindPhoneHandler handler = this.handler;
      EventListener callback = this.callback;
      // The check runs at dismiss time, so closing the dialog without binding ends the call as a
      // failure.
      if (BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
         JsNativeMethodBase.callbackErrorDefault(handler, callback, handler.failCode, null, 4, null);
      } else {
         handler.callbackSuccess(callback);
      }
   }
}
