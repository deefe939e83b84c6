/*
 * Turns string config values, cached from a JSON object into the static jsonConfigs map, into
 * static hardware-encode flags and parameters for the current device. cacheJsonString must fill
 * the map before updateHardwareEncodeConfig reads it. That method checks a master switch, matches
 * the lowercased device model and chip name against white and black lists, reloads encode
 * parameters for whitelisted devices, then applies the first matching tuning entry.
 * shouldUseHwEncodeFor360pTo720p compares CPU frequency and memory with configured thresholds. The
 * tuning getters return -1 unless a tuning entry matched, and they share the class lock with
 * updateHardwareEncodeConfig.
 */
package com.lorlator.mobile.videosdk.util;

import android.os.Build;

import com.lorlator.mobile.util.CPUFeatures;

import java.util.HashMap;
import java.util.Map;

import media.loader.Logger;
import org.json.JSONObject;

public class AbConfigParser {

    /**
     * Its value is a list of JSON objects separated by semicolons, each one a tuning entry for
     * matching chips, vendors or models.
     */
    private static final String ANROID_HWEC_TUNING = "android_game_hardware_encode_tuning";

    private static final String ANDROID_GAME_HARDWARE_ENCODE_ALIGNED_TO_32 =
            "android_game_hardware_encode_aligned_to_32";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_HAS_DELAY = "android_game_hardware_encode_has_delay";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_MIN_GOP = "android_game_hardware_encode_min_gop";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_HIGH_PROFILE =
            "android_game_hardware_encode_high_profile";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_CHIP_WHITE_LIST =
            "android_game_hardware_encode_chip_white_list";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_CHIP_BLACK_LIST =
            "android_game_hardware_encode_chip_black_list";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_MODEL_WHITE_LIST =
            "android_game_hardware_encode_model_white_list";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_MODEL_BLACK_LIST =
           "android_game_hardware_encode_model_black_list";
    private final static String ANDROID_GAME_HARDWARE_ENCODE_NEED_MONITOR =
            "android_game_hardware_encode_need_monitor";
    private static final String ANDROID_GAME_HARDWARE_ENCODE_CONFIG_ENABLE =
            "android_game_hardware_encode_config_enable";

    /**
     * 360p到720p使用硬编需要满足的条件
     */
    private final static String HW_ENCODE_RAM = "hwec_360p_to_720p_android_ram";
    /**
     * Minimum maximum CPU frequency, compared with CPUFeatures.getMaxFreqKhz, so it is in kHz;
     * zero or missing turns the 360p-to-720p check off.
     */
    private final static String HW_ENCODE_FREQ = "hwec_360p_to_720p_android_freq";
    /**
     * Must parse as an int; any non-zero value enables the 360p-to-720p check, and a missing or
     * non-numeric value makes it fail.
     */
    private final static String HW_ENCODE_360_TO_720_SUPPORTED = "hwec_360p_to_720p_android_enabled";

    private static final String TAG = "AbConfigParser";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile AbConfigParser instance;

    /**
     * Set together with the next flag from independent list checks, so a device on both a white
     * and a black list gets both set to true.
     */
    public static boolean phoneGameForceEnableHardwareEncode;// enable 需要当前机型在芯片白名单或者机型白名单
    public static boolean phoneGameForceDisableHardwareEncode;// disable 需要当前机型在芯片黑名单或者机型黑名单

    public static boolean phoneGameHardwareEncodeAlignedTo32 = true; // 是否将硬编横屏分辨率向上对齐到32倍数
    public static boolean phoneGameHardwareEncodeHasDelay = true; // 是否标记硬编能力为有延时
    public static int phoneGameHardwareEncodeMinGop = 3; // 硬编最小可用的gop大小
    public static boolean phoneGameHardwareEncodeHighProfile = false; // 是否使用high profile

    public static boolean phoneGameHardwareEncodeNeedMonitor = false; // 是否需要监控帧率和频率

