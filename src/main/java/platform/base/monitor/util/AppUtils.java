package platform.base.monitor.util;

/**
 * Size conversion for the storage usage report.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Bytes as whole megabytes (1 MB = 1024 * 1024 bytes), rounded down. */
    public static long bytesToMb(long bytes) {
        return bytes / (1024L * 1024L);
    }
}
