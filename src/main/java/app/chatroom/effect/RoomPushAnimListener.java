/*
 * Chains the RoomPushComein view's fade-out: when the animation this listener is set on ends,
 * fadeOutAnim starts on the same view; start and repeat events are ignored.
 */
package app.chatroom.effect;

import android.view.animation.Animation;

import com.yy.huanju.chatroom.view.RoomPushComein;

public class RoomPushAnimListener implements Animation.AnimationListener {

    public final RoomPushComein comein;

    public RoomPushAnimListener(RoomPushComein comein) {
        this.comein = comein;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        comein.startAnimation(comein.fadeOutAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
