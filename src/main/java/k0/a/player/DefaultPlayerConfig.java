/*
 * Fixed-value PlayerConfig: every getter returns a constant, keeps no state and takes no
 * arguments, so each call yields the same answer. Most numeric settings are 0 and most flags
 * false. The values that stand out are the two index getters at -1, a stream limit of 4, two
 * integer masks, two identical pipe-separated ABR strings and two JSON documents.
 */
package k0.a.player;

import java.util.Map;

public class DefaultPlayerConfig implements PlayerConfig {
    @Override
    public String getAbrConfig() {
        // This is the same three-field string that getAbrRules returns, so the two must be edited
        // together to stay equal.
        return "2|0|0";
    }

    @Override
    public int getCacheMode() {
        return 0;
    }

    @Override
    public String getCdnHost() {
        // Returns an empty string rather than null, unlike getHeaders.
        return "";
    }

    @Override
    public int getDefaultIndex() {
        // Returns -1 rather than 0, as getMaxBitrateIndex does.
        return -1;
    }

    @Override
    public int getFeatureMask() {
        return 209756160;
    }

    @Override
    public String getExtraParams() {
        return "";
    }

    @Override
    public int getFlagsMask() {
        return 680061248;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns null rather than an empty map, so callers must null-check before iterating.
        return null;
    }

    @Override
    public int getLimit() {
        return 0;
    }

    @Override
    public int getMaxBitrateIndex() {
        return -1;
    }

    @Override
    public int getMaxStreams() {
        return 4;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int getPrefetchMode() {
        return 0;
    }

    @Override
    public int getPrefetchWait() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }

    @Override
    public int getQuality() {
        return 0;
    }

    @Override
    public String getAbrRules() {
        return "2|0|0";
    }

    @Override
    public int getBufferLevel() {
        return 0;
    }

    @Override
    public int getBufferMax() {
        return 0;
    }

    @Override
    public int getBufferMin() {
        return 0;
    }

    @Override
    public String getBufferJson() {
        // Buffer limits travel in this JSON separately from getBufferMin and getBufferMax, which
        // both return 0; min_buffer 12000 stays below max_buffer 20000.
        return "{\"min_buffer\": 12000,\"max_buffer\": 20000,\"min_duration_for_quality_increase\": 15000,\"auto_init_resolution\": 0,\"speed_discount\": 50,\"wait_time_to_prefetch\": 200}";
    }

    @Override
    public boolean isAutoResume() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public int getRetryLimit() {
        return 0;
    }

    @Override
    public boolean isHardwareDecode() {
        return false;
    }

    @Override
    public boolean isLowLatency() {
        return false;
    }

    @Override
    public boolean isPreload() {
        return false;
    }

    @Override
    public boolean isSeekEnabled() {
        return false;
    }

    @Override
    public int getSpeedDiscount() {
        return 0;
    }

    @Override
    public String getStrategyJson() {
        // In this JSON, wait_min1 (62085) sits below wait_max1 (82890).
        return "{\"strategy\": 1,\"target_length\": 100,\"wait_min1\": 62085,\"wait_max1\": 82890,\"buffer_threshold1\": 82561,\"prefetch_strategy\": 0,\"stuck_optimize\": 0,\"need_clear_cache\": 0,\"prepare_optimize\": 0}";
    }

    @Override
    public int getThreadCount() {
        return 0;
    }

    @Override
    public int getTimeoutMs() {
        return 0;
    }

    @Override
    public int getTimeoutSec() {
        return 0;
    }

    @Override
    public String getVersionTag() {
        return "0";
    }

    @Override
    public int getWaitMax() {
        return 0;
    }

    @Override
    public int getWaitMin() {
        return 0;
    }
}
