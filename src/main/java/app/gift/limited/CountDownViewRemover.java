/*
 * Runnable that takes the limited-gift countdown view out of its progress container on the
 * listener's enclosing component, then clears the component's reference to it. The removal must
 * come first, because removeView is given that same field.
 */
package app.gift.limited;

import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;

public final class CountDownViewRemover implements Runnable {
    public final BaseLimitGiftComponent.CountDownListener owner;

    @Override
    public final void run() {
        BaseLimitGiftComponent.CountDownListener listener = this.owner;
        BaseLimitGiftComponent component = listener.this$0;
        component.mmLimitedGiftProgressViewContainer.removeView(component.mLimitedGiftCountDownView);
        listener.this$0.mLimitedGiftCountDownView = null;
    }

    public CountDownViewRemover(BaseLimitGiftComponent.CountDownListener owner) {
        this.owner = owner;
    }
}
