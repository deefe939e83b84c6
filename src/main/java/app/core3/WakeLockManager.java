/*
 * Wraps an Android WakeLock with an acquired flag. acquire and release therefore take effect once
 * per cycle, and this wrapper never releases a lock it did not acquire. Both methods, and
 * releaseDelayed, synchronize on the wrapper. releaseDelayed posts a later call to release rather
 * than releasing directly.
 */
package app.core3;

import android.os.Handler;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * WakeLock包装类
 * 实现Wakeable，用于管理WakeLock
 */
@SuppressWarnings("WeakerAccess")
public class WakeLockManager implements Wakeable {
    public final PowerManager.WakeLock wakeLock;
    /**
     * This is true only between a successful acquire and the matching release made through this
     * wrapper.
     */
    public boolean acquired;

    static {
        new SparseArray<>();
    }

    /**
     * 构造函数
     * 
     * @param wakeLock PowerManager.WakeLock对象
     * @param context 上下文
     */
    public WakeLockManager(PowerManager.WakeLock wakeLock, String context) {
        this.wakeLock = wakeLock;
        this.acquired = false;

        String message = "[wakelock]created : " + wakeLock;
    }
    
    /**
     * 获取WakeLock
     * 如果未获取，则获取WakeLock并设置标志
     */
    public synchronized void acquire() {
        // A lock already held through some other path is left alone, and acquired stays false, so
        // this wrapper will not release it later.
        if (!acquired && !wakeLock.isHeld()) {
            wakeLock.acquire();
            acquired = true;

            String message = "[wakelock]acquired : " + wakeLock;
        }
    }
    
    /**
     * 释放WakeLock
     * 如果已获取且正在持有，则释放WakeLock并清除标志
     */
    public synchronized void release() {
        if (acquired && wakeLock.isHeld()) {
            wakeLock.release();
            acquired = false;

            String message = "[wakelock]released : " + wakeLock;
        }
    }

    /**
     * 延迟释放WakeLock
     * 在指定延迟后释放WakeLock
     * 
     * @param delay 延迟时间（毫秒）
     */
    public synchronized void releaseDelayed(long delay) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. Each call posts its own runnable.
        if (acquired && wakeLock.isHeld()) {
            String message = "[wakelock]delay release in " + delay + "ms :" + wakeLock;
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable goes through release, which checks the state again. If the lock
                    // was already released, this does nothing.
                    WakeLockManager.this.release();
                }
            }, delay);
        }
    }
}
