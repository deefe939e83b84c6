/*
 * Positions a barrage view on each frame of the animator started in BarrageAnimationRunnable. It
 * turns the animated distance into the holder's offsetX and the view's left margin.
 */
package q.y.a.k3.barrage;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.yy.huanju.livevideo.widget.BarrageViewV2;

// region 移动动画监听器
public final class BarrageMoveListener implements ValueAnimator.AnimatorUpdateListener {
    public final BarrageAnimationRunnable barrage;
    public final int baseX;
    public final int barrageWidth;
    public final int topMargin;

    public BarrageMoveListener(BarrageAnimationRunnable barrage, int baseX, int barrageWidth, int topMargin) {
        this.barrage = barrage;
        this.baseX = baseX;
        this.barrageWidth = barrageWidth;
        this.topMargin = topMargin;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        BarrageViewV2.BarrageViewHolder item = this.barrage.item;
        item.offsetX = this.baseX + this.barrageWidth - ((Integer) animator.getAnimatedValue()).intValue();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) item.view.getLayoutParams();
        layoutParams.topMargin = this.topMargin;
        // Works out to baseX minus the animated value. With baseX 1080 and a width of 200, it
        // moves from 1080 to -200.
        layoutParams.leftMargin = item.offsetX - this.barrageWidth;
        item.view.setLayoutParams(layoutParams);
    }
}
