/*
 * Handles a tap on one falling gift: it shows a short burst view where the gift is, ends the
 * gift's fall and hands the gift's point to the dispatcher. Only the first touch event is acted
 * on, because the listener removes itself at once.
 */
package app.gift.animation;

import dora.voice.changer.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import app.download2.DeviceUtils;

public class GiftTouchListener implements View.OnTouchListener {
    public final GiftAnimator owner;
    public final SimpleDraweeView imageView;

    public GiftTouchListener(GiftAnimator owner, SimpleDraweeView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        imageView.setOnTouchListener(null);
        GiftAnimator owner = this.owner;
        if (view != null) {
            final View anim = View.inflate(owner.context, R.layout.anim_touch_gift, null);
            anim.post(new HardwareLayerInit(anim));
            // getX and getY include translation, so the burst appears at the gift's current
            // on-screen spot.
            float left = view.getX();
            float top = view.getY();
            anim.setX(left);
            anim.setY(top);
            PointF touch = new PointF();
            touch.x = left;
            touch.y = top;
            owner.touchPoints.put(view.getId(), touch);
            // The burst is 100 by 55 dp and grows from nothing to 1.8 times its size about its
            // center in 200 ms; RemoveAfterAnimListener then takes it out.
            int touchWidth = DeviceUtils.systemDpToPx(100);
            int touchHeight = DeviceUtils.systemDpToPx(55);
            anim.setPivotX(touchWidth / 2);
            anim.setPivotY(touchHeight / 2);
            final ViewGroup container = owner.container;
            container.addView(anim, touchWidth, touchHeight);
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(anim, "scaleX", 0F, 1.8F);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(anim, "scaleY", 0F, 1.8F);
            AnimatorSet anim2 = new AnimatorSet();
            anim2.playTogether(animScaleX, animScaleY);
            anim2.setDuration(200);
            anim2.addListener(new RemoveAfterAnimListener(owner, anim, container));
            anim2.start();

            GiftAnimator.GiftTag tag = (GiftAnimator.GiftTag) view.getTag();
            if (tag != null) {
                AnimatorSet animator = tag.animator;
                if (animator != null) {
                    // end() jumps the fall to its final values and fires its end listener, so
                    // AnimEndTask removes the gift and counts it done.
                    animator.end();
                }
                GiftAnimator.QueueCallback callback = owner.queueCallback;
                if (callback != null) {
                    PointInfoEntity point = tag.point;
                    if (point != null) {
                        // hand the collected point to the dispatcher and wake its handler
                        RainManager dispatcher = ((DispatcherQueueCallback) callback).dispatcher;
                        dispatcher.clickedPoints.add(point);
                        // Message 1 is sent only if none is queued, so rapid taps share one
                        // wake-up while every point is still added.
                        if (!dispatcher.handler.hasMessages(1)) {
                            dispatcher.handler.sendEmptyMessage(1);
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
