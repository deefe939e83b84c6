package app.media.transfer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/**
 * Reads the process's own figures from /proc for crash and performance reports.
 */
public final class ProcStatusUtils {

    private ProcStatusUtils() {
    }

    /**
     * Threads, VmPeak and VmSize from /proc/self/status; a failure comes back in error.
     */
    public static ProcessStatus readProcStatus() {
        String threads = null;
        String vmPeak = null;
        String vmSize = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Threads:")) {
                    threads = line.substring(8).trim();
                } else if (line.startsWith("VmPeak:")) {
                    vmPeak = line.substring(7).trim();
                } else if (line.startsWith("VmSize:")) {
                    vmSize = line.substring(7).trim();
                }
            }
        } catch (Exception e) {
            return new ProcessStatus(threads, vmPeak, vmSize, e.toString());
        }
        return new ProcessStatus(threads, vmPeak, vmSize, null);
    }

    /**
     * The soft limit of "Max open files" in /proc/self/limits, or "" when unreadable.
     */
    public static String getMaxOpenFiles() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/limits"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Max open files")) {
                    String[] parts = line.substring(14).trim().split("\\s+");
                    return parts.length > 0 ? parts[0] : "";
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getOpenFdCount() {
        String[] fds = new File("/proc/self/fd").list();
        return fds == null ? "" : String.valueOf(fds.length);
    }

    public static long getThreadsMax() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/sys/kernel/threads-max"))) {
            String line = reader.readLine();
            return line == null ? -1 : Long.parseLong(line.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getThreadNames() {
        StringBuilder builder = new StringBuilder();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(thread.getName());
        }
        return builder.toString();
    }

    /**
     * Kilobytes as megabytes with two decimals, e.g. 4194304 gives "4096.00MB".
     */
    public static String formatKilobytes(long kilobytes) {
        return String.format(Locale.US, "%.2fMB", kilobytes / 1024.0);
    }
}
