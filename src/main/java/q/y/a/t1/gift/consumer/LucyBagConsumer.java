/*
 * RxJava consumer that holds one gift model and shows it as a lucky bag on each view it is given.
 */
package q.y.a.t1.gift.consumer;

import io.reactivex.functions.Consumer;

import app.chatroom.gift.ChatroomGiftModel;
import app.jaldevik.JaldeVikView;

/**
 * Shows the captured lucky-bag gift on each JaldeVikView it receives.
 */
public final class LucyBagConsumer implements Consumer {
    public final ChatroomGiftModel bag;

    public LucyBagConsumer(ChatroomGiftModel chatroomGiftModel) {
        this.bag = chatroomGiftModel;
    }

    /**
     * Casts its argument, so a value that is not a JaldeVikView throws ClassCastException.
     */
    @Override
    public final void accept(Object view) {
        ((JaldeVikView) view).showLucyBag(this.bag);
    }
}
