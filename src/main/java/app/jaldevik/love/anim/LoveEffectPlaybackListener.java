/*
 * Reacts to the love effect video player's outcome. On cancel, it shows the view and schedules the
 * countdown and bind steps on the view's handler. On completion, it releases the view. On error,
 * it hides the view and hands off to the full-screen gift component's callback.
 */
package app.jaldevik.love.anim;

import android.os.Handler;
import android.os.SystemClock;

import kotlin.Metadata;

import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

import app.animation.tasks.PlayerCallback;
import app.gift.fullscreen.LoveFailTask;
import app.logging.Logger;

import app.apm.util.AppUtils2;

@Metadata
public final class LoveEffectPlaybackListener implements PlayerCallback {
    public final LoveEffectData data;
    public final LoveEffectView effectView;

    public LoveEffectPlaybackListener(LoveEffectView loveEffectView, LoveEffectData loveEffectData) {
        this.effectView = loveEffectView;
        this.data = loveEffectData;
    }

    @Override
    public void onCancel() {
        LoveEffectView loveEffectView = this.effectView;
        loveEffectView.showViews(loveEffectView);
        Handler handler = this.effectView.getHandler();
        if (handler != null) {
            // The countdown starts 1 s after cancel, whatever delayTime is.
            // Posted with the view as token, so its detach drops only these steps.
            handler.postAtTime(new LoveEffectCountDownRunnable(this.effectView, this.data), this.effectView, SystemClock.uptimeMillis() + 1000L);
        }
        // delayTime is kept only when it lies strictly between 1 and countDown. For example,
        // delayTime 3 with countDown 5 posts the bind at 3 s, while 0, 1, 5 or 7 fall back to 2 s.
        LoveEffectData loveEffectData = this.data;
        int i = loveEffectData.delayTime;
        if (i <= 1 || i >= loveEffectData.countDown) {
            i = 2;
        }
        // The handler is fetched again for this step, and if getHandler returns null the bind step
        // is simply not posted.
        Handler handler2 = this.effectView.getHandler();
        if (handler2 != null) {
            // i * 1000L is computed as a long, giving milliseconds on the uptime clock that
            // postAtTime uses.
            handler2.postAtTime(new LoveEffectBindRunnable(this.data, this.effectView), this.effectView, SystemClock.uptimeMillis() + i * 1000L);
        }
    }

    @Override
    public void onComplete() {
        int i = LoveEffectView.DEFAULT_INDEX;
        // This is the same teardown the click listener triggers, so a completed video and a tap
        // end the effect the same way.
        this.effectView.release();
    }

    @Override
    public void onError() {
        // setVisibilitySafe is called with 8 before the callback is consulted, so this step
        // happens even when no callback is set.
        AppUtils2.setVisibilitySafe(this.effectView, 8);
        LoveEffectView.EffectCallback effectCallback = this.effectView.callback;
        if (effectCallback != null) {
            // The callback must be the FullScreenGiftComponent implementation, and any other
            // EffectCallback type throws a ClassCastException here.
            FullScreenGiftComponent.LoveEffectTask.EffectCallbackImpl callbackImpl =
                    (FullScreenGiftComponent.LoveEffectTask.EffectCallbackImpl) effectCallback;
            Logger.log("FullScreenGiftComponent", "loveEffectMp4: onError");
            // The failure task is posted only while the component still holds its love effect
            // view. Otherwise the error is logged and goes no further.
            if (callbackImpl.this$1.this$0.mLoveEffectView != null) {
                callbackImpl.this$1.this$0.mLoveEffectView.post(new LoveFailTask(callbackImpl));
            }
        }
    }
}
