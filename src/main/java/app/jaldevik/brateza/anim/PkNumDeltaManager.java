/*
 * Serialises score-delta animations per PK side, using two FIFO queues indexed 0 and 1 so that
 * only one animation plays per side at a time.
 */
package app.jaldevik.brateza.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.widget.TextView;

import com.yy.huanju.jaldevik.template.brateza.anim.PkNumDeltaView;

public final class PkNumDeltaManager {
    public static AnimatorSet currentSet;
    public static final PkNumDeltaManager instance = new PkNumDeltaManager();
    public static ValueAnimator pulseAnimator;
    public static ValueAnimator showAnimator;
    public static ValueAnimator hideAnimator;
    public static final PkNumDeltaQueue[] queues;

    static {
        PkNumDeltaQueue[] pkNumDeltaQueueArr = new PkNumDeltaQueue[2];
        for (int i = 0; i < 2; i++) {
            pkNumDeltaQueueArr[i] = new PkNumDeltaQueue();
        }
        queues = pkNumDeltaQueueArr;
    }

    public final void enqueueAnimation(int index, TextView tvNum, PkNumDeltaView numDeltaView, long score, String avatar) {
        // Calls with a null view or an index outside 0..1 are dropped silently.
        if (tvNum != null && numDeltaView != null && index >= 0 && index < 2) {
            PkNumDeltaQueue queue = queues[index];
            PkNumDeltaAnimTask task = new PkNumDeltaAnimTask(numDeltaView, index, tvNum, score, avatar);
            queue.taskQueue.offer(task);
            // Run at once when nothing of this side is playing
            if (queue.currentTask == null) {
                Runnable runnable = queue.taskQueue.poll();
                queue.currentTask = runnable;
                if (runnable != null) {
                    queue.handler.post(runnable);
                }
            }
        }
    }
}
