/*
 * Records, over a Fresco image request, whether a producer reported finding a cached value.
 * Producers whose map lacks that entry leave the flag unchanged, so the last one that reports it
 * wins.
 */
package app.animation.cache;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import com.facebook.imagepipeline.listener.BaseRequestListener;

import java.util.Map;

@Metadata
public final class CacheHitListener extends BaseRequestListener {
    public boolean cacheHit;

    @Override
    public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> map) {
        if (map != null && map.containsKey("cached_value_found")) {
            this.cacheHit = StringsKt.equals("true", map.get("cached_value_found"), true);
        }
    }

    @Override
    public boolean requiresExtraMap(String requestId) {
        // Returning true makes the pipeline pass the extra maps the flag depends on.
        return true;
    }
}
