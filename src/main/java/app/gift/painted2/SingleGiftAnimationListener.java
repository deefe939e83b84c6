/*
 * Listens to the animator of one painted item at index. When that animation starts, the view's
 * drawLimit is set to the index. When the last item's animation ends, the whole view flies to a
 * target point and shrinks away. A move-and-scale, a small pop and a shrink to zero run in
 * sequence, and PaintAnimatorEndListener calls the play callback afterward. At the same time,
 * compensationCoordinate is animated from (0,0) to the offset that moves the painted items'
 * bounding-box centre to the view centre.
 */
package app.gift.painted2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Pair;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;

import app.logging.Logger;

public class SingleGiftAnimationListener extends AnimatorListenerAdapter {
   public final HandPaintedGiftView view;
   public final int index;
   public final Pair target;
   public final FullScreenInRoomSVGAView.PlayCallback callback;

   public SingleGiftAnimationListener(HandPaintedGiftView view, int index, Pair target, FullScreenInRoomSVGAView.PlayCallback callback) {
      this.view = view;
      this.index = index;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // Only the last item's end triggers the finale; the ends of earlier items do nothing, so the
      // order of paintItems decides when the finale runs.
      if(this.index == this.view.paintItems.size() - 1) {
         Logger.e(HandPaintedGiftView.TAG, "onAnimationEnd: startSingleAni");
         HandPaintedGiftView handView = this.view;
         String tag = HandPaintedGiftView.TAG;
         // Resets drawLimit from the last index to -1 before the fly-out.
         handView.drawLimit = -1;
         handView.setMode(0);
         Pair targetPair = this.target;
         FullScreenInRoomSVGAView.PlayCallback callback = this.callback;
         int viewWidth = handView.getWidth();
         int viewHeight = handView.getHeight();
         int viewX = ((int)handView.getX());
         int viewY = ((int)handView.getY());
         // This is the top-left position that centres the view on the target point: for a 400-wide
         // view and target x 500.0, targetX is 300.
         int targetX = (int)((Float)targetPair.first - (viewWidth >> 1));
         int targetY = (int)((Float)targetPair.second - (viewHeight >> 1));
         PropertyValuesHolder anim_x = PropertyValuesHolder.ofFloat("x", viewX, targetX);
         PropertyValuesHolder anim_y = PropertyValuesHolder.ofFloat("y", viewY, targetY);
         // Scale gets only an end value, so it animates from the view's current scale down to 0.24
         // over 800 ms, together with the move.
         ObjectAnimator animators = ObjectAnimator.ofPropertyValuesHolder(handView, anim_x, anim_y, PropertyValuesHolder.ofFloat("scaleX", new float[]{0.24000001f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{0.24000001f}));
         animators.setDuration(800);
         animators.setInterpolator(new AccelerateDecelerateInterpolator());
         PropertyValuesHolder anim_scale_x = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.24000001f, 0.3f});
         PropertyValuesHolder anim_scale_y = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.24000001f, 0.3f});
         ObjectAnimator animators2 = ObjectAnimator.ofPropertyValuesHolder(handView, anim_scale_x, anim_scale_y);
         animators2.setDuration(160L);
         PropertyValuesHolder anim_scale_x2 = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.3f, 0f});
         PropertyValuesHolder anim_scale_y2 = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.3f, 0f});
         ObjectAnimator animators3 = ObjectAnimator.ofPropertyValuesHolder(handView, anim_scale_x2, anim_scale_y2);
         animators3.setDuration(160L);
         // With before(), the shrink waits for the pop to end and then for its own 128 ms delay,
         // so the sequence lasts about 800 + 160 + 128 + 160 = 1248 ms.
         animators3.setStartDelay(128);
         AnimatorSet animationSet = new AnimatorSet();
         animationSet.play(animators).before(animators2);
         animationSet.play(animators2).before(animators3);
         animationSet.addListener(new PaintAnimatorEndListener(handView, callback));
         animationSet.start();
         // Bounding box of all painted items.
         float left = 2.14748365E9f;
         float top = 2.14748365E9f;
         float right = 0f;
         float bottom = 0f;
         for(HandPaintedGiftView.PaintItem item: handView.paintItems) {
            float left2 = item.bounds.left;
            if (left2 < left) {
               left = left2;
            }
            float right2 = item.bounds.right;
            if (right2 > right) {
               right = right2;
            }
            float top2 = item.bounds.top;
            if (top2 < top) {
               top = top2;
            }
            float bottom2 = item.bounds.bottom;
            if (bottom2 > bottom) {
               bottom = bottom2;
            }
         }

         handView.offsetY = 0;
         handView.offsetX = 0;

         PairPositionEvaluator positionEvaluator = new PairPositionEvaluator(handView);

         Object[] params = new Object[2];
         params[0] = new Pair(0, 0);
         // Example: a 400 by 600 view with a box of left 50, right 250, top 100 and bottom 300
         // gives the end pair (50, 100), which moves the box centre from (150, 200) to (200, 300).
         params[1] = new Pair((int)((viewWidth - right - left) / 2.0F), (int)((viewHeight - bottom - top) / 2.0F));
         ObjectAnimator animators_target_compensate = ObjectAnimator.ofObject(handView,"compensationCoordinate", positionEvaluator, params);
         // 960 ms equals the move plus the pop (800 + 160); this animator runs outside the
         // AnimatorSet and starts alongside it.
         animators_target_compensate.setDuration(960);
         animators_target_compensate.start();
      }
   }

   @Override
   public void onAnimationStart(Animator animation) {
      // Records this item's index in drawLimit as its animation starts; the finale resets it to
      // -1.
      this.view.drawLimit = this.index;
   }
}
