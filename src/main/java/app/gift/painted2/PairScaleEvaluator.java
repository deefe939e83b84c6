/*
 * Animates a pair whose first value, an Integer, is kept from the start, while its Float second is
 * blended linearly; for example, 1.0 to 0.5 at fraction 0.5 gives 0.75.
 */
package app.gift.painted2;

import android.animation.TypeEvaluator;
import android.util.Pair;

import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;

public class PairScaleEvaluator implements TypeEvaluator {

   public PairScaleEvaluator(HandPaintedGiftView view) {
   }

   @Override
   public Object evaluate(float fraction, Object startVal, Object endVal) {
      Pair startPair = (Pair)startVal;
      Pair endPair = (Pair)endVal;
      float startX = (Float)startPair.second;
      float endX = (Float)endPair.second;
      return new Pair(((Integer)startPair.first), startX + (endX - (Float)startPair.second) * fraction);
   }
}
