/*
 * A base JaldeVikListener whose overrides all have no effect, so a subclass can override only the
 * callbacks it needs. Six of them pass their arguments to the matching JaldeVikEventNotifier hook,
 * which is itself empty, and the rest have empty bodies. Either way, a call does nothing unless a
 * subclass overrides it.
 */
package app.jaldevik.helper;

import androidx.annotation.NonNull;

import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

public class JaldeVikListenerAdapter implements JaldeVikManager.JaldeVikListener {
   @Override
   public void onAnonymousMemSpeakChanged(int seatIndex, boolean speaking) {
      // A subclass that overrides this and calls super still reaches only the empty notifier hook.
      JaldeVikEventNotifier.notifyAnonymousMemSpeakChanged(this, seatIndex, speaking);
   }

   @Override
   public void onMemSpeakChange(int seatIndex, boolean speaking, int micIndex) {
   }

   @Override
   public void onMicNobleLevelChange() {
   }

   @Override
   public void onJaldeVikInvited(int seatNo) {
   }

   @Override
   public void onJaldeVikKickNotify(int seatNo) {
   }

   @Override
   public void onJaldeVikOperateRes(int operateType, int seatNo, int uid, @NonNull JaldeVikOperateRes result) {
   }

   @Override
   public void onMicVipCardChange() {
      JaldeVikEventNotifier.notifyMicVipCardChange(this);
   }

   @Override
   public void onMicsRefresh() {
   }

   @Override
   public void onMyJaldeVikLocked() {
      JaldeVikEventNotifier.notifyMyJaldeVikLocked(this);
   }

   @Override
   public void onMyMusicEnableChange(boolean enabled) {
   }

   @Override
   public void onOwnerJaldeVikStatusChange() {
   }

   @Override
   public void onOwnerSpeakChange(boolean speaking, int micIndex) {
   }

   @Override
   public void onPKOwnerSpeakChange(boolean speaking, int micIndex) {
      JaldeVikEventNotifier.notifyPKOwnerSpeakChange(this, speaking, micIndex);
   }

   @Override
   public void onPkOwnerJaldeVikStatusChange() {
      JaldeVikEventNotifier.notifyPkOwnerJaldeVikStatusChange(this);
   }

   @Override
   public void onPkOwnerVipCardChange() {
      JaldeVikEventNotifier.notifyPkOwnerVipCardChange(this);
   }

   @Override
   public void onSelfLeaveMic() {
   }
}
