/*
 * A process-wide PlayerConfig that answers every getter by forwarding it to a swappable delegate.
 * The delegate starts as DefaultPlayerConfig. Assigning another PlayerConfig to the public field
 * changes every answer at once, with no restart and no per-getter override. The proxy adds no
 * defaults, caching or checks. Whatever the delegate returns, including null from the string and
 * map getters, reaches the caller unchanged. The field is neither volatile nor synchronized, so a
 * swap made on one thread has no guaranteed visibility to readers on other threads.
 */
package app.proxy;

import java.util.Map;

import k0.a.player.DefaultPlayerConfig;
import k0.a.player.PlayerConfig;

public class ConfigProxy implements PlayerConfig {

    /**
     * Created when the class loads, so the proxy exists before any caller first touches it.
     */
    public static ConfigProxy instance = new ConfigProxy();
    
    /**
     * It must never be set to null. Every getter dereferences it without a check, so null would
     * make each call throw NullPointerException.
     */
    public PlayerConfig delegate;
    
    /**
     * The public constructor allows extra proxies besides the shared instance, and each one gets
     * its own default delegate.
     */
    public ConfigProxy() {
        delegate = new DefaultPlayerConfig();
    }
    
    @Override
    public String getAbrConfig() {
        // String getters like this one may pass null through from the delegate. Callers must
        // handle that themselves.
        return delegate.getAbrConfig();
    }

    @Override
    public int getPrefetchMode() {
        return delegate.getPrefetchMode();
    }

    @Override
    public int getCacheMode() {
        return delegate.getCacheMode();
    }

    @Override
    public boolean isLowLatency() {
        return delegate.isLowLatency();
    }

    @Override
    public boolean isHardwareDecode() {
        return delegate.isHardwareDecode();
    }

    @Override
    public int getRetryCount() {
        return delegate.getRetryCount();
    }

    @Override
    public boolean isPreload() {
        return delegate.isPreload();
    }

    @Override
    public int getMaxStreams() {
        return delegate.getMaxStreams();
    }

    @Override
    public int getBufferLevel() {
        return delegate.getBufferLevel();
    }

    @Override
    public int getTimeoutMs() {
        return delegate.getTimeoutMs();
    }

    @Override
    public int getProbeCount() {
        return delegate.getProbeCount();
    }

    @Override
    public int getFlagsMask() {
        return delegate.getFlagsMask();
    }

    @Override
    public boolean isDebugEnabled() {
        return delegate.isDebugEnabled();
    }

    @Override
    public int getMode() {
        return delegate.getMode();
    }

    @Override
    public int getDefaultIndex() {
        return delegate.getDefaultIndex();
    }

    @Override
    public int getRetryLimit() {
        return delegate.getRetryLimit();
    }

    @Override
    public String getStrategyJson() {
        // The strategy, ABR rules and buffer settings come back as raw strings from the delegate.
        // This class does no parsing or validation.
        return delegate.getStrategyJson();
    }

    @Override
    public int getQuality() {
        return delegate.getQuality();
    }

    @Override
    public boolean isAutoResume() {
        return delegate.isAutoResume();
    }

    @Override
    public int getThreadCount() {
        return delegate.getThreadCount();
    }

    @Override
    public int getWaitMin() {
        return delegate.getWaitMin();
    }

    @Override
    public int getWaitMax() {
        return delegate.getWaitMax();
    }

    @Override
    public String getVersionTag() {
        return delegate.getVersionTag();
    }

    @Override
    public int getBufferMin() {
        return delegate.getBufferMin();
    }

    @Override
    public int getBufferMax() {
        return delegate.getBufferMax();
    }

    @Override
    public String getExtraParams() {
        return delegate.getExtraParams();
    }

    @Override
    public Map<String, String> getHeaders() {
        // This returns the delegate's map object itself. The proxy makes no copy, so changes made
        // by the caller reach the delegate's map, if that map allows them.
        return delegate.getHeaders();
    }

    @Override
    public int getSpeedDiscount() {
        return delegate.getSpeedDiscount();
    }

    @Override
    public int getPrefetchWait() {
        return delegate.getPrefetchWait();
    }

    @Override
    public String getAbrRules() {
        return delegate.getAbrRules();
    }

    @Override
    public String getBufferJson() {
        return delegate.getBufferJson();
    }

    @Override
    public String getCdnHost() {
        return delegate.getCdnHost();
    }

    @Override
    public boolean isSeekEnabled() {
        return delegate.isSeekEnabled();
    }

    @Override
    public int getTimeoutSec() {
        return delegate.getTimeoutSec();
    }

    @Override
    public int getMaxBitrateIndex() {
        return delegate.getMaxBitrateIndex();
    }

    @Override
    public int getFeatureMask() {
        return delegate.getFeatureMask();
    }

    @Override
    public int getOffset() {
        return delegate.getOffset();
    }

    @Override
    public int getLimit() {
        return delegate.getLimit();
    }

    @Override
    public int getPriority() {
        // This is the last forwarded getter. Like all the others here, it holds no state of its
        // own between calls.
        return delegate.getPriority();
    }
    
}
