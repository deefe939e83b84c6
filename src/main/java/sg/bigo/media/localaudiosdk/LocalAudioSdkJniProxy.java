/*
 * Bridges Java to a native local audio engine: native methods drive recording, local playback and
 * karaoke, while the Java methods hold configuration and pass events to a CallbackHandler. Config
 * strings enter through setLocalAudioSdkConfig. There they are mapped from names to numeric AB ids
 * via mLocalAudioSdkAbNumMap, reduced to integers per device model, and stored in
 * mLocalAudioSdkConfigMap. getLocalAudioSdkABConfigValue later reads that map, with a default for
 * each id. Playback, karaoke and status events go out as (code, value) pairs to the handler
 * installed by setCallBackHandler; while none is installed they are dropped.
 */
package sg.bigo.media.localaudiosdk;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import k0.a.r.localaudio.CallbackHandler;
import k0.a.r.localaudio.FileLogger;
import k0.a.r.localaudio.LocalLog;
import k0.a.r.localaudio.LocalLog.LogListener;

import audio.recorder.impl.LogCallbackAdapter;
import app.util.CommonUtils;
import com.google.gson.Gson;

public class LocalAudioSdkJniProxy {
    public static final int ABNUM_FEEDBACK_VOL = 2;
    public static final int ABNUM_USE_AUDIO_TRACK = 1;
    public static final int ABNUM_USE_OPENSL_RECOGNITION = 3;
    public static final int ABNUM_USE_OPENSL_RECORD = 0;
    private static final String TAG = "LocalAudioSdkJniProxy";
    /**
     * Receives every forwarded event; while null, events are silently dropped.
     */
    public CallbackHandler mLocalAudioSdkCallBackHandler;
    private long native_mediaHandler = 0;
    private long native_mediaSdkHelper = 0;
    /**
     * Numeric AB id to integer setting, written by setLocalAudioSdkConfig and
     * addLocalAudioSdkConfig and read by getLocalAudioSdkABConfigValue.
     */
    private HashMap<Integer, Integer> mLocalAudioSdkConfigMap = new HashMap();
    /**
     * Config name to AB id table; ABNUM_USE_AUDIO_TRACK has no name here, so only
     * addLocalAudioSdkConfig can set id 1.
     */
    private HashMap<String, Integer> mLocalAudioSdkAbNumMap = new HashMap<String, Integer>() {
        {
            put("use_opensl_record", Integer.valueOf(0));
            put("feedback_vol", Integer.valueOf(2));
            put("use_opensl_recognition", Integer.valueOf(3));
        }
    };
    /**
     * Listener kept by setLogHandler; onLogHandlerCallback forwards records to it.
     */
    private LogListener mLogHandler = null;

    private native void enableLogHandler(boolean enable);

    private native int getNativeStats(int[] stats, int maxCount);

    public native void add_karaoke_sound_effect(String str);

    public native int get_karaoke_current_play_position();

    public native int get_karaoke_file_duration();

    public native int get_karaoke_max_volume();

    public native int get_karaoke_min_volume();

    public native int get_karaoke_volume();

    public native int get_mic_max_volume();

    public native int get_mic_min_volume();

    public native int get_mic_volume();

    public native boolean localAudioSdkCreateSdk(Context context, String configPath);

    public native void localAudioSdkReleaseSdk();

    public native int pauseLocalPlay();

    public native void pauseLocalRecord();

    public native void pause_karaoke();

    public native int prepareLocalPlay(String filePath);

    public native int prepareLocalRecord(String filePath);

    public native int resumeLocalPlay();

    public native void resumeLocalRecord(int type, int value);

    public native void resume_karaoke(int value);

    public native void setAppType(int appType);

    public native void setDebugMode(boolean enabled);

    public native void setNativeAudioParams(int key, int value);

    public native void setRecordParam(int key, int value);

    public native void setReverbType(int type);

    public native void setSimulatorDelay(int delay);

    public native void set_capture_feedback_play(boolean enabled);

    public native int set_karaoke_current_play_position(int position, int option, boolean flag);

    public native void set_karaoke_sound_effect_mix(boolean enabled);

    public native void set_karaoke_volume(int volume);

    public native void set_mic_volume(int volume);

    public native int startLocalPlay();

    public native void startRecord();

    public native int start_karaoke(String accompanimentFilePath);

    public native int stopLocalPlay();

    public native void stopRecord();

    public native void stop_karaoke();

    public native void stop_karaoke_sound_effect(String str);

