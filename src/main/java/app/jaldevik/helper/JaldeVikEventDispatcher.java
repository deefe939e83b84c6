/*
 * Fans each JaldeVikListener callback out to every listener held in the inherited registry, so
 * this one dispatcher can be handed to the source of mic events as a single listener. Each method
 * wraps its arguments in a callback, which is a named event class, an anonymous class or a method
 * reference, and passes it to dispatch. Dispatch then runs that callback on each registered
 * listener in registration order. The arguments are captured when the method is called, so every
 * listener sees the same values.
 */
package app.jaldevik.helper;

import androidx.annotation.NonNull;

import java.util.List;

import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

public class JaldeVikEventDispatcher extends ListenerRegistry<JaldeVikManager.JaldeVikListener> implements JaldeVikManager.JaldeVikListener {
   @Override
   public void onAnonymousMemSpeakChanged(int seatIndex, boolean speaking) {
      // AnonymousMemSpeakEvent stores the seat and the flag, then replays them through
      // onAnonymousMemSpeakChanged on each listener.
      this.dispatch(new AnonymousMemSpeakEvent(seatIndex, speaking));
   }

   @Override
   public void onMemJaldeVikStatusChange(final List<Integer> uids) {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            // The same uids list object goes to every listener, so if one listener changes it, the
            // listeners after it see the change.
            listener.onMemJaldeVikStatusChange(uids);
         }
      });
   }

   @Override
   public void onMemSpeakChange(final int seatIndex, final boolean speaking, final int micIndex) {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            listener.onMemSpeakChange(seatIndex, speaking, micIndex);
         }
      });
   }

   @Override
   public void onMicNobleLevelChange() {
      // Iterates the list directly instead of going through dispatch. The effect is the same,
      // because both walk a snapshot of the copy-on-write list.
      for (JaldeVikManager.JaldeVikListener listener : this.listeners) {
         listener.onMicNobleLevelChange();
      }

   }

   @Override
   public void onJaldeVikInvited(int seatNo) {
      // The dispatcher passes itself to the event, but the event's constructor keeps only seatNo.
      this.dispatch(new JaldeVikInvitedEvent(this, seatNo));
   }

   @Override
   public void onJaldeVikKickNotify(int seatNo) {
      this.dispatch(new JaldeVikKickEvent(this, seatNo));
   }

   @Override
   public void onJaldeVikOperateRes(int operateType, int seatNo, int uid, @NonNull JaldeVikOperateRes result) {
      // The event holds result as given, so all listeners receive that same object.
      this.dispatch(new JaldeVikOperateResEvent(this, operateType, seatNo, uid, result));
   }

   @Override
   public void onMicVipCardChange() {
      // A method reference fits here because the callback needs no argument besides the listener.
      this.dispatch(JaldeVikManager.JaldeVikListener::onMicVipCardChange);
   }

   @Override
   public void onMicsRefresh() {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            listener.onMicsRefresh();
         }
      });
   }

   @Override
   public void onMyJaldeVikLocked() {
      this.dispatch(JaldeVikManager.JaldeVikListener::onMyJaldeVikLocked);
   }

   @Override
   public void onMyMusicEnableChange(final boolean enabled) {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            listener.onMyMusicEnableChange(enabled);
         }
      });
   }

   @Override
   public void onOwnerJaldeVikStatusChange() {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            listener.onOwnerJaldeVikStatusChange();
         }
      });
   }

   @Override
   public void onOwnerSpeakChange(final boolean speaking, final int micIndex) {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            listener.onOwnerSpeakChange(speaking, micIndex);
         }
      });
   }

   @Override
   public void onPKOwnerSpeakChange(boolean speaking, int micIndex) {
      // PkOwnerSpeakEvent replays the flag and the mic index through onPKOwnerSpeakChange.
      this.dispatch(new PkOwnerSpeakEvent(speaking, micIndex));
   }

   @Override
   public void onPkOwnerJaldeVikStatusChange() {
      this.dispatch(JaldeVikManager.JaldeVikListener::onPkOwnerJaldeVikStatusChange);
   }

   @Override
   public void onPkOwnerVipCardChange() {
      this.dispatch(JaldeVikManager.JaldeVikListener::onPkOwnerVipCardChange);
   }

   @Override
   public void onSelfLeaveMic() {
      this.dispatch(new ListenerRegistry.ListenerCallback<JaldeVikManager.JaldeVikListener>() {
         @Override
         public void invoke(JaldeVikManager.JaldeVikListener listener) {
            listener.onSelfLeaveMic();
         }
      });
   }
}
