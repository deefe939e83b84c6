/*
 * Drives the own follow bubble from a Boolean. When the value turns true on a visible bubble, a
 * confirm animation scales the background in and rotates the icon into place over 700 ms, then
 * fades the follow view out, and FollowOwnAnimatorListener hides it at the end. When the value
 * turns false, the images are cleared, any fade is cancelled and alpha restored. If the view was
 * hidden it is shown again, the show time goes to StayTimeTracker and a room stat is reported. The
 * hasClicked and followShown flags on the decor are shared with that listener.
 */
package app.jaldevik.observers.follow;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.follow.FollowOwnDecor;

import dora.voice.changer.R;

import app.jaldevik.time.StayTimeTracker;
import app.chatroom.im.StatsReporter;
import app.room.session.RoomSessionManager;
import app.misc.AppUtils;

/**
 * 自己的关注气泡
 */
public final class FollowOwnVisibilityObserver implements Observer {

    /**
     * 自己的关注气泡
     */
    public final FollowOwnDecor decor;

    public FollowOwnVisibilityObserver(FollowOwnDecor decor) {
        this.decor = decor;
    }

    @Override
    public final void onChanged(final Object t) {
        FollowOwnDecor follow = this.decor;
        Boolean hasFollowed = (Boolean)t;
        if (hasFollowed) {
            // A confirm animation is already running, since hasClicked stays true until the fade
            // ends or the value turns false, so a repeated true is ignored.
            if (follow.hasClicked) {
                return;
            }
            final View ivFollow = follow.getFollowView();
            // Only a visible bubble is animated; a hidden one stays hidden.
            if (ivFollow.getVisibility() != View.VISIBLE) {
                return;
            }
            ImageView bgView = follow.bgView;
            if (bgView != null) {
                // Background starts at zero scale and the icon at -180 degrees and fully
                // transparent, so the animations below grow and spin them into place.
                bgView.setScaleX(0.0f);
                bgView.setScaleY(0.0f);
                bgView.setImageResource(R.drawable.a2l);
            }
            ImageView opView = follow.opView;
            if (opView != null) {
                opView.setRotation(-180.0f);
                opView.setAlpha(0.0f);
                opView.setImageResource(R.drawable.ayz);
            }
            follow.hasClicked = true;
            // With followShown false, the listener hides the view once the fade ends; a cancel
            // sets it back to true.
            follow.followShown = false;

            AppUtils.animateScale(follow.bgView, 1.0F, 1.0F, 700, null);

            ViewPropertyAnimator opAnimator;
            ImageView animatedOpView = follow.opView;
            if (animatedOpView != null) {
                ViewPropertyAnimator rotateAnimator;
                buildAnimator: {
                    ViewPropertyAnimator baseAnimator = animatedOpView.animate();
                    if (baseAnimator != null) {
                        rotateAnimator = baseAnimator.alpha(1.0F);
                        if (rotateAnimator != null) {
                            rotateAnimator = rotateAnimator.rotation(0.0F);
                            break buildAnimator;
                        }
                    }

                    rotateAnimator = null;
                }

                opAnimator = rotateAnimator;
            } else {
                opAnimator = null;
            }

            if (opAnimator != null) {
                // The duration is set only when the icon animator was built; without an icon view,
                // only the scale and the fade run.
                opAnimator.setDuration(700);
            }

            // The fade waits 700 ms for the scale and rotation to finish and then lasts 500 ms, so
            // the bubble is gone about 1.2 s after the change.
            follow.getFollowView().animate()
                    .alpha(0.0F)
                    .setDuration(500)
                    .setStartDelay(700)
                    .setListener(new FollowOwnAnimatorListener(follow));
        } else {
            ImageView bgView = follow.bgView;
            if (bgView != null) {
                bgView.setImageResource(0);
            }

            ImageView opView = follow.opView;
            if (opView != null) {
                opView.setImageResource(0);
            }

            // Cancelling before resetting alpha stops a running fade from lowering it again, and
            // the cancel makes the listener leave the view shown.
            follow.getFollowView().animate().cancel();
            follow.getFollowView().setAlpha(1.0F);
            follow.hasClicked = false;
            // Show time and stat are recorded only on a hidden-to-visible change, so repeated
            // false values report nothing more.
            if (follow.getFollowView().getVisibility() != View.VISIBLE) {
                follow.getFollowView().setVisibility(View.VISIBLE);
                long lastShowTime = SystemClock.elapsedRealtime();
                StayTimeTracker.startTime = lastShowTime;
                StatsReporter.reportRoomStat("0103151", "room_uid", RoomSessionManager.getInstance().getCurrentRoomId(), RoomSessionManager.getInstance().getCurrentRoomType(), null);
            }

        }
    }
}
