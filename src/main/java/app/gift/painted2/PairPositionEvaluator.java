/*
 * Interpolates between two Integer coordinate pairs for an ObjectAnimator, returning a new Integer
 * pair at the given fraction; the view argument is not kept.
 */
package app.gift.painted2;

import android.animation.TypeEvaluator;
import android.util.Pair;

import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;

public class PairPositionEvaluator implements TypeEvaluator {

   public PairPositionEvaluator(HandPaintedGiftView view) {
   }

   @Override
   public Object evaluate(float fraction, Object startValue, Object endValue) {
      Pair startPair = (Pair)startValue;
      Pair endPair = (Pair)endValue;
      float startX = ((Integer)startPair.first).intValue();
      int endX = ((Integer)endPair.first).intValue();
      // The linear blend is truncated to int: from (0,0) to (10,20) at fraction 0.25 it gives
      // (2,5).
      int x = (int)((endX - ((Integer)startPair.first).intValue()) * fraction + startX);
      float startY = ((Integer)startPair.second).intValue();
      int endY = ((Integer)endPair.second).intValue();
      int y = (int)((endY - ((Integer)startPair.second).intValue()) * fraction + startY);
      return new Pair(x, y);
   }
}
