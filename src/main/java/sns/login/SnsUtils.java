/*
 * Static helpers shared by the logins: a per-thread holder for a date formatter with the expiry
 * pattern, one read/write lock per file path, and a blank-string test.
 */
package sns.login;

import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SnsUtils {
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();
    public static String datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static ConcurrentHashMap<String, ReentrantReadWriteLock> locks = new ConcurrentHashMap<>();

    /**
     * Through putIfAbsent, two threads racing on a new path end up with the same lock: the loser
     * discards its own and takes the winner's.
     */
    public static ReentrantReadWriteLock getLock(String filePath) {
        ReentrantReadWriteLock lock = locks.get(filePath);
        if (lock == null) {
            lock = new ReentrantReadWriteLock();
            ReentrantReadWriteLock old = locks.putIfAbsent(filePath, lock);
            if (old != null) {
                lock = old;
            }
        }
        return lock;
    }

    public static boolean isBlank(String value) {
        return (value == null) || ("".equals(value.trim()));
    }

}
