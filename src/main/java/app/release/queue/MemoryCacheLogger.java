/*
 * Reports the SVGA memory cache's byte size and entry counts, total and in use, to the debug log.
 * scheduleLogging posts a task to the main looper that logs and then posts itself again. One call
 * therefore starts a report every 10 seconds that keeps repeating.
 */
package app.release.queue;

import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.cache.CountingMemoryCache;

import com.opensource.svgaplayer.control.SVGAManager;

import java.util.concurrent.TimeUnit;

public final class MemoryCacheLogger {

        // 定义一个方法来记录内存统计信息
        public void logMemoryStats() {
            // 获取当前应用的内存缓存
            CountingMemoryCache<?, ?> memoryCache = SVGAManager.Companion.getMemoryCache();

            // 创建一个字符串来保存内存统计信息
            long sizeInBytes = -1;
            // cachedEntries is read while holding the cache's monitor; the in-use figures come
            // from the cache's own getters outside it.
            synchronized (memoryCache) {
                sizeInBytes = memoryCache.cachedEntries.getSizeInBytes();
            }

            long inUseSizeInBytes = memoryCache.getInUseSizeInBytes();

            int count = -1;
            synchronized (memoryCache) {
                count = memoryCache.cachedEntries.getCount();
            }
            int inUsedCnt = memoryCache.getInUseCount();
            // Idle values are total minus in use; for example, 5000 bytes cached with 2000 in use
            // gives 3000.
            String memoryStats = "memory cache : " +
                    "sizeInBytes = " + sizeInBytes + "," +
                    "inUseSizeInBytes = " + inUseSizeInBytes + ", " +
                    "idleSize = " + (sizeInBytes - inUseSizeInBytes) + "," +
                    "cnt = " + count + "," +
                    "inUsedCnt = " + inUsedCnt + ", " +
                    "idleSize = " + (count - inUsedCnt) + ", " +
                    "isDateOpt = " + SVGAManager.Companion.isOpenDateOpt();

            // 打印内存统计信息
            Log2.debug("Debugger", memoryStats);
        }

        // 定义一个方法来调度日志记录任务
        public void scheduleLogging() {
            // Each call creates its own Handler, so calling scheduleLogging twice starts two
            // independent repeating chains.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    logMemoryStats(); // 记录内存统计信息
                    scheduleLogging(); // 调度下一次任务
                }
            }, TimeUnit.SECONDS.toMillis(10)); // 每10秒执行一次
        }

}
