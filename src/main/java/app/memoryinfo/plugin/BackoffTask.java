/*
 * Singleton runnable, queued once by the plugin's start, that reads system memory info and, on
 * devices below the threshold, doubles the sampler interval from the configured page interval.
 */
package app.memoryinfo.plugin;

import app.memoryinfo.plugin.config.NetworkConfig;
import app.monitor.stats.MemInfo;

import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils;

public final class BackoffTask implements Runnable {
    public static final BackoffTask instance = new BackoffTask();

    @Override
    public final void run() {
        // A null result leaves the interval unchanged.
        MemInfo memInfo = MemoryUtils.INSTANCE.getSystemMemoryInfo();

        // Sample half as often when total memory is below the threshold
        if (memInfo != null && memInfo.totalMem < 2097152) {
            MemorySampler.samplingIntervalMs = 2 * NetworkConfig.pageIntervalMs;
        }
    }
}
