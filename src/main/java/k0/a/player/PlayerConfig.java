/*
 * Read-only contract for player settings: numeric limits, flags, ABR strings, a header map and two
 * JSON documents, with no setters. DefaultPlayerConfig answers each method with a constant.
 */
package k0.a.player;

import java.util.Map;

public interface PlayerConfig {
    String getAbrConfig();

    String getAbrRules();

    int getBufferLevel();

    int getBufferMax();

    int getBufferMin();

    /**
     * Buffer settings exist both in this JSON string and in the three int getters above.
     * Implementations need not keep the two consistent, as DefaultPlayerConfig shows.
     */
    String getBufferJson();

    int getCacheMode();

    String getCdnHost();

    int getDefaultIndex();

    boolean isAutoResume();

    int getFeatureMask();

    String getExtraParams();

    int getFlagsMask();

    boolean isHardwareDecode();

    Map<String, String> getHeaders();

    boolean isDebugEnabled();

    int getLimit();

    int getMaxBitrateIndex();

    int getMaxStreams();

    int getMode();

    int getOffset();

    int getPrefetchMode();

    int getPrefetchWait();

    int getPriority();

    int getProbeCount();

    int getQuality();

    boolean isLowLatency();

    boolean isPreload();

    int getRetryCount();

    int getRetryLimit();

    boolean isSeekEnabled();

    int getSpeedDiscount();

    String getStrategyJson();

    int getThreadCount();

    int getTimeoutMs();

    int getTimeoutSec();

    String getVersionTag();

    int getWaitMax();

    int getWaitMin();
}