    /**
     * Numeric text is parsed as an int, text that parseBoolean reads as true gives 1, and anything
     * else leaves -1. For example "2" gives 2, "TRUE" gives 1 and "false" gives -1. "1.5" passes
     * isNumeric but Integer.valueOf throws, so the catch logs it and -1 stays.
     */
    private int getAbStringToInteger(String abValueStr, String mapKey) {
        int ret = -1;
        String res = getDeviceConfigInfo(abValueStr, mapKey);
        if (res != null) {
            try {
                if (isNumeric(res)) {
                    ret = Integer.valueOf(res).intValue();
                } else if (Boolean.parseBoolean(res)) {
                    ret = 1;
                }
            } catch (Exception e) {
                LocalLog.error(TAG, CommonUtils.newBuilderStr("Exception abValueStr to value Message: ").append(e.getMessage()).toString());
            }
        }
        LocalLog.debug(TAG, "getAbStringToInteger mapKey: " + mapKey + " ret: " + ret);
        return ret;
    }

    /**
     * Prefers an entry keyed by this device's Build.MODEL over the generic mapKey entry. For
     * example {"ABC-1":"0","feedback_vol":"1"} yields "0" on model ABC-1 and "1" elsewhere. With
     * neither key, or if parsing or lookup throws, "-1" is returned.
     */
    private String getDeviceConfigInfo(String abValueStr, String mapKey) {
        String ret = "-1";
        try {
            HashMap<String, String> map = (HashMap) new Gson().fromJson(abValueStr, new TypeToken<HashMap<String, String>>() {
            }.getType());
            String deviceName = Build.MODEL;
            if (map.containsKey(deviceName)) {
                ret = map.get(deviceName);
                LocalLog.debug(TAG, "getDeviceConfigInfo by model: " + deviceName + " res: " + ret);
            } else if (map.containsKey(mapKey)) {
                ret = map.get(mapKey);
                LocalLog.debug(TAG, "getDeviceConfigInfo by default: " + mapKey + " res: " + ret);
            }
        } catch (Exception e) {
            LocalLog.error(TAG, CommonUtils.newBuilderStr("getDeviceConfigInfo Exception: ").append(e.getMessage()).toString());
        }
        return ret;
    }

