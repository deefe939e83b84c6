/*
 * Runnable that stores a visibility value in PullUserManager and broadcasts it to ImccService
 * observers. The ImccService publisher is fetched from the registry, or created and registered on
 * first use. A dynamic proxy then routes the interface call through that publisher.
 */
package q.y.a.q3.pulluser;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import q.y.a.eventcenter.EventRegistry;
import app.media.transfer.ImccService;

public final class PullUserVisibleTask implements Runnable {
    public final boolean visible;

    public PullUserVisibleTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void run() {
        PullUserManager.visible = visible;
        // look up or create the publisher, then dispatch through its proxy
        Map publishers = EventRegistry.publishers;
        // Creating the publisher only when it is absent keeps one publisher per event interface in
        // the shared registry.
        Publisher publisher = (Publisher) publishers.get(ImccService.class);
        if (publisher == null) {
            publisher = new Publisher<>(ImccService.class, EventRegistry.observers);
            publishers.put(ImccService.class, publisher);
        }
        ImccService imccService = (ImccService) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                new Class[]{publisher.eventClass}, publisher);
        imccService.updatePullUserVisible(visible);
    }
}
