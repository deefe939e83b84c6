/*
 * Sends a pullUndercoverTemplate request to the TemplateListener observers in the shared
 * EventRegistry, through a proxy backed by that interface's publisher. The publisher is created
 * and cached on first use, and the runnable holds no state of its own.
 */
package app.undercover.wrapper;

import q.y.a.eventcenter.EventRegistry;
import app.undercover.listener.TemplateListener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.event.Publisher;
import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

import java.lang.reflect.Proxy;
import java.util.Map;

public final class PullTemplateRunnable implements Runnable {
    /**
     * The runnable has no fields, so this one shared instance can be posted any number of times.
     */
    public static final PullTemplateRunnable INSTANCE = new PullTemplateRunnable();

    @Override
    public final void run() {
        int i = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        Intrinsics.checkNotNullParameter(TemplateListener.class, "clz");
        Map publishers = EventRegistry.publishers;
        // On the first run, the publisher is created and stored under TemplateListener.class;
        // later runs reuse it.
        Publisher publisher = (Publisher) publishers.get(TemplateListener.class);
        if (publisher == null) {
            Class<TemplateListener> clz = TemplateListener.class;
            publisher = new Publisher<>(TemplateListener.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        ((TemplateListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .pullUndercoverTemplate();
    }
}