    /**
     * Any text BigDecimal accepts counts, including decimals and exponents such as "1e3", so true
     * does not guarantee Integer.valueOf will succeed.
     */
    private static boolean isNumeric(String text) {
        try {
            new BigDecimal(text).toString();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets one AB id directly, overwriting any value from setLocalAudioSdkConfig.
     */
    public void addLocalAudioSdkConfig(int key, int value) {
        if (this.mLocalAudioSdkConfigMap != null) {
            LocalLog.debug(TAG, "addLocalAudioSdkConfig key " + key + " value " + value);
            this.mLocalAudioSdkConfigMap.put(Integer.valueOf(key), Integer.valueOf(value));
        }
    }

    /**
     * Default is 1 for ABNUM_USE_OPENSL_RECORD (0) and -1 for every other id; a stored value
     * replaces it. So id 0 returns 1 until a config sets it, and after a "false" config it returns
     * -1.
     */
    public int getLocalAudioSdkABConfigValue(int abNum) {
        int ret = abNum == 0 ? 1 : -1;
        HashMap hashMap = this.mLocalAudioSdkConfigMap;
        if (hashMap != null && hashMap.containsKey(Integer.valueOf(abNum))) {
            ret = this.mLocalAudioSdkConfigMap.get(Integer.valueOf(abNum)).intValue();
            LocalLog.debug(TAG, "getLocalAudioSdkABConfigValue from server config abNum: " + abNum + " ret: " + ret);
        }
        LocalLog.debug(TAG, "getLocalAudioSdkABConfigValue abNum: " + abNum + " ret: " + ret);
        return ret;
    }

    /**
     * The buffer holds 200 ints and native is asked for at most 100 entries, each a key/value
     * pair; if the call throws, stat_cnt stays 0 and an empty map is returned.
     */
    public HashMap<Integer, Integer> getNativeAudioSdkStats() {
        int[] stats = new int[200];
        int stat_cnt = 0;
        try {
            stat_cnt = getNativeStats(stats, 100);
        } catch (Exception e) {
            LocalLog.verboseWithThrowable(TAG, "getNativeStats exception ", e);
        }
        HashMap statsMap = new HashMap();
        // native stats come back as consecutive key/value pairs
        for (int i = 0; i < stat_cnt; i++) {
            int statsKey = stats[(i * 2) + 0];
            int statsValue = stats[(i * 2) + 1];
            statsMap.put(Integer.valueOf(statsKey), Integer.valueOf(statsValue));
        }
        return statsMap;
    }

    /**
     * Sends progress as event 11; start and stop below go out as events 9 and 10 with the play id.
     */
    public void onKaraokePlayerProgress(int current_progress) {
        CallbackHandler callbackHandler = this.mLocalAudioSdkCallBackHandler;
        if (callbackHandler != null) {
            callbackHandler.sendEvent(11, current_progress);
        }
    }

    public void onKaraokePlayerStart(int playId) {
        CallbackHandler callbackHandler = this.mLocalAudioSdkCallBackHandler;
        if (callbackHandler != null) {
            callbackHandler.sendEvent(9, playId);
        }
    }

    public void onKaraokePlayerStop(int playId) {
        CallbackHandler callbackHandler = this.mLocalAudioSdkCallBackHandler;
        if (callbackHandler != null) {
            callbackHandler.sendEvent(10, playId);
        }
    }

    /**
     * Precondition: the stored listener must be a LogCallbackAdapter, since the cast throws
     * ClassCastException otherwise.
     */
    public void onLogHandlerCallback(String record) {
        LogListener logListener = this.mLogHandler;
        if (logListener != null) {
            ((LogCallbackAdapter) logListener).logMessage(record);
        }
    }

    /**
     * Unlike the karaoke callbacks, the status value itself is the event code.
     */
    public void recordStatusCallback(int status, int playId) {
        LocalLog.debug(TAG, "LocalAudio Status Callback status=" + status + " data=" + playId);
        CallbackHandler callbackHandler = this.mLocalAudioSdkCallBackHandler;
        if (callbackHandler != null) {
            callbackHandler.sendEvent(status, playId);
        }
    }

    /**
     * Passes the type to native and records the same number as the handler's playId; the second
     * step is skipped when no handler is set.
     */
    public void setAppTypeAndSessionId(int nowapptype) {
        LocalLog.debug(TAG, "setAppTypeAndSessionId appType =" + nowapptype);
        setAppType(nowapptype);
        CallbackHandler callbackHandler = this.mLocalAudioSdkCallBackHandler;
        if (callbackHandler != null) {
            callbackHandler.playId = nowapptype;
        }
    }

    /**
     * Also hands the same handler to LocalRecordThread's static setter, so both share one handler.
     */
    public void setCallBackHandler(CallbackHandler localAudioSdkCallBackHandler) {
        this.mLocalAudioSdkCallBackHandler = localAudioSdkCallBackHandler;
        LocalRecordThread.setLocalRecordCallback(localAudioSdkCallBackHandler);
    }

    /**
     * Only names present in mLocalAudioSdkAbNumMap are read; each matching string goes through
     * getAbStringToInteger and is stored under its id. For example "use_opensl_record":"false"
     * stores 0 -> -1. Null configInfo or absent names leave stored values unchanged.
     */
    public void setLocalAudioSdkConfig(HashMap<String, String> configInfo) {
        HashMap<String, Integer> hashMap = this.mLocalAudioSdkAbNumMap;
        if (hashMap != null) {
            for (Map.Entry entry : hashMap.entrySet()) {
                String key = (String) entry.getKey();
                if (!(configInfo == null || !configInfo.containsKey(key) || this.mLocalAudioSdkConfigMap == null)) {
                    LocalLog.info(TAG, CommonUtils.buildThreeStrNew("setLocalAudioSdkConfig configInfo key ", key, " value str ").append(configInfo.get(key)).toString());
                    this.mLocalAudioSdkConfigMap.put((Integer) entry.getValue(), Integer.valueOf(getAbStringToInteger(configInfo.get(key), key)));
                }
            }
        }
    }

    public void setLocalPlayContext(Context context) {
        LocalPlayThread.setLocalPlayThreadContext(context);
    }

    public void setLocalRecordContext(Context context) {
        LocalRecordThread.setLocalRecordThreadContext(context);
    }

    /**
     * LocalLog's listener is swapped under LocalLog.lock, and installing one closes FileLogger.
     * mLogHandler is set before native forwarding is enabled and cleared only after it is
     * disabled, so onLogHandlerCallback does not see null while forwarding is on.
     */
    public void setLogHandler(LogListener logHandler) {
        synchronized (LocalLog.lock) {
            LocalLog.listener = logHandler;
            if (logHandler != null) {
                FileLogger.close();
            }
        }
        if (logHandler != null) {
            this.mLogHandler = logHandler;
            enableLogHandler(true);
            return;
        }
        enableLogHandler(false);
        this.mLogHandler = null;
    }

    public void setRecordThreadParam(int key, int value) {
        setRecordParam(key, value);
    }

    /**
     * Applies to the calling thread; returns false instead of throwing when the change is refused
     * with SecurityException.
     */
    public boolean setThreadPriority(int priority) {
        try {
            Process.setThreadPriority(priority);
            return true;
        } catch (SecurityException e) {
            LocalLog.error(TAG, "permission denied.");
            return false;
        }
    }
}
