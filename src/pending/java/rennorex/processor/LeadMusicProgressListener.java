/*
 * On each progress callback, reads the actual playback position from the media manager rather than
 * using the callback's timestamp. It records that position on the processor and then broadcasts
 * it. The broadcast goes through a dynamic proxy whose invocation handler is the publisher kept in
 * EventRegistry's shared map. That publisher is created there on first use. The processor's
 * leadProgressTime is therefore always updated before any subscriber hears the value.
 */
package rennorex.processor;

import q.y.a.eventcenter.EventRegistry;
import app.media.transfer.MusicProgressListener;
import rennorex.state.RennoRexStateListener;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.rennorex.service.RennoRexMediaManager;
import com.yy.huanju.rennorex.service.processor.BaseProcessor;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Forwards lead music progress to the processor and to all subscribers of RennoRexStateListener.
 */
@Metadata
public final class LeadMusicProgressListener implements MusicProgressListener {
    public final BaseProcessor processor;

    public LeadMusicProgressListener(BaseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onProgress(long timestampMs) {
        RennoRexMediaManager instance = RennoRexMediaManager.instance;
        // The timestampMs argument is not used; the position comes from the media manager.
        long currentPosition = RennoRexMediaManager.INSTANCE.getCurrentPosition();
        // Storing the position on the processor lets its own logic read the latest lead progress
        // without subscribing.
        this.processor.leadProgressTime = currentPosition;
        Intrinsics.checkNotNullParameter(RennoRexStateListener.class, "clz");
        // Reuse the registered publisher for this listener type, creating it on first use.
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(RennoRexStateListener.class);
        if (publisher == null) {
            Class<RennoRexStateListener> listenerClass = RennoRexStateListener.class;
            // A new publisher is bound to the shared EventRegistry.observers, so subscribers
            // registered elsewhere receive its calls.
            publisher = new Publisher<>(RennoRexStateListener.class, EventRegistry.observers);
            publishers.put(listenerClass, publisher);
        }
        ((RennoRexStateListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onLeadMusicProgress(currentPosition);
        this.processor.getLogTag();
    }
}