    /**
     * Set to true only by a matching tuning entry; while it is false, the tuning getters return
     * -1.
     */
    public static boolean phoneGameHardwareEncodeNeedTuning = false; // 是否需要根据tuning的值  微调机型参数
    public static boolean tuningAlignedTo32 = true;
    public static boolean tuningHasDelay = true;
    public static int tuningMinGop = 3;
    public static boolean tuningHighProfile = false;
    /**
     * Stays -1 when a matched entry has no positive profile.
     */
    public static int tuningProfile = -1; // -1 表示未设置
    public static int tuningAvcLevel = -1; // -1 表示未设置

    /**
     * 直播类型
     */
    public enum LIVETYPE {
        /** 普通视频直播 */
        NORMAL_LIVE,

        /** 手游视频直播 */
        PHONE_GAME_LIVE,

        /** 多瞳直播 */
        MULTI_LIVE,

        /** PC视频直播 */
        PC_LIVE,

        /** 上锁直播 */
        LOCK_ROOM,

        /** 上锁多瞳直播 */
        MULTI_LOCK_ROOM,

        /** 多语音连麦 **/
        MULTI_VOICE_LIVE,

        /** pk **/
        PK_ROOM,

    }

    public static Map<String, String> abConfigs = new HashMap<String, String>();
    public static Map<String, String> jsonConfigs = new HashMap<String, String>();

    /**
     * Double-checked locking: the unlocked null check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from both creating one.
     */
    public static AbConfigParser getInstance() {
        if (instance == null) {
            synchronized (AbConfigParser.class) {
                if (instance == null) {
                    instance = new AbConfigParser();
                }
            }
        }
        return instance;
    }

    /**
     * optString stores an empty string for a key absent from the JSON, so only keys never cached
     * read back as null.
     */
    public static void cacheJsonString(JSONObject json, String key) {
        if (jsonConfigs != null) {
            jsonConfigs.put(key, json.optString(key));
        }
    }

    /**
     * Missing, empty or non-numeric values all give 0; for example "abc" throws
     * NumberFormatException, which is logged, and 0 is returned.
     */
    public static int getIntConfig(String key) {
        int value = 0;
        try {
            String configValue = getConfig(key);
            if (configValue != null && !configValue.isEmpty()) {
                value = Integer.parseInt(configValue);
            }
        } catch (Exception e) {
            Logger.info(TAG, "Exception: " + e.toString());
        }
        return value;
    }

    /**
     * Returns null for a key that was never cached; callers that chain calls on the result rely on
     * their own catch blocks.
     */
    public static String getConfig(String key) {
        return jsonConfigs != null ? jsonConfigs.get(key) : "";
    }

    /**
     * 判断key里面的值是否包含了val
     * 两者都需要是小写
     */
    public static boolean isInJsonList(String val, String key) {
        boolean ret = false;
        try {
            // A key that was never cached gives null here, so toLowerCase throws and the catch
            // block returns false.
            String list = getConfig(key).toLowerCase();
            // This is a plain substring test, not a list-element match: "sm-g95" is found in a
            // list containing "sm-g950".
            if (val != null && list != null && list.indexOf(val) >= 0) {
                ret = true;
            }
        } catch (Exception e) {
            Logger.info(TAG, "inJsonList failed");
        }
        return ret;
    }

