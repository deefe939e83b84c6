/*
 * Reacts to the effect player's outcome for one RalvolorEffectView and RelationCartoonBean. On
 * cancel, it shows the view and schedules the countdown after one second and the cartoon card
 * after a delay taken from the bean. On completion, it resets the view. On error, it hides the
 * view and reports failure through the view's callback.
 */
package app.ralvolor.listener;

import android.os.Handler;
import android.os.SystemClock;

import app.animation.tasks.PlayerCallback;
import app.gift.fullscreen.RalvolorFailTask;
import app.logging.Logger;

import kotlin.Metadata;

import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;
import com.yy.huanju.ralvolor.view.RalvolorEffectView;

import app.apm.util.AppUtils2;

@Metadata
public final class RalvolorController implements PlayerCallback {
    public final RalvolorEffectView effectView;
    public final RelationCartoonBean data;

    public RalvolorController(RalvolorEffectView ralvolorEffectView, RelationCartoonBean relationCartoonBean) {
        this.effectView = ralvolorEffectView;
        this.data = relationCartoonBean;
    }

    @Override
    public void onCancel() {
        RalvolorEffectView ralvolorEffectView = this.effectView;
        RalvolorEffectView.showViews(ralvolorEffectView, ralvolorEffectView);
        Handler handler = this.effectView.getHandler();
        // getHandler is null while the view is not attached to a window, and then nothing is
        // scheduled.
        if (handler != null) {
            // Posted with the view as token, so its detach drops only these tasks.
            handler.postAtTime(new CountDownStarter(this.effectView, this.data), this.effectView, SystemClock.uptimeMillis() + 1000);
        }
        // Card delay in seconds: delayTime is used only when it is above 1 and below duration,
        // otherwise 2. For duration 10, delayTime 3 gives 3000 ms, while 1 or 12 fall back to 2000
        // ms.
        int i = 2;
        if (this.data.getDelayTime() > 1 && this.data.getDelayTime() < this.data.getDuration()) {
            i = this.data.getDelayTime();
        }
        Handler handler2 = this.effectView.getHandler();
        if (handler2 != null) {
            handler2.postAtTime(new CartoonRenderer(this.data, this.effectView), this.effectView, SystemClock.uptimeMillis() + ((long) i) * 1000);
        }
    }

    @Override
    public void onComplete() {
        int i = RalvolorEffectView.SCENE_ID;
        this.effectView.reset();
    }

    @Override
    public void onError() {
        RalvolorEffectView ralvolorEffectView = this.effectView;
        // 8 is View.GONE, so the failed effect takes no space.
        AppUtils2.setVisibilitySafe(ralvolorEffectView, 8);
        RalvolorEffectView.EffectCallback effectCallback = this.effectView.callback;
        if (effectCallback != null) {
            FullScreenGiftComponent.RalvolorSuccessTask.GiftEffectCallback giftEffectCallback = (FullScreenGiftComponent.RalvolorSuccessTask.GiftEffectCallback) effectCallback;
            Logger.log("FullScreenGiftComponent", "onRalvoLorSuccess: onError");
            // The failure task is posted to the component's effect view, so it runs later through
            // that view, and only while the component still holds that view.
            if (giftEffectCallback.this$1.this$0.mRalvolorEffectView != null) {
                giftEffectCallback.this$1.this$0.mRalvolorEffectView.post(new RalvolorFailTask(giftEffectCallback));
            }
        }
    }
}
