/*
 * Turns the shared networkLevel into millisecond timeouts. Level 3 gives 15 s and level 2 gives 20
 * s; any other value gives 10 s. Max waits are 20 s, 25 s and 8 s for the same cases.
 */
package app.core3;

import java.util.concurrent.TimeUnit;

public class TimeoutConfig {
    /**
     * This is a plain static that is not volatile, so writes from another thread have no
     * guaranteed visibility. Its default is level 3.
     */
    public static int networkLevel = 3;
    /**
     * Five minutes is 300000 ms.
     */
    public static final int MAX_TIMEOUT = (int) TimeUnit.MINUTES.toMillis(5); // 最大超时时间
    
    /**
     * 获取超时时间
     */
    public static int getTimeout(boolean forceDefault) {
        // Every level's value is below the five-minute cap, so the capped branch below returns the
        // same numbers as the base timeout.
        if (forceDefault) return getBaseTimeout();
        
        switch (networkLevel) {
            case 3:
                return Math.min(MAX_TIMEOUT, (int) TimeUnit.SECONDS.toMillis(15));
            case 2:
                return Math.min(MAX_TIMEOUT, (int) TimeUnit.SECONDS.toMillis(20));
            default:
                return Math.min(MAX_TIMEOUT, (int) TimeUnit.SECONDS.toMillis(10));
        }
    }
    
    /**
     * 获取最大等待时间
     */
    public static int getMaxWait() {
        switch (networkLevel) {
            case 3:
                return (int) TimeUnit.SECONDS.toMillis(20);
            case 2:
                return (int) TimeUnit.SECONDS.toMillis(25);
            default:
                return (int) TimeUnit.SECONDS.toMillis(8);
        }
    }
    
    /**
     * 获取基础超时时间
     */
    public static int getBaseTimeout() {
        switch (networkLevel) {
            case 3:
                return (int) TimeUnit.SECONDS.toMillis(15);
            case 2:
                return (int) TimeUnit.SECONDS.toMillis(20);
            default:
                return (int) TimeUnit.SECONDS.toMillis(10);
        }
    }
}
