/*
 * Runnable that reads a memory snapshot through MemoryUtils.getMemoryInfo(true) and passes it,
 * with the owning sampler, to MemorySampler.recordSnapshot.
 */
package app.memoryinfo.plugin;

import app.monitor.stats.MemorySnapshot;

import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils;

/**
 * <p>采样任务
 */
public final class MemorySampleTask implements Runnable {
    public final MemorySampler owner;

    @Override
    public final void run() {
        MemorySnapshot info = MemoryUtils.INSTANCE.getMemoryInfo(true);
        MemorySampler.recordSnapshot(this.owner, info);
    }

    public MemorySampleTask(MemorySampler owner) {
        this.owner = owner;
    }
}
