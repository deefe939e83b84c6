package q.y.a.room.treasure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yy.huanju.chatroom.treasure.TreasureBannerManager;

/**
 * Once the banner has slid out of view, clears its state and shows the next queued banner. A
 * cancelled slide (clearState cancels it) does neither.
 */
public final class TreasureBannerAnimatorListener extends AnimatorListenerAdapter {
    private boolean canceled;

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            TreasureBannerManager.INSTANCE.clearAndShowNext();
        }
    }
}
