/*
 * Marks the TreeCache node "hello/mine/gift" as checked; GiftRevListener.onTimeout posts its
 * shared instance to the main thread.
 */
package app.main.content2;

import app.cache.tree.TreeCache;

/**
 * @see MainContentPresenter.GiftRevListener#onTimeout(int)
 */
public final class GiftRedDotRunnable implements Runnable {

    public static final GiftRedDotRunnable instance = new GiftRedDotRunnable();

    @Override
    public void run() {
        int giftMsgType = MainContentPresenter.GiftRevListener.giftMsgType;
        TreeCache.INSTANCE.setNodeChecked("hello/mine/gift", true);
    }
}
