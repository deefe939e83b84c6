package media.control;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Emulator checks the media engine runs when it is created; it tells the native side whether it
 * runs on an emulator (yymedia_set_cpu_info).
 */
public final class EmulatorDetector {
    private EmulatorDetector() {
    }

    /** The build names an emulator image (generic/sdk fingerprints, goldfish or ranchu hardware). */
    public static boolean hasEmulatorBuild() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.PRODUCT.contains("sdk")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    /** One of the emulator's pipe or daemon files exists. */
    public static boolean hasEmulatorFiles() {
        String[] files = {"/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
                "/sys/qemu_trace", "/system/bin/qemu-props"};
        for (String file : files) {
            if (new File(file).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The kernel's cpu description names the emulator's virtual board. */
    public static boolean hasEmulatorCpu() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase();
                if (lower.contains("goldfish") || lower.contains("ranchu")) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
