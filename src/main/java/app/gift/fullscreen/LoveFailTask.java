package app.gift.fullscreen;

import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent;

/**
 * Ends a love effect whose video failed to play: takes the effect view off the room's layers and fails the effect
 * queue's task (3, the code of an effect that could not play), so the next effect runs.
 */
public final class LoveFailTask implements Runnable {
    public final FullScreenGiftComponent.LoveEffectTask.EffectCallbackImpl callback;

    public LoveFailTask(FullScreenGiftComponent.LoveEffectTask.EffectCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        FullScreenGiftComponent component = callback.this$1.this$0;
        if (component.mLoveEffectView == callback.view) {
            component.removeLoveEffectView();
            component.onAnimFail(3);
        }
    }
}
