/*
 * Gathers CPU facts about the device. The core count comes from counting entries under
 * /sys/devices/system/cpu, and the top frequency is the largest per-core cpuinfo_max_freq. The
 * model comes from the build brand and hardware values or from /proc/cpuinfo, while VFP support
 * and the architecture code come from native methods. getMaxCpuFreq calls getNumCores to know how
 * many per-core files to read. Both results are cached in static fields only once they are
 * positive, so failed reads are tried again on the next call.
 */
package com.lanvimex.goose.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.localplayer.AppLogger;

public class GooseCPUFeatures {
    public static final String TAG = "CPUFeatures";
    public static final int ARM_V7_NEON = 0x0001;
    public static final int ARM_V7 = 0x0002;
    public static final int ARM = 0x0003;
    public static final int MIPS = 0x0004;
    public static final int X86 = 0x0005;
    public static final int ARM64 = 0x0006;
    public static final int X86_64 = 0x0007;
    public static final int MIPS64 = 0x0008;
    public static final int UNKNOWN = 0x0000;

    /**
     * -1 means not yet known; a positive value is returned from then on without reading sysfs
     * again.
     */
    private static int sNumCores = -1;
    private static int sMaxCprFreq = -1;

    private static native boolean isVFPSupported();
    private static native int getCpuArchitecture();

    /**
     * Returns the first line of the file as an int, or -1 if the file is empty, can't be read, or
     * doesn't parse. For example, "1800000" gives 1800000, and a number too big for an int gives
     * -1.
     */
    private static int readFreq(String freqPath) {
        BufferedReader reader = null;
        String freqStr = "";
        try {
            reader = new BufferedReader(new FileReader(freqPath));
            freqStr = reader.readLine();
        } catch (IOException e) {
            AppLogger.verboseWithThrowable(TAG, "fail to read max freq", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exp) {
                    //ignore
                }
            }
        }

        if (freqStr == null) {
            return -1;
        }
        // The pattern allows an optional sign and zero or more digits, so "" (left by a failed
        // read) and "+" pass it. parseInt then rejects them, and the result stays -1.
        final Pattern p = Pattern.compile("^[-\\+]?[\\d]*$");
        Matcher m = p.matcher(freqStr);
        int maxCpuFreq = -1;
        if (m.matches()) {
            try {
                maxCpuFreq = Integer.parseInt(freqStr);
            } catch (NumberFormatException e) {
                AppLogger.verboseWithThrowable(TAG, "fail to parse max freq", e);
            }
        }

        return maxCpuFreq;
    }

    public static int getMaxCpuFreq() {
        if (sMaxCprFreq > 0) {
            return sMaxCprFreq;
        }
        int maxCpuFreq = -1;
        int tmpMaxCpuFreq = -1;
        // With cores cpu0 to cpu2 reading 1800000, -1 and 2400000, the loop keeps 2400000.
        int nc = getNumCores();
        if (nc > 0) {
            for (int i = 0; i < nc; i++) {
                String freqPath = "/sys/devices/system/cpu/" + "cpu" + i + "/cpufreq/cpuinfo_max_freq";
                tmpMaxCpuFreq = readFreq(freqPath);
                if (tmpMaxCpuFreq > maxCpuFreq) {
                    maxCpuFreq = tmpMaxCpuFreq;
                }
            }
        } else {
            // Reached when getNumCores counted no cpuN entries, so only cpu0 is tried.
            maxCpuFreq = readFreq("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        }
        // sMaxCprFreq is at most 0 here, so any reading above -1 is stored. A stored 0 is still
        // read again on the next call, because the cache check needs a value above 0.
        if (maxCpuFreq > sMaxCprFreq) {
            sMaxCprFreq = maxCpuFreq;
        }
        return sMaxCprFreq;
    }

    public static boolean isVFPSupp() {
        return isVFPSupported();
    }

    public static int getCpuArch() {
        return getCpuArchitecture();
    }

    public static int getNumCores() {
        if(sNumCores > 0) {
            return sNumCores;
        }

        int cores;
        try {
            // The whole name must match, so cpu0 to cpu7 count as 8, while cpufreq and cpuidle are
            // left out. If listFiles returns null because the directory can't be listed, the
            // NullPointerException goes to the catch, which answers with the cached count or 1.
            cores = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }).length;
            // An empty listing returns 0 without caching it, and getMaxCpuFreq then falls back to
            // cpu0.
            if (cores > 0) {
                sNumCores = cores;
            }
        } catch (Exception e) {
            AppLogger.verboseWithThrowable(TAG, "fail to read cpu core", e);
            cores = 1;
            if (sNumCores > 0) {
                cores = sNumCores;
            }
        }
        return cores;
    }

    public static String getCPUModel() {
        String cpuModel = null;
        String brand = android.os.Build.BRAND;
        if (brand != null) {
            brand = brand.toLowerCase();
        }
        String hardware = android.os.Build.HARDWARE;
        // Huawei or Honor devices whose hardware value is set and is not "qcom" (in any case) use
        // that value as it is. All other devices read /proc/cpuinfo.
        if (!TextUtils.isEmpty(brand) && (brand.equals("huawei") || brand.equals("honor")) && !TextUtils.isEmpty(hardware) && !hardware.toLowerCase().equals("qcom")){
            AppLogger.error("CPUFeatures","Huawei Hardware is " + hardware);
            cpuModel = hardware;
        }else {
            FileReader fileReader = null;
            BufferedReader bufferedReader = null;
            try {
                fileReader = new FileReader("/proc/cpuinfo");
                bufferedReader = new BufferedReader(fileReader);

                do {
                    String line = bufferedReader.readLine();
                    // TextUtils.isEmpty also covers null, so the end-of-file check below is what
                    // stops the loop when no line has "Hardware".
                    if (!TextUtils.isEmpty(line) && line.contains("Hardware")) {
                        String[] contents = line.split(" ");
                        if (contents.length > 0) {
                            // Takes the last space-separated token in upper case. For example,
                            // "Hardware\t: foo bar" gives "BAR".
                            cpuModel = contents[contents.length - 1].trim().toUpperCase();
                        }
                        break;
                    }
                    if (line == null) {
                        break;
                    }
                } while (true);
            } catch (FileNotFoundException e) {
                AppLogger.error("CPUFeatures", "[getCPUModel] FileNotFoundException " + android.util.Log.getStackTraceString(e));
            } catch (Exception e) {
                AppLogger.error("CPUFeatures", "[getCPUModel] Exception " + android.util.Log.getStackTraceString(e));
            } finally {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

            // Build.BOARD is the fallback only on this path. The Huawei path always has a
            // non-empty hardware value.
            if (TextUtils.isEmpty(cpuModel)) {
                cpuModel = android.os.Build.BOARD;
            }
        }

        // An empty or null model is only logged, and callers still get it back.
        if (TextUtils.isEmpty(cpuModel)) {
            AppLogger.error("CPUFeatures", "[getCPUModel] cpuModel is null or empty");
        }

        return cpuModel;
    }
}
