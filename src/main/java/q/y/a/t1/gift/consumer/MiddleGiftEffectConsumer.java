package q.y.a.t1.gift.consumer;

import io.reactivex.functions.Consumer;

import app.jaldevik.JaldeVikView;

import java.util.List;

/**
 * Passes the captured gift list and effect name to each JaldeVikView it receives.
 */
public final class MiddleGiftEffectConsumer implements Consumer {
    public final List gifts;
    public final String effectName;

    public MiddleGiftEffectConsumer(List giftList, String name) {
        this.gifts = giftList;
        this.effectName = name;
    }

    @Override
    public final void accept(Object view) {
        ((JaldeVikView) view).showMiddleGiftEffect(this.gifts, this.effectName);
    }
}
