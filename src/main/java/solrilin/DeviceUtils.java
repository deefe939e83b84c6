/*
 * Static helpers that read device facts (locale, language code, MAC addresses, memory, SIM and
 * network country, low-end status) and do small conversions on hex text, unsigned ints and files.
 * Several results are computed once and kept in static fields: wifiMac and interfaceMac start null
 * and become a string, possibly empty, on the first call, and isLowEndDevice stores its answer
 * behind lowEndChecked; nothing here resets them. getDeviceId builds on that cache, trying
 * getWifiMac first and getInterfaceMac when the first is empty. The locale readers return fixed
 * fallbacks when the context or its resources are null.
 */
package solrilin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppUtils;
import app.core.AppState;
import app.core.ProcessNameUtils;
import app.logging.Logger;
import app.guard.device.TelephonyGuard;
import app.guard.device.WifiGuard;
import app.crash.core.MiscUtils;
import app.net.info.NetworkUtils2;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.threading.SdkHelper;
import com.lanvimex.goose.util.GooseCPUFeatures;
import app.util.CommonUtils;
import app.main.sdk.text.TextFormat;

import com.yy.sdk.util.NetWorkStateCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import sg.bigo.sdk.network.util.DFData;

public class DeviceUtils {
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");

    public static Locale defaultLocale;

    public static Method cachedMethod = null;

    static {
        // getLocale returns this whenever the context, its resources or the configured locale is
        // missing.
        defaultLocale = Locale.SIMPLIFIED_CHINESE;
    }

    public static String encryptAndEncode(@NonNull String str, @NonNull byte[] key) {
        // The plaintext is the string's bytes in the platform default charset, and the ciphertext
        // from DFData is returned as hex text rather than raw bytes.
        byte[] content = DFData.encrypt(str.getBytes(), key);
        return "" + MD5Utils.bytesToHexString(content);
    }

    public static String getCountry2(Context context) {
        if (context == null) {
            // A null context, null resources and a null configured locale all give the US country
            // code, never an empty string.
            return Locale.US.getCountry();
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return Locale.US.getCountry();
        }
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        if (locale != null) {
            return locale.getCountry();
        }
        return Locale.US.getCountry();
    }

    /**
     * 1 (簡體)
     * 2 (英語)
     * 3 (繁體)
     * 4 (法語)
     * 5 (德語)
     * 6 (意大利語)
     * 7 (日語)
     * 8 (韓語)
     */
    public static short getLanguageCode() {
        // Any language not listed, and an empty language, keeps the default code 1, so Spanish
        // gives 1 just like Simplified Chinese.
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        short code = 1;
        if (!TextUtils.isEmpty(language)) {
            if (language.equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
                // Chinese is 1 for every region except TW, compared ignoring case, so zh-HK stays
                // 1 while zh-TW becomes 3.
                code = 1;
                // 台湾
                if ("tw".equalsIgnoreCase(country)) {
                    code = 3;
                }
            } else if (language.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
                code = 2;
            } else if (language.equalsIgnoreCase(Locale.FRENCH.getLanguage())) {
                code = 4;
            } else if (language.equalsIgnoreCase(Locale.GERMAN.getLanguage())) {
                code = 5;
            } else if (language.equalsIgnoreCase(Locale.ITALIAN.getLanguage())) {
                code = 6;
            } else if (language.equalsIgnoreCase(Locale.JAPANESE.getLanguage())) {
                code = 7;
            } else if (language.equalsIgnoreCase(Locale.KOREAN.getLanguage())) {
                code = 8;
            }
        }
        return code;
    }

