// Stand-in for the process-name helper of the app's build of the xCrash crash library: reads the name from
// /proc/<pid>/cmdline.
package crashlib;

import java.io.FileInputStream;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    /** The process's name, or null when it cannot be read. */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[512];
            int n = in.read(buf);
            int len = 0;
            while (len < n && buf[len] != 0) {
                len++;
            }
            return len > 0 ? new String(buf, 0, len) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
