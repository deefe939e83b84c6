/*
 * Slides the RoomPushComein view out to the left while fading it, then hides the view and moves on
 * to the next notice.
 */
package app.chatroom.effect;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.yy.huanju.chatroom.view.RoomPushComein;

import app.AppUtils;
import app.ui.anim.AnimationAdapter;

public class RoomPushSlideRunnable implements Runnable {

    public final RoomPushComein comein;

    public RoomPushSlideRunnable(RoomPushComein comein) {
        this.comein = comein;
    }

    @Override
    public void run() {
        // Type 1 is Animation.RELATIVE_TO_SELF, so x goes from 0 to minus one full view width
        // while y stays put.
        TranslateAnimation ta = new TranslateAnimation(1, 0.0F, 1, -1.0F, 1, 0.0F, 1, 0.0F);
        ta.setDuration(1000);
        // fillAfter keeps the end state, shifted out and fully transparent, once the one-second
        // animations finish.
        ta.setFillAfter(true);

        AlphaAnimation aa = new AlphaAnimation(1.0F, 0.0F);
        aa.setDuration(1000);
        aa.setFillAfter(true);

        AnimationSet as = AppUtils.animationSetOf(ta, aa);

        as.setAnimationListener(new AnimationAdapter() {

            @Override
            public void onAnimationEnd(Animation animation) {
                int state = RoomPushComein.sState;
                comein.setVisibility(View.INVISIBLE);
                // currentNotice is cleared before playNext, so playNext runs with no notice marked
                // as current.
                comein.currentNotice = null;
                comein.playNext();
            }
        });
        as.setInterpolator(new AccelerateDecelerateInterpolator());
        comein.startAnimation(as);
    }
}