    /**
     * 解密并转json
     */
    public static JSONObject decryptToJson(String result) {
        // 开始解密
        String decryptKey = "KEY_PART_ONE" + "KEY_PART_TWO";
        // Decoding, decrypting and parsing share one try: a null input or any exception thrown on
        // the way is printed and gives null, and a null decrypt result also gives null.
        try {
            byte[] result1 = MiscUtils.aesDecrypt(Base64.decode(result.getBytes(), Base64.DEFAULT), decryptKey.getBytes());
            if (result1 == null) {
                return null;
            }
            return SdkHelper.stringToJsonObject2("jsonobject_form_cryptcontent", new String(result1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLanguage2(Context context) {
        if (context == null) {
            // Unlike getCountry2, the fallback here is the Chinese language, used only when the
            // context or its resources are null.
            return Locale.CHINA.getLanguage();
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return Locale.CHINA.getLanguage();
        }
        Configuration configuration = resources.getConfiguration();
        return configuration.locale.getLanguage();
    }

    public static Locale getLocale(Context context) {
        if (context == null) {
            return defaultLocale;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return defaultLocale;
        }
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        if (locale != null) {
            return locale;
        }
        return defaultLocale;
    }

    public static String wifiMac = null;

    /**
     * 获取设备的MAC地址
     */
    @SuppressLint("HardwareIds")
    public static String getWifiMac(Context context) {
        // wifiMac is a one-shot cache: null means not yet computed, and it is set to "" before the
        // lookup, so a failed or skipped lookup is remembered as "" and never retried.
        if (wifiMac != null) {
            return wifiMac;
        }
        wifiMac = "";
        try {
            // On API level M and above this block is skipped, so the method returns "" there
            // without touching WifiManager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                boolean hasPermission = false;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        hasPermission = context
                                .checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
                                == PackageManager.PERMISSION_GRANTED;
                    } else {
                        hasPermission = context.getPackageManager()
                                .checkPermission(Manifest.permission.ACCESS_WIFI_STATE,
                                        context.getPackageName())
                                == PackageManager.PERMISSION_GRANTED;
                    }
                } catch (Throwable e) {
                    // A failed permission check leaves hasPermission false, so no MAC is read.
                    Logger.warn("Utils", "checkPermissions Throwable: %s" + e);
                }

                if (hasPermission) {
                    WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    if (wm != null) {
                        WifiInfo info = wm.getConnectionInfo();
                        // A null WifiInfo also caches "", not null.
                        wifiMac = info != null ? WifiGuard.getMacAddress(info) : "";
                    }
                }
            }
        } catch (Throwable e) {
            Logger.warn("Utils", "exception on getMacAddr : %s" + e);
        }
        return wifiMac;
    }

    @SuppressLint("NewApi")
    public static String getInterfaceMac() {
        // Cached like wifiMac: "" is stored first, so an exception or a device without a wlan0
        // interface yields "" on every later call.
        if (interfaceMac != null) {
            return interfaceMac;
        }
        interfaceMac = "";
        try {
            Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces();
            while (networks.hasMoreElements()) {
                NetworkInterface network = networks.nextElement();
                String name = network.getName();
                // Only the interface named wlan0, in any letter case, is read; all others are
                // skipped.
                if (name.equalsIgnoreCase("wlan0")) {
                    byte[] mac = network.getHardwareAddress();
                    if (mac != null && mac.length != 0) {
                        StringBuilder buf = new StringBuilder();

                        for (byte aMac : mac) {
                            // Each byte is formatted with "%02X:" and the trailing colon is
                            // removed below, so a six-byte address gives six groups joined by
                            // colons.
                            buf.append(TextFormat.format("%02X:", aMac));
                        }
                        if (buf.length() > 0) {
                            buf.deleteCharAt(buf.length() - 1);
                        }
                        interfaceMac = buf.toString();
                    }
                }
            }
        } catch (Throwable e) {
            Logger.warn("Utils", "exception on getMacAddr2 : %s" + e);
        }
        return interfaceMac;
    }

    public static String uniqueId = null;

    public static synchronized String getDeviceId(Context context) {
        // Both MAC getters cache their own result, so a second call that finds uniqueId empty
        // repeats the same lookups and gets the same empty answer.
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getWifiMac(context);
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = getInterfaceMac();
            }
        }
        return uniqueId;
    }

    public static String interfaceMac = null;

    public static int parseLeadingInt(Context context, String param) {
        if (context == null) {
            return 0;
        }
        // Parses exactly the first three characters: "46001" gives 460, while a string shorter
        // than three, a null string or a null context gives 0, and non-digits such as "ab1" are
        // printed and give 0.
        if (param != null && param.length() >= 3) {
            String result = param.substring(0, 3);
            try {
                return Integer.parseInt(result.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public static Map<String, String> getMemoryInfo2(Context context) {
        // Sizes are decimal strings: pss divides the kilobyte total by 1024 to get megabytes, and
        // the system values divide bytes by 1048576, so 2147483648 bytes of total memory becomes
        // "2048". context must not be null, since getSystemService is called on it.
        HashMap<String, String> map = new HashMap<>();
        StringBuilder builder = CommonUtils.newBuilder("");
        Debug.MemoryInfo debugMemoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(debugMemoryInfo);
        map.put("pss", builder.append(debugMemoryInfo.getTotalPss() / 1024L).toString());

        String processName = ProcessNameUtils.getProcessName();
        // An empty process name is stored as a single space and also skips the importance lookup
        // further down.
        map.put("processName", TextUtils.isEmpty(processName) ? " " : processName);

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            // Without an ActivityManager the map holds only pss and processName.
            return map;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        map.put("availMemInSystem", CommonUtils.newBuilder("").append(memoryInfo.availMem / 1048576L).toString());
        map.put("lowMemoryInSystem", "" + memoryInfo.lowMemory);
        map.put("thresholdInSystem", "" + memoryInfo.threshold / 1048576L);
        map.put("totalMemInSystem", "" + memoryInfo.totalMem / 1048576L);
        map.put("maxMemoryInApp", "" + Runtime.getRuntime().maxMemory() / 1048576L);
        if (!TextUtils.isEmpty(processName)) {
            // The search stops at the first process whose name matches ignoring case and adds
            // importance and lastTrimLevel; if none match, those keys are absent.
            List<ActivityManager.RunningAppProcessInfo> processes = AppUtils.getRunningAppProcesses(activityManager);
            if (processes == null) {
                return map;
            }
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process != null && processName.equalsIgnoreCase(process.processName)) {
                    map.put("importance", CommonUtils.newBuilder("").append(process.importance).toString());
                    map.put("lastTrimLevel", "" + process.lastTrimLevel);
                    return map;
                }
            }
        }
        return map;
    }

    public static int parseIntAfterPrefix(Context context, String param) {
        if (context == null) return 0;
        // Parses everything after the first three characters, so at least four are needed: "46001"
        // gives 1, "460" gives 0 without parsing, and any parse failure is printed and gives 0.
        if (param != null && param.length() >= 4) {
            String s = param.substring(3);
            StringBuilder sb = new StringBuilder().append(s);
            try {
                return Integer.parseInt(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    @Deprecated
    public static int getCachedNetworkState() {
        // Both deprecated getters delegate to the NetWorkStateCache singleton.
        return NetWorkStateCache.InstanceHolder.INSTANCE.getNetworkType();
    }

    public static String getTelephonyId(Context context) throws IllegalAccessException {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the network country ISO through TelephonyGuard, or "" when the service is
        // missing or getPhoneType() reports 4.
        return telephonyManager != null && telephonyManager.getPhoneType() != 4
                ? TelephonyGuard.getNetworkCountryIso(telephonyManager) : "";
    }

    public static final String[] DNS_PROPERTIES = new String[]{
            "net.dns1",
            "net.dns2",
            "net.dns3",
            "net.dns4",
    };

    public static final String[] LOW_END_MODELS = new String[]{
            "SM-J327T1",
            "Infinix-X521",
            "ASUS_T00J",
    };

    public static boolean lowEndChecked = false;
    public static boolean lowEnd = false;

    public static boolean isLowEndDevice() {
        // The answer is computed once and kept: lowEndChecked guards lowEnd, and nothing
        // recomputes them.
        if (lowEndChecked) {
            return lowEnd;
        }
        for (String model : LOW_END_MODELS) {
            // A model from LOW_END_MODELS, matched ignoring case, marks the device low-end before
            // any memory or CPU probe.
            if (Build.MODEL != null && Build.MODEL.equalsIgnoreCase(model)) {
                lowEnd = true;
                lowEndChecked = true;
                return true;
            }
        }
        Context context = AppState.getContext();
        int defaultValue = DeviceInfoHelper.DEFAULT_VALUE;

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
        long totalMem = mi.totalMem;
        // Low-end if reported total memory is above zero and at most 1610612736 bytes (1.5 GiB),
        // or if there are at most four cores and the max CPU frequency is at most 1500000 in
        // GooseCPUFeatures' units; a zero totalMem fails the memory test, so only the CPU test can
        // decide.
        lowEnd = totalMem > 0L && totalMem <= 1610612736L
                || GooseCPUFeatures.getNumCores() <= 4 && GooseCPUFeatures.getMaxCpuFreq() <= 1500000L;
        lowEndChecked = true;

        return lowEnd;
    }

    @Deprecated
    public static boolean isCachedNetworkAvailable() {
        return NetWorkStateCache.InstanceHolder.INSTANCE.isConnected();
    }

    public static boolean isServiceProcess(String processName) {
        // Null or any name not ending in ":service" gives false; "app:service" is true,
        // "app:service2" is false.
        if (processName != null && processName.endsWith(":service")) {
            return true;
        }
        return false;
    }


    public static byte[] hexToBytes(String data) {
        String tag = NetworkUtils2.TAG;
        byte[] hexArray = new byte[]{(byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 97, (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102};
        // Lookup indexed by character code: each code listed in hexArray maps to its position,
        // entries 65 to 70 copy entries 97 to 102, and every other code maps to 0.
        byte[] byteArray = new byte[128];
        for (int i = 0; i < hexArray.length; i++) {
            byteArray[hexArray[i]] = (byte) i;
        }
        byteArray[65] = byteArray[97];
        byteArray[66] = byteArray[98];
        byteArray[67] = byteArray[99];
        byteArray[68] = byteArray[100];
        byteArray[69] = byteArray[101];
        byteArray[70] = byteArray[102];
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int e = data.length();
        // Trailing whitespace is dropped first so it cannot start a pair.
        while (e > 0 && MD5Utils.isSpace(data.charAt(e - 1))) {
            e--;
        }
        int i2 = 0;
        // Each pass skips whitespace, takes one character as the high nibble and the next
        // non-space character as the low nibble, and writes one byte; characters at or above 128
        // or not in the table count as 0, and an odd final character gets a low nibble of 0.
        while (i2 < e) {
            while (i2 < e && MD5Utils.isSpace(data.charAt(i2))) {
                i2++;
            }
            int i3 = i2 + 1;
            int high = (data.charAt(i2) < 128 ? byteArray[data.charAt(i2)] : 0) << 4;
            while (i3 < e && MD5Utils.isSpace(data.charAt(i3))) {
                i3++;
            }
            int i4 = i3 + 1;
            buf.write(high | (i3 < e && data.charAt(i3) < 128 ? byteArray[data.charAt(i3)] : 0));
            i2 = i4;
        }
        return buf.toByteArray();
    }

    public static List<Integer> toIntegerList(int[] inputArray) {
        String tag = NetworkUtils2.TAG;
        ArrayList<Integer> outputList = new ArrayList<>(inputArray.length);
        int length = inputArray.length;
        // adds the element to the list and returns the next index
        for (int i = 0; i < length; i = CommonUtils.addAndAdvance(inputArray[i], outputList, i, 1)) {
        }
        return outputList;
    }

    public static String unsignedIntToString(int value) {
        // Masking with 4294967295L keeps the low 32 bits, so -1 becomes "4294967295" and 5 stays
        // "5".
        return String.valueOf((long) value & 4294967295L);
    }

    public static long unsignedIntToLong(int value) {
        return ((long) value) & 4294967295L;
    }

    /**
     * 读取文件
     */
    @Nullable
    public static byte[] readFileWithBackup(File origFile, boolean bak) {
        File file = origFile;
        File backupFile = new File(CommonUtils.appendFilePath(origFile, new StringBuilder(), ".bak"));

        // The companion file is built from origFile and ".bak"; with bak set and a companion
        // present, it is first renamed onto origFile, and only if that rename fails and the
        // companion still exists is it read directly.
        if (backupFile.exists() && bak && !backupFile.renameTo(file) && backupFile.exists()) {
            file = backupFile;
        }

        File readFile;
        // With bak false, a missing origFile falls back to an existing companion without renaming
        // it; with bak true, or no companion, a missing file gives null.
        if (!file.exists()) {
            if (bak || !backupFile.exists()) {
                return null;
            }
            readFile = backupFile;
        } else {
            readFile = file;
        }

        FileInputStream fis = null;
        try {
            // A zero length skips the one-shot read and goes straight to the streamed read below.
            int fileLength = (int) readFile.length();
            if (fileLength != 0) {
                fis = new FileInputStream(readFile);
                byte[] data = new byte[fileLength];
                // A single read that fills the whole array returns at once; a short read falls
                // through to the streamed read.
                if (fis.read(data) == fileLength) {
                    return data;
                }
            }
            // length unknown or short read: read the whole stream instead
            Logger.debug("Utils", "readFileLocked length=" + fileLength + ", fileName=" + readFile.getName());
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reopens the file so the full read starts at offset zero; the earlier stream is
            // closed first, and the last one is closed in finally.
            if (fis != null) {
                fis.close();
            }
            fis = new FileInputStream(readFile);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fis.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            byte[] data = output.toByteArray();
            Logger.debug("Utils", "readFileLocked data=" + data.length + ", fileName=" + readFile.getName());
            // An empty result is reported as null, the same as a missing file or a read error.
            if (data.length == 0) {
                return null;
            }
            return data;
        } catch (Exception e) {
            // Any exception is logged and yields null, and the finally block closes whichever
            // stream is still open.
            Logger.error("Utils", "read file " + readFile.getPath() + " failed", e);
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * The ISO country code of the SIM's provider, upper-cased, or "" when there is no SIM or no
     * telephony service.
     */
    public static String getSimCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        // Upper-casing with Locale.US keeps the result independent of the device's default locale,
        // so "us" always becomes "US".
        return TextUtils.isEmpty(iso) ? "" : iso.toUpperCase(java.util.Locale.US);
    }
}