    /**
     * 更新当前机型的硬编能力信息
     */
    public synchronized static void updateHardwareEncodeConfig() {

        boolean abconfigEnable = false;
        try {
            // Only the exact string "1" enables; "true" or "01" leave the feature off.
            abconfigEnable = "1".equals(getConfig(ANDROID_GAME_HARDWARE_ENCODE_CONFIG_ENABLE));
        } catch (Exception e) {
            Logger.info(TAG, "abconfigEnable failed");
        }

        // Switching off clears only the three flags; parameter and tuning values from an earlier
        // call keep their last values.
        if (!abconfigEnable) {// 总开关判断

            phoneGameForceEnableHardwareEncode = false;
            phoneGameForceDisableHardwareEncode = false;
            phoneGameHardwareEncodeNeedTuning = false;
            Logger.info(TAG, "pg encode config disable" +
                    " mPhoneGameForceEnableHardwareEncode " + phoneGameForceEnableHardwareEncode +
                    " mPhoneGameForceDisableHardwareEncode " + phoneGameForceDisableHardwareEncode +
                    " mPhoneGameHardwareEncodeNeedTuning " + phoneGameHardwareEncodeNeedTuning);
            return;
        }

        // Lowercased because isInJsonList lowercases the list but compares val exactly as given.
        String device = CPUFeatures.getDeviceModel().toLowerCase();
        String chip = CPUFeatures.getHardwareName().toLowerCase();

        //判断当前机型是否在开启硬编的白名单中
        boolean enable = isInJsonList(device,
                ANDROID_GAME_HARDWARE_ENCODE_MODEL_WHITE_LIST)
                || isInJsonList(chip,
                ANDROID_GAME_HARDWARE_ENCODE_CHIP_WHITE_LIST);
        //判断当前机型是否在禁止硬编的黑名单中
        boolean disable = isInJsonList(device,
                ANDROID_GAME_HARDWARE_ENCODE_MODEL_BLACK_LIST)
                || isInJsonList(chip,
                ANDROID_GAME_HARDWARE_ENCODE_CHIP_BLACK_LIST);

        phoneGameForceEnableHardwareEncode = enable;
        phoneGameForceDisableHardwareEncode = disable;
        Logger.info(TAG, "pg encode config enable mPhoneGameForceEnableHardwareEncode "
                        + phoneGameForceEnableHardwareEncode
                        + " mPhoneGameForceDisableHardwareEncode "
                        + phoneGameForceDisableHardwareEncode);


        // When the device is whitelisted, each key read below that is missing gives 0, so the
        // booleans become false and the minimum GOP becomes 0, replacing the field defaults.
        if (enable) {
            // 如果是硬编使能机型，更新硬编参数

            // 设置硬编分辨率是否需要向上对齐到32倍数
            phoneGameHardwareEncodeAlignedTo32 = getIntConfig(ANDROID_GAME_HARDWARE_ENCODE_ALIGNED_TO_32) == 1;
            // 标记硬编能力是否包含延迟
            phoneGameHardwareEncodeHasDelay = getIntConfig(ANDROID_GAME_HARDWARE_ENCODE_HAS_DELAY) == 1;
            // 标记硬编最小可用的gop大小
            phoneGameHardwareEncodeMinGop = getIntConfig(ANDROID_GAME_HARDWARE_ENCODE_MIN_GOP);
            // 使用high profile
            phoneGameHardwareEncodeHighProfile = getIntConfig(ANDROID_GAME_HARDWARE_ENCODE_HIGH_PROFILE) == 1;
            // 是否需要监控帧率和频率
            phoneGameHardwareEncodeNeedMonitor = getIntConfig(ANDROID_GAME_HARDWARE_ENCODE_NEED_MONITOR) == 1;
            Logger.info(TAG, "phone game hardware encode parameter"
                            + " mPhoneGameHardwareEncodeAlignedTo32 "
                            + phoneGameHardwareEncodeAlignedTo32
                            + " mPhoneGameHardwareEncodeHasDelay "
                            + phoneGameHardwareEncodeHasDelay
                            + " mPhoneGameHardwareEncodeMinGop "
                            + phoneGameHardwareEncodeMinGop
                            + " mPhoneGameHardwareEncodeHighProfile "
                            + phoneGameHardwareEncodeHighProfile
                            + " mPhoneGameHardwareEncodeNeedMonitor "
                            + phoneGameHardwareEncodeNeedMonitor);
        }
        // The tuning pass runs whether or not the device is on either list.
        try {
            String stringtuning = getConfig(ANROID_HWEC_TUNING);
            // A missing key makes split throw on null, and an empty value yields one empty entry
            // that the JSONObject constructor rejects; both end in the catch block.
            String[] tuning = stringtuning.split(";");
            // Entries are checked in order and the first match wins because of the break; later
            // entries are ignored.
            for (int i = 0; i < tuning.length; i++) {
                JSONObject jsonObject = new JSONObject(tuning[i]);
                String chip_list = jsonObject.optString("chip_list").toLowerCase();
                String model_list = jsonObject.optString("model_list").toLowerCase();
                String vender_list = jsonObject.optString("vendor_list").toLowerCase();
                String brand = Build.BRAND;
                brand = brand.toLowerCase();
                // A chip match counts only when the vendor list is empty or contains the brand; a
                // model match alone is enough.
                if ((chip_list.indexOf(chip) >= 0 && (vender_list.isEmpty() || vender_list.indexOf(brand) >= 0)) || model_list.indexOf(device) >= 0) {
                    phoneGameHardwareEncodeNeedTuning = true;
                    tuningAlignedTo32 = jsonObject.optInt("aligned_to_32") == 1;
                    tuningHasDelay = jsonObject.optInt("has_delay") == 1;
                    // Zero, negative or missing values fall back to 3; for example min_gop 0 gives
                    // 3 and min_gop 5 gives 5.
                    tuningMinGop = jsonObject.optInt("min_gop") > 0 ? jsonObject.optInt("min_gop") : 3;
                    tuningHighProfile = jsonObject.optInt("use_high_profile") == 1;
                    // Non-positive or missing values become -1, the same marker the fields use for
                    // a value that is not set.
                    tuningProfile = jsonObject.optInt("profile") > 0 ? jsonObject.optInt("profile") : -1;
                    tuningAvcLevel = jsonObject.optInt("avc_level") > 0 ? jsonObject.optInt("avc_level") : -1;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A malformed entry that comes before any match turns tuning off, even if a later
            // entry would have matched.
            phoneGameHardwareEncodeNeedTuning = false;
            Logger.info(TAG, "after catch error mPhoneGameHardwareEncodeNeedTuning is " + phoneGameHardwareEncodeNeedTuning);
        }
    }

    /**
     * Returns true only when the switch is non-zero, both thresholds are non-zero, the maximum CPU
     * frequency reaches the frequency threshold and total memory in MB reaches the RAM threshold;
     * for example, with a threshold of 1800000 kHz, a device at 2000000 kHz passes the frequency
     * step.
     */
    public boolean shouldUseHwEncodeFor360pTo720p() {
        boolean shouldUse = false;

        // check whether it was configured to support hw encode for 360p to 720p
        try {
            // Parsed directly rather than through getIntConfig, so a missing value throws and the
            // result stays false.
            int forceSupport = Integer.parseInt(getConfig(HW_ENCODE_360_TO_720_SUPPORTED));
            if (forceSupport != 0) {
                int ramThreshold = getIntConfig(HW_ENCODE_RAM);
                int freqThreshold = getIntConfig(HW_ENCODE_FREQ);
                if (ramThreshold != 0 && freqThreshold != 0) {
                    int freq = CPUFeatures.getMaxFreqKhz();
                    if (freq >= freqThreshold) {
                        // The device's memory in MB (as the video SDK read it at the first camera
                        // open) must reach the RAM threshold.
                        if (CPUFeatures.totalMemoryMb >= ramThreshold) {
                            shouldUse = true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.info(TAG, "get config fail when check hw encode for 360p to 720p");
        }

        return shouldUse;
    }


    /**
     * Locks on the class, the same monitor that the static synchronized updateHardwareEncodeConfig
     * holds, so the flag and the level are read as a pair.
     */
    public int getTuningAvcLevel() {
        synchronized (AbConfigParser.class) {
            return phoneGameHardwareEncodeNeedTuning ? tuningAvcLevel : -1;
        }
    }

    public int getTuningProfile() {
        synchronized (AbConfigParser.class) {
            return phoneGameHardwareEncodeNeedTuning ? tuningProfile : -1;
        }
    }
}
