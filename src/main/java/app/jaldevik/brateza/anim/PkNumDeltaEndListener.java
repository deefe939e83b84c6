/*
 * Runs when a delta animation set ends: it puts the view back at the Y it had before the
 * animation, makes it INVISIBLE, and hands that side's queue on to its next task.
 */
package app.jaldevik.brateza.anim;

import android.animation.Animator;

import com.yy.huanju.jaldevik.template.brateza.anim.PkNumDeltaView;

import android.animation.AnimatorListenerAdapter;

public final class PkNumDeltaEndListener extends AnimatorListenerAdapter {
    public final PkNumDeltaView view;
    public final int index;
    public final float originY;

    public PkNumDeltaEndListener(PkNumDeltaView pkNumDeltaView, int i, float f) {
        this.view = pkNumDeltaView;
        this.index = i;
        this.originY = f;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setY(this.originY);
        this.view.setVisibility(4);
        PkNumDeltaManager manager = PkNumDeltaManager.instance;
        int index = this.index;
        // Start the next queued animation of this side
        if (index >= 0 && index < 2) {
            PkNumDeltaQueue queue = PkNumDeltaManager.queues[index];
            // An empty queue leaves currentTask null, which marks the side idle so the next
            // enqueueAnimation call posts its task at once.
            Runnable runnable = queue.taskQueue.poll();
            queue.currentTask = runnable;
            if (runnable != null) {
                queue.handler.post(runnable);
            }
        }
    }
}
