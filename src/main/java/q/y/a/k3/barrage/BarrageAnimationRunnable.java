/*
 * Runs one barrage item across its parent view. A linear ValueAnimator counts from 0 to the parent
 * width plus the item's width over the parent's duration, and BarrageMoveListener turns each value
 * into the view's left margin. The widths are read when run() executes, so the parent and the view
 * must already be measured. When the animation ends, the view is removed from the parent and
 * returned to the parent's pool for its holder class if that pool has room. It is then dropped
 * from its lane's listener list, and the animator drops all its listeners.
 */
package q.y.a.k3.barrage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.barrage.BarrageController;
import app.barrage.BarrageMarker;

import com.yy.huanju.livevideo.widget.BarrageViewV2;

import java.util.ArrayList;
import java.util.Objects;

// 弹幕动画 Runnable
public class BarrageAnimationRunnable implements Runnable {
    /**
     * Supplies the view, the parent barrage view, the lane and the pool. Its speed and offsetX
     * fields are written here and by the move listener.
     */
    public final BarrageViewV2.BarrageViewHolder item;
    /**
     * Handed to the move listener, which applies it as the view's top margin on every frame.
     */
    public final int startDelay;

    public BarrageAnimationRunnable(BarrageViewV2.BarrageViewHolder item, int startDelay) {
        this.item = item;
        this.startDelay = startDelay;
    }

    @Override
    public void run() {
        // 计算总距离时加入了 baseX，确保从屏幕外开始
        int baseX = this.item.parent.getWidth();
        int barrageWidth = this.item.view.getWidth();
        // Example: a parent 1080 wide and a view 200 wide give 1280, enough to go from just off
        // the right edge to just past the left edge.
        int totalDistance = baseX + barrageWidth;
        
        // Float division, so with a duration of 8000 the speed is 0.16 pixels per duration unit
        // rather than being truncated to 0.
        this.item.speed = (totalDistance * 1.0f) / this.item.parent.duration;
        
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, totalDistance);
        valueAnimator.setDuration(this.item.parent.duration);
        // Linear timing keeps the stored speed true for the whole run.
        valueAnimator.setInterpolator(new LinearInterpolator());
        
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                BarrageMarker marker = BarrageAnimationRunnable.this.item.lane;
                if (marker != null) {
                    Objects.requireNonNull((BarrageController) marker);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 结束移除并回收
                BarrageViewV2.BarrageViewHolder holder = BarrageAnimationRunnable.this.item;
                BarrageViewV2 barrageView = holder.parent;
                int defaultIndex = BarrageViewV2.DEFAULT_INDEX;
                if (barrageView == null) {
                    throw null;
                }
                
                // Removal comes first so the parent check below can tell whether the view is free
                // to reuse.
                barrageView.removeView(holder.view);
                
                View view = holder.view;
                if (view != null && view.getParent() == null) {
                    BarrageViewV2.ItemPool itemPool = barrageView.itemPool;
                    if (itemPool == null) {
                        throw null;
                    }
                    Class<? extends BarrageViewV2.BarrageViewHolder> holderClass = holder.getClass();
                    int priority = holder.getPriority();
                    
                    ArrayList<BarrageViewV2.BarrageViewHolder> list = itemPool.pools.get(holderClass);
                    if (list == null) {
                        list = new ArrayList<>();
                        itemPool.pools.put(holderClass, list);
                        // The first holder seen for a class sets that class's pool cap from its
                        // priority; later holders never change it.
                        if (!itemPool.typeCounts.containsKey(holderClass)) {
                            itemPool.typeCounts.put(holderClass, Integer.valueOf(priority));
                        }
                    }
                    
                    int limit = itemPool.typeCounts.get(holderClass).intValue();
                    // With a cap of 3 and 3 holders pooled, this holder is not reset or kept.
                    if (limit > list.size()) {
                        holder.onRecycle();
                        list.add(holder);
                    }
                }
                
                BarrageMarker marker = BarrageAnimationRunnable.this.item.lane;
                if (marker != null) {
                    ((BarrageController) marker).listeners.remove(BarrageAnimationRunnable.this.item);
                }
                
                // Clearing the listeners leaves the finished animator holding no references to the
                // item.
                valueAnimator.removeAllListeners();
                valueAnimator.removeAllUpdateListeners();
            }

            // Android calls onAnimationEnd after a cancel, so cleanup still runs.
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });

        valueAnimator.addUpdateListener(new BarrageMoveListener(this, baseX, barrageWidth, startDelay));
        valueAnimator.start();
        Objects.requireNonNull(this.item);
    }
}
