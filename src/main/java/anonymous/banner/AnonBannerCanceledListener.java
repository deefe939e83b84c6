/*
 * Connects a banner cancel callback to a fake banner queue. On cancel, the queue's observer, if
 * one is set, is told the queue has finished, and the queue itself is passed along.
 */
package anonymous.banner;

import kotlin.Metadata;

import app.ui.gift.QueueObserver;

import com.yy.huanju.torveVia.banner.AnonymousBannerFakeQueue;

/**
 * 匿名channel Banner取消监听，通知队列的观察者
 */
@Metadata
public final class AnonBannerCanceledListener implements OnBannerCanceledListener {
    public final AnonymousBannerFakeQueue queue;

    public AnonBannerCanceledListener(AnonymousBannerFakeQueue fakeQueue) {
        this.queue = fakeQueue;
    }

    @Override
    public void onCanceled() {
        AnonymousBannerFakeQueue queue = this.queue;
        QueueObserver queueObserver = queue.getObserver();
        // With no observer attached, a cancel has no effect here.
        if (queueObserver != null) {
            queueObserver.onQueueFinished(queue);
        }
    }
}
