/*
 * Reports CPU facts for the media code. Architecture comes from a native call. Hardware name,
 * maximum core frequency and core count are read from Build fields, /proc/cpuinfo and sysfs.
 * Results are kept in public static fields, so later calls return the cached value instead of
 * reading files again. getMaxFreqKhz relies on getCpuCoreCount to know how many per-core cpufreq
 * files to read.
 */
package com.lorlator.mobile.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.loader.Logger;

public class CPUFeatures {
    public static int cachedArchCode = -1;
    public static boolean vfpSupportedFlag;
    public static String cpuHardware;
    /**
     * Holds the highest frequency read so far. -1 means nothing positive has been read yet, so the
     * next call reads again.
     */
    public static int cachedMaxFreq = -1;

    private static native boolean isVFPSupported();
    private static native int getCpuArchitecture();

    public static int getArchitecture() {
        return getCpuArchitecture();
    }

    public static String getDeviceModel() {
        // Falls back to "unknown" when Build.MODEL is null.
        return Build.MODEL == null ? "unknown" : Build.MODEL;
    }

    /**
     * Caches the first non-null result in cpuHardware, so only the first such call reads from
     * Build or /proc/cpuinfo.
     */
    public static String getHardwareName() {
        if (cpuHardware != null) {
            return cpuHardware;
        }
        String brand = Build.BRAND;
        String brandRegExp = null;
        if (brand != null){
            brandRegExp = brand.toLowerCase();
        }
        // The brand is lowercased first, so "HUAWEI" and "Honor" both take the Build.HARDWARE
        // branch and skip /proc/cpuinfo.
        if (!TextUtils.isEmpty(brandRegExp) && ("huawei".equals(brandRegExp) || "honor".equals(brandRegExp))){
            cpuHardware = Build.HARDWARE;
        }else{
            FileReader fr = null;
            BufferedReader br = null;
            String line = "";
            try {
                fr = new FileReader("/proc/cpuinfo");
                br = new BufferedReader(fr);
                while(true){
                    line = br.readLine();
                    // Takes the first line containing "Hardware" and keeps its last
                    // space-separated token, trimmed and uppercased. For example, "Hardware :
                    // Example Board X1" yields "X1".
                    if(!TextUtils.isEmpty(line) && line.contains("Hardware")){
                        String[] array = line.split(" ");
                        if(array != null && array.length > 0){
                            cpuHardware = array[array.length-1].trim().toUpperCase();
                        }
                        break;
                    }
                    // readLine returns null at end of file, and isEmpty treats null as empty. So
                    // the loop reaches this check and stops when no Hardware line exists.
                    if(line == null){
                        break;
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(fr != null ){
                    try {
                        fr.close();
                    } catch (IOException e) {
                    }
                }
                if(br != null ){
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
            }

            // When no Hardware line was found or the file could not be read, Build.BOARD becomes
            // the cached name.
            if (TextUtils.isEmpty(cpuHardware)){
                cpuHardware = Build.BOARD;
            }
        }
        return cpuHardware;
    }

    /**
     * Returns the integer on the file's first line, or -1 when the file cannot be read or parsed.
     */
    public static int readFreqFromFile(String fileName) {
        BufferedReader br = null;
        String line = "";
        try {
            br = new BufferedReader(new FileReader(fileName));
            line = br.readLine();
        } catch (IOException ex) {
            Logger.warnWithThrowable("yy-media", "fail to read max freq", ex);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {}
            }
        }
        // The pattern accepts an empty string, a lone sign, or a digit run too long for int.
        // Integer.parseInt then throws, which is caught, so these cases still return -1. A failed
        // read also lands here, with line still empty.
        Pattern pat = Pattern.compile("^[-\\+]?[\\d]*$");
        if (line == null) {
            return -1;
        }
        Matcher mat = pat.matcher(line);
        if (mat.matches()) {
            try {
                return Integer.parseInt(line);
            } catch (NumberFormatException ex) {
                Logger.warnWithThrowable("yy-media", "fail to parse max freq", ex);
            }
        }
        return -1;
    }

    /**
     * Only a positive result is cached, so on a device where every read fails this returns -1 and
     * tries again on the next call.
     */
    public static int getMaxFreqKhz() {
        if (cachedMaxFreq > 0)
            return cachedMaxFreq;
        int maxFreq = -1;
        int coreCount = getCpuCoreCount();
        if (coreCount > 0) {
            // Reads cpuinfo_max_freq for cpu0 up to the last core and keeps the largest. For
            // example, readings 1804800, 1804800, 2419200 and a failed -1 give 2419200.
            for (int i = 0; i < coreCount; i++) {
                String fileName = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                int freq = readFreqFromFile(fileName);
                if (freq > maxFreq) {
                    maxFreq = freq;
                }
            }
        } else {
            // Reached only when getCpuCoreCount returned 0 or less, which happens when the cpu
            // directory lists no cpuN entries.
            maxFreq = readFreqFromFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        }
        if (maxFreq > cachedMaxFreq) {
            cachedMaxFreq = maxFreq;
        }
        return cachedMaxFreq;
    }

    /**
     * Zero until a positive count is found. Once set, getCpuCoreCount returns it directly.
     */
    public static int cachedCoreCount;

    public static  int getCpuCoreCount() {
        if (cachedCoreCount > 0)
            return cachedCoreCount;

        int coreCount = 1;
        try {
            class CpuFilter implements FileFilter {
                @Override
                public boolean accept(File pathname) {
                    // Matches cpu0, cpu7 and so on, but not cpufreq or cpuidle, so only per-core
                    // directories are counted.
                    if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            //Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            // If listFiles returns null, this line throws, and the catch returns the cached count
            // or, if none, the initial 1. An empty listing instead returns 0 and is not cached.
            coreCount = files.length;
            if (coreCount > 0) {
                cachedCoreCount = coreCount;
            }
        } catch (Exception e) {
            Logger.warnWithThrowable("yy-media", "fail to read cpu core", e);
            if (cachedCoreCount > 0) {
                return cachedCoreCount;
            }
        }
        return coreCount;
    }

    /** Total device memory in MB, read once from ActivityManager by the first camera open. */
    public static int totalMemoryMb;
    public static boolean memoryInited;
}
