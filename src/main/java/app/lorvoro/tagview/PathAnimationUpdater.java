/*
 * Animator listener that moves a view along a path. Each frame it places the view at the fraction
 * of the path length held in the shared progress. It then stores the animator's current value as
 * the progress for the next frame, so the position trails the animator by one frame.
 */
package app.lorvoro.tagview;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.view.View;

import com.yy.huanju.lorvoro.view.LorvoRoScanView;

import java.util.concurrent.atomic.AtomicReference;

public final class PathAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Holds a Float that is shared with whoever created the listener; this listener reads and
     * overwrites it on every frame.
     */
    public final AtomicReference progress;
    public final PathMeasure pathMeasure;
    public final float[] position;
    public final float[] tangent;
    public final View targetView;

    public PathAnimationUpdater(AtomicReference atomicReference, PathMeasure pathMeasure, float[] fArr, float[] fArr2, View view) {
        this.progress = atomicReference;
        this.pathMeasure = pathMeasure;
        this.position = fArr;
        this.tangent = fArr2;
        this.targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AtomicReference atomicReference = this.progress;
        PathMeasure pathMeasure = this.pathMeasure;
        float[] fArr = this.position;
        float[] fArr2 = this.tangent;
        View view = this.targetView;
        int i = LorvoRoScanView.DEFAULT_STATE;
        // A progress above 1 is reduced by a single subtraction, so 1.25 becomes 0.25.
        if (((Float) atomicReference.get()).floatValue() > 1.0f)
            atomicReference.set(Float.valueOf(((Float) atomicReference.get()).floatValue() - 1.0f));
        float f = pathMeasure.getLength();
        // For example, a path of length 200 at progress 0.25 gives distance 50. The point is
        // written to position and the direction to tangent.
        pathMeasure.getPosTan(((Float) atomicReference.get()).floatValue() * f, fArr, fArr2);
        // The path coordinates are used directly as translation, so the path must be laid out in
        // the view's translation space.
        view.setTranslationX(fArr[0]);
        view.setTranslationY(fArr[1]);
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animated value must be a Float or the cast throws. It is stored only after the move,
        // which is why the view lags one frame.
        atomicReference.set(Float.valueOf(((Float) animatedValue).floatValue()));
    }

}
