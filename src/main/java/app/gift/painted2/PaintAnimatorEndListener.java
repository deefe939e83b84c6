/*
 * Animator listener that calls the play callback's onFinish when the animation ends. The view
 * argument is accepted but not kept.
 */
package app.gift.painted2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;

public class PaintAnimatorEndListener extends AnimatorListenerAdapter {
   public final FullScreenInRoomSVGAView.PlayCallback callback;

   public PaintAnimatorEndListener(HandPaintedGiftView view, FullScreenInRoomSVGAView.PlayCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // A null callback is allowed and simply skips the notification.
      if(this.callback != null) {
         this.callback.onFinish();
      }

   }
}
