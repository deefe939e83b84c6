/*
 * Keeps one process-wide table of integer audio parameters, addressed by fixed indices, and passes
 * changes to native code. Each mutator clears the change list, writes entries, records their
 * indices with markParamsChanged and ends in notifyAudioParamsChanged, which calls native
 * setAudioParams and then clears the list again. init must run before inst() returns an instance.
 * loadParams then fills the table from the LorlaTorData store and SdkEnvironment.CONFIG, and
 * storeAudioParams calls native getAudioParams before folding delays and AGC values into running
 * averages in that store. Static setIntParamToJava and getIntParamFromJava map numeric keys to
 * device-manager actions and to packed statistics reports.
 */
package com.lorlator.mobile.audio.cap;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.lorlator.hello.audio.LorlaTorData;
import com.lorlator.hello.util.CPUFeatures;
import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.LorlaTorDataVolInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import app.log3.LogWrapper;
import sdk.core.media.config.agc.AgcSettings;

/**
 * Singleton built only by init. Public int constants are params indices or command bits shared
 * with callers, private final ints are further params indices, and the CGET_/CSET_ values are keys
 * for the static bridge methods and never index params.
 */
public class AudioParams {

    /**
     * Version tags for the stored non-OpenSL delay history. saveDelay always writes the 110 tag
     * and treats data tagged below it as older, shrinking or dropping that history before it adds
     * a new sample.
     */
    private static final int SDK_DATA_VERSION_20140226 = 100;
    private static final int SDK_DATA_VERSION_20141026 = 110;
    public static final String mBuildModel = Build.MODEL;

    // server parameter index -> local params index
    public static final HashMap<Integer, Integer> mMap;
    /**
     * Keyed by Build.MODEL. When the running model has an entry, setOpenslParams turns OpenSL play
     * on with zeroed rate, buffer and delay entries; the value object itself carries nothing, so
     * only the key's presence matters.
     */
    private static final HashMap<String, PresetOpenslParams> mPresetOpenslParamsMap;
    static {
        // Both maps are static but are filled from the instance constructor. Repeated init calls
        // put the same keys again with the same values, so mMap keeps the same contents.
        mMap = new HashMap<Integer, Integer>();
        mPresetOpenslParamsMap = new HashMap<String, PresetOpenslParams>();
    }

    private static final String TAG = "sdk-audio";
    /**
     * HEADSETSTATUS
     * -1, don't know
     * 0, no headset
     * 1, headset without microphone
     * 2, headset with microphone
     */
    public static final int HEADSETSTATUS_UNPREPARED = -1;
    public static final int HEADSETSTATUS_NO_HEADSET = 0;
    public static final int HEADSETSTATUS_WITHOUT_MIC = 1;
    public static final int HEADSETSTATUS_WITH_MIC = 2;

    /**
     * Keys read by getIntParamFromJava. The exception is CGET_OPENSL_PLAY_STREAM_TYPE, which is
     * answered by setIntParamToJava. None of them is used as an index into params.
     */
    private static final int CGET_PLAY_BUFFER_JITTER = 1001;
    private static final int CGET_RECORD_BUFFER_JITTER = 1002;
    private static final int CGET_AUDIOTRACK_LOWDELAY_IN_MS = 1004;
    private static final int CGET_SHOULD_AUDIO_PLAY_WAIT_ORDER = 1005;
    private static final int CGET_AUDIO_BUFFER_SAMPLES = 1006;
    private static final int CGET_PLAY_THREAD_SLEEP_STATIC = 1007;
    private static final int CGET_AUDIO_TRACK_STATIC = 1008;
    private static final int CGET_AUDIO_TRACK_SIZE_IN_MS = 1009;
    private static final int CGET_OPENSL_PLAY_STREAM_TYPE = 2008;

    /**
     * Keys handled by setIntParamToJava. The three heat keys are also accepted by
     * getIntParamFromJava, which reads the stored words back.
     */
    private static final int CSET_OPENSL_PLAY_STREAM_TYPE = 2001;
    private static final int CSET_OPENSL_PLAYING = 2002;
    private static final int CSET_PREPARE_FOR_PLAY = 2003;
    private static final int CSET_HEAT_STAT_RELIC_HEAT_0 = 2005;
    private static final int CSET_HEAT_STAT_RELIC_HEAT_1 = 2006;
    private static final int CSET_HEAT_STAT_RELIC_HEAT_2 = 2007;

    /**
     * These params indices are public so other classes can name them. SYS_DELAY, COMFORT_NOISE_DB
     * and both block counts are also targets of server keys in mMap.
     */
    public static final int ADM_PLAY_BLOCK_NUM = 22;
    public static final int ADM_RECORD_BLOCK_NUM = 23;
    public static final int AEC_SUPPRESS_FURTHER = 24;
    public static final int SYS_DELAY = 1;
    public static final int COMFORT_NOISE_DB = 9;

    /**
     * Column positions inside each modeConfig row, which is stored in NS, VAD, NLP order even
     * though the constants are declared in a different order.
     */
    private static final int VAD = 1;
    private static final int NS = 0;
    private static final int NLP = 2;

    /**
     * Speaker types double as row indices into aecModeConfig and modeConfig. Both arrays have two
     * rows, so changeSpeakerType and setAecModeConfig accept only 0 and 1.
     */
    public static final int EARPHONE = 0;
    public static final int LOUDSPEAKER = 1;

    /**
     * Compared in calculateAecMode with the number read from cpuinfo_max_freq, which Linux reports
     * in kHz; a single-core CPU below this value gets AECM for both speaker types.
     */
    private static final int MAX_CPU_FREQ_LIMIT = 900000;

    /**
     * Server keys that setParamsFromIndex handles by checking Build.HARDWARE before it calls
     * updatePlayBlockNum or updateAudioTrackLowDelay. They lie outside 0..67, so they never land
     * in params directly.
     */
    private static final int ADM_PLAY_BLOCK_NUM_QCOM = 155;
    private static final int ADM_PLAY_BLOCK_NUM_MTK = 156;
    public static final int DEFAULT_ADM_PLAY_BLOCK_NUM = 9;
    public static final int DEFAULT_ADM_RECORD_BLOCK_NUM = 8;
    private static final int AUDIOTRACK_LOWDELAY_IN_MS_QCOM = 153;
    private static final int AUDIOTRACK_LOWDELAY_IN_MS_MTK = 154;
    private static final int AUDIOTRACK_LOWDELAY_IN_MS_QCOM_FG = 157;
    private static final int AUDIOTRACK_LOWDELAY_IN_MS_MTK_FG = 158;
    private static final int AUDIOTRACK_LOWDELAY_IN_MS_FG = 159;

    /**
     * Range of the extra volume that adjustVolume steps through. The upper bound actually used at
     * run time is params[EXTRA_VOL_MAX], which also starts at 4.
     */
    public static final int EXTRA_VOL_MIN_VALUE = 0;
    public static final int EXTRA_VOL_MAX_VALUE = 4;

    public static final int OUTROUTE_INNERSPEAKER = 0;
    public static final int OUTROUTE_OUTERSPEAKER = 1;
    public static final int OUTROUTE_BLUETOOTHSCO = 2;
    public static final int OUTROUTE_WIREDHEADSET = 3;
    public static final int OUTROUTE_BLUETOOTHA2DP = 4;

    /**
     * params index of the far-end gain. setParamsFromIndex accepts server values for it only in
     * 16..192 and leaves the entry unchanged otherwise.
     */
    public static final int FAR_VOLUME_GAIN = 6;

    /**
     * Upper bound for a low-delay half. A half outside (0, 100] is never subtracted from SYS_DELAY
     * and is reset to 0 by clearLowDelaySetting.
     */
    public static final int MAX_VALUE_OF_AUDIOTRACK_LOWDELAY_IN_MS = 100;

    /**
     * params index whose int holds two 16-bit low-delay values, one per SCO state. It is also a
     * server key that setParamsFromIndex routes to updateAudioTrackLowDelay instead of storing it
     * directly.
     */
    public static final int AUDIOTRACK_LOWDELAY_IN_MS = 20;

    /**
     * params indices filled by loadOpenslParams and setOpenslParams. The rate is in Hz, and both
     * buffer sizes are frame counts times 2 times the channel count.
     */
    public static final int SET_OPENSL_ENABLE = 32;
    public static final int SET_OPENSL_SAMPLE_RATE = 33;
    public static final int SET_OPENSL_MIN_BUFFER_SIZE = 34;
    public static final int SET_OPENSL_RING_BUFFER_SIZE = 35;
    public static final int SET_OPENSL_AEC_DELAY = 36;
    public static final int SET_OPENSL_READ_BLOCK = 60;
    public static final int SET_OPENSL_SLEEP_TIME = 61;

    /**
     * Bits OR-ed into params[AUDIO_DEVICE_COMMAND] by writeAudioDeviceCommand. The masks split the
     * word into a high capture nibble and a low play nibble; for example, FLUSH_PLAYERS with
     * RESET_AEC_FAR_QUEUE gives 0x11.
     */
    public static final int AUDIO_DEVICE_COMMAND_FLUSH_PLAYERS = 0x01;
    public static final int AUDIO_DEVICE_COMMAND_RESET_OPENSL_PLAY = 0x02;
    public static final int AUDIO_DEVICE_COMMAND_RESET_AEC_FAR_QUEUE = 0x10;
    public static final int AUDIO_DEVICE_COMMNAD_MASK_AUDIOCAPUTREUNIT = 0xF0;
    public static final int AUDIO_DEVICE_COMMNAD_MASK_AUDIOPLAYUNIT = 0x0F;

    /**
     * Values kept in aecModeConfig and params[AEC_MODE]. changeSpeakerType copies a modeConfig row
     * into nsMode, vadMode and nlpMode only when AEC_MODE becomes 1.
     */
    public static final int AECTYPE_WEBRTC_AECM = 0;
    public static final int AECTYPE_WEBRTC_AEC = 1;

    /**
     * Assigned only by init. inst() logs and returns null before that, and the static bridge
     * methods dereference it inside try blocks or behind null checks.
     */
    private static AudioParams instance = null;
    /**
     * Separate single-thread executors run the sample-rate query and the buffer-size query of
     * loadOpenslParams. Each query is awaited for 1500 ms, and a stalled sample-rate task does not
     * hold up the buffer-size task.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor();
    private static ExecutorService executorMinbufferService = Executors.newSingleThreadExecutor();
    /**
     * Models whose loudspeaker AEC type calculateAecMode forces to AECM after its CPU-based
     * choice.
     */
    private static final HashSet<String> MODELS_AECM_LOUDSPEAKER = new HashSet<String>();

    static {
        MODELS_AECM_LOUDSPEAKER.add("Nexus 4");
    }

    /**
     * Sized in loadRatio to params[VOLUMN_INFO_ARRAY_LEN], filled by mVolumnInfo.loadObject and
     * written back in saveRatio. It stays null until loadRatio runs, which is why saveRatio checks
     * for null.
     */
    private int[] mVolumnInfoArray = null;

    /**
     * Positions in params. Each must stay below NUM_OF_PARAMS, because setParamsFromIndex and
     * getParamsFromIndex bound-check against that value.
     */
    private final int AEC_MODE = 0;
    private final int OPENSL_SYS_DELAY = 2;
    private final int ERR_CODE = 3;
    private final int VOLUMN_INFO_ARRAY_LEN = 4;
    private final int AGC_MIC_LEVEL_EARPIECE = 5;
    private final int SPEECH_AMP_EARPIECE = 7;
    private final int SPEECH_AMP_LOUDER = 8;
    private final int NEAR_MIC_IN_BOOST = 10;
    private final int SPEAKER_TYPE = 11;
    private final int AUDIO_OUT_ROUTE = 12;
    private final int SYSTEM_VOL = 13;
    private final int EXTRA_VOL = 14;
    private final int EXTRA_VOL_MAX = 15;
    private final int AGC_MODEL_STRESS = 16;
    private final int NS_MODEL_STRESS = 17;
    private final int FAR_SPEAKER_OUT_BOOST = 18;
    private final int COMBINED_VOL = 19;
    private final int DELAY_FAR_DATA_FOR_AEC = 21;
    private final int HEADSET_NEAR_MIC_IN_BOOST = 25;
    private final int HEADSET_FAR_SPEAKER_OUT_BOOST = 26;
    private final int HEADSET_STATUS = 27;
    private final int PLAY_PARAMS = 29;
    private final int AUDIO_DEVICE_COMMAND = 30;
    private final int FAR_FILTER_COMPENSATE = 31;
    private final int NEAR_FILTER_COMPENSATE = 37;
    private final int EARPHONE_VOLUME_SOFT_ADJUST = 38;
    private final int SPEAKER_VOLUME_SOFT_ADJUST = 39;
    private final int RECORD_PARAMS = 40;
    private final int NLP_STRESS_CONFIG = 41;
    private final int VAD_STRESS_CONFIG = 42;
    private final int SYSTEM_VOL_MAX = 43;
    private final int AUDIO_FUNC_SWITCH = 44;
    private final int PAUSE_AUDIO_PROCEDURE = 45;
    private final int EQUALIZER_PRESET = 46;
    private final int NS_EXTRA_SETTING = 47;
    private final int USE_AUDIO_HARDWARE_CODEC = 48;
    private final int AUDIO_CPU_HEAT_INC_CONFIG = 49;
    private final int AUDIO_CPU_HEAT_DEC_CONFIG = 50;
    private final int ADDITIONAL_VOLUME_ADJUST_Q14 = 55;
    private final int AUDIOTRACK_RESET_THRESHOLD = 56;
    private final int SWITCH_48KHZ_DSP_48KBPS = 57;
    private final int OPENSL_STREAM_TYPE = 58;
    private final int SWITCH_AUDIO_APP_TYPE = 59;

    private final int AUDIO_RECORDER_STATUS = 63;
    private final int OTHER_APP_RECORDING_STATUS = 64;
    private final int AUDIO_REC_IS_ERROR = 65;
    private final int OTHER_APP_PLAYING_STATUS = 66;

    /**
     * Must match the length of params and of changedParamIndices, which are both 68;
     * setParamsFromIndex and getParamsFromIndex reject indices outside 0..67 using it.
     */
    private final int NUM_OF_PARAMS = 68;

    /**
     * Defaults used before loadParams overwrites entries. Index 0 (AEC_MODE) starts at 1, so the
     * first changeSpeakerType call with an AECM config always reports a change. Index 20 starts at
     * 0, so both low-delay halves begin unset, and SYS_DELAY starts at -1, so a server delay is
     * accepted.
     */
    private int[] params = new int[]{
            1, -1, -1, 0, 0, 127, 64, 0, 0, -90, // 0 ~ 9
            256, -1, -1, -1, 0, 4, -1, 8738, 256, -1, // 10 ~ 19
            0, 0, 9, 8, 0, 0, 0, -1, 16000, 16000, // 20 ~ 29
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, // 30 ~ 39
            109636, 4385, 8738, -1, 1, 0, 0, 1638403, 0, 0, // 40 ~ 49
            10, 0, 0, 0, 0, -1, 100, 0, 0, 0, // 50 ~ 59
            0, 0, 0, 0, 0, 0, 0, 0 // 60 ~ 67
    };

    /**
     * True while adjustVolume is stepping extra volume above the system maximum. changeSystemVol
     * clears it, and so does any adjustVolume call whose volume is not at the maximum.
     */
    private boolean mIsAdjustingExtraVol = false;
    private Context mContext = null;
    private LorlaTorDataVolInfo mVolumnInfo = new LorlaTorDataVolInfo();
    /**
     * Copied from the modeConfig row of the new speaker type when changeSpeakerType switches
     * AEC_MODE to 1.
     */
    private int nsMode;
    private int vadMode;
    private int nlpMode;
    /**
     * One row per speaker type, indexed by EARPHONE or LOUDSPEAKER, with columns in NS, VAD, NLP
     * order.
     */
    private int[][] modeConfig = new int[][]{
        new int[]{2, 0, 1}, // EARPHONE: NS, VAD, NLP
        new int[]{3, 3, 2} // LOUDSPEAKER: NS, VAD, NLP
    };

    /**
     * Average delay last read by loadDelay or written by saveDelay. loadDelay sets it to -1 when
     * the stored text is missing or not a number, and saveDelay replaces it with the new average
     * for each SCO state it saves.
     */
    private int i_stored_sys_delay;
    private int i_stored_opensl_sys_delay;
    /**
     * SYS_DELAY before any low delay is subtracted, or -1 when no delay is known.
     * clearLowDelaySetting restores SYS_DELAY from it, and updateAudioTrackLowDelay subtracts a
     * new low delay from it.
     */
    private int normalizedInitAecDelay = -1;
    private String str_stored_sys_delay;
    private String str_stored_opensl_sys_delay;
    /**
     * AEC type per speaker type. It starts as AECM for both, is recomputed by calculateAecMode
     * during init, and is replaced by setAecModeConfig or loadAecMode.
     */
    private int[] aecModeConfig = new int[] {
        AECTYPE_WEBRTC_AECM, // earphone
        AECTYPE_WEBRTC_AECM  // loudspeaker
    };

    /**
     * Three words exchanged with native code through the CSET_HEAT keys. They are copied to and
     * from SdkEnvironment.CONFIG.cpuHeatRelic by loadCpuHeatRelic and saveCpuHeatRelic.
     */
    private int[] cpuHeatStatTable = new int[] { 0, 0, 0 };

    /**
     * Set to byAbsPath by the last accepted update: true after a generic server key and false
     * after a hardware-specific one. While true, later hardware-specific keys return early, so a
     * generic value is not overridden.
     */
    private boolean mLowDelayIsModelRelated = false;
    private boolean mPlayBlockIsModelRelated = false;

    /**
     * Store keys for params 16, 17 and 18 in that order; loadDefault and saveDefault map position
     * i to params[i + 16].
     */
    private String[] defaultParamKeys = new String[]{
            "stored_agc_model_stress",
            "stored_ns_model_stress",
            "stored_far_speaker_out_boost"
    };
    /**
     * Indices marked since the last resetParamsFlag. Duplicate marks each take a slot, so at most
     * 68 marks fit between resets; loadParams uses all 68, one per index.
     */
    private int changedParamIndices[] = new int[68];
    private int changedParamNum = 0;
    /**
     * Statistics collectors filled by the update* methods and drained through getIntParamFromJava.
     * Their label arguments are kept only by JitterStat, for logging.
     */
    private JitterStat playJitterStat = new JitterStat("PlayJitter");
    private JitterStat recordJitterStat = new JitterStat("RecordJitter");
    private AudioBufferSamplesStat audioBufferSamplesStat = new AudioBufferSamplesStat("AudioBufferSamples");
    private AudioTrackStat audioTrackBufferStat = new AudioTrackStat("AudioTrackStat");
    private SleepStat sleepStat = new SleepStat("SleepStat");

    /**
     * Reads the output sample-rate property through mContext, so it works only on an instance
     * built by init. A missing or non-numeric value makes valueOf throw, and that case, like any
     * rate other than 8000, 16000, 44100 or 48000, ends as 44100; for example, 96000 becomes
     * 44100.
     */
    @TargetApi(17)
    public int getNativeSampleRate() {
        String v = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE))
                .getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        int sr = 44100;
        try {
            sr = Integer.valueOf(v);
        } catch (Exception e) {
            LogWrapper.warnWithThrowable(TAG, "opensl parse native sample rate failed", e);
        }
        if (sr != 8000 && sr != 16000 && sr != 44100 && sr != 48000) {
            sr = 44100;
        }
        LogWrapper.warn(TAG, "getNativeSampleRate: " + sr);
        return sr;
    }

    /**
     * Returns the output frames-per-buffer property, falling back to sr / 50 frames (one 20 ms
     * block, 960 at 48000) when the value cannot be parsed or is not positive.
     */
    @TargetApi(17)
    public int getNativeMinBufSizeInFrame(int sr) {
            int sizePerBlock = sr / 50;

            String v = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE))
                    .getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);

            int recommended;
            try {
                recommended = Integer.valueOf(v);
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "opensl parse native buffer failed", e);
                recommended = sizePerBlock;
            }

            return recommended > 0 ? recommended : sizePerBlock;
    }

    /**
     * Native minimum buffer size, rounded up to whole 20ms blocks and returned in 10ms units.
     */
    @TargetApi(17)
    public int getNativeMinBufSizeIn10ms(int sr) {
        int minBufFrames = getNativeMinBufSizeInFrame(sr);
        int sizePerBlock = sr / 50;
        // Rounds the frame count up to whole 20 ms blocks and doubles the block count to get 10 ms
        // units. At 48000 Hz a block is 960 frames, so 240 frames gives 1 block and returns 2, and
        // 1921 frames gives 3 blocks and returns 6.
        int bufIn10ms = (minBufFrames / sizePerBlock + (minBufFrames % sizePerBlock == 0 ? 0 : 1)) * 2;
        LogWrapper.verbose(
                TAG,
                "getNativeMinBufferSize: " + minBufFrames + "(frames)" + ", align to 20ms: "
                        + bufIn10ms * 10 + "(ms)");
        return bufIn10ms;
    }

    /**
     * Applies a per-model OpenSL preset. The zeroed rate and sizes are overwritten by
     * loadOpenslParams only when SdkEnvironment.CONFIG.openslPlayMode is positive.
     */
    private void setOpenslParams() {
            PresetOpenslParams presetOpenslParams = mPresetOpenslParamsMap.get(Build.MODEL);
            if (presetOpenslParams != null) {
                LogWrapper.error(TAG, "OpenslParams Preset");
                params[SET_OPENSL_ENABLE] = 1;
                params[SET_OPENSL_SAMPLE_RATE] = 0;
                params[SET_OPENSL_MIN_BUFFER_SIZE] = 0;
                params[SET_OPENSL_RING_BUFFER_SIZE] = 0;
                params[SET_OPENSL_AEC_DELAY] = 0;
                useOpenslPlay = true;
            }
    }

    /**
     * Construction order: clear the change list, fill the server-index map, fill the preset map,
     * then apply any preset for this model. AEC types are chosen later, in init.
     */
    private AudioParams(Context context) {

        mContext = context;

        resetParamsFlag();

        initParamsMap();

        initPresetOpenslParamsMap();

        setOpenslParams();
    }

    /**
     * Stores both AEC types as decimal text under the keys that loadAecMode parses.
     */
    private void saveAecMode() {
        LorlaTorData.inst().put("aecModeEarphone", Integer.toString(aecModeConfig[EARPHONE]).getBytes());
        LorlaTorData.inst().put("aecModeLoudspeaker", Integer.toString(aecModeConfig[LOUDSPEAKER]).getBytes());
    }

    /**
     * Treats the CPU as single-core when /sys/devices/system/cpu/cpu1 does not exist, and only
     * then reads cpu0's maximum frequency. On multi-core devices maxCPUFreq stays
     * Integer.MAX_VALUE, so the choice falls to VFP support. For example, a single core reporting
     * 1000000 gets AEC with VFP and AECM without it, while one reporting 800000 gets AECM.
     */
    private void calculateAecMode() {
        int maxCPUFreq = Integer.MAX_VALUE;
        boolean singleCore = true;
        try {
            singleCore = !new File("/sys/devices/system/cpu/cpu1").exists();
        } catch (Exception e) {
        }
        if (singleCore) {
        BufferedReader bufferedReader = null;
        String result = "";
        try {
            bufferedReader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
            result = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally{
            if(bufferedReader != null){
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // an unreadable frequency counts as a slow CPU
        maxCPUFreq = -1;
        // The pattern accepts an optional sign followed by digits, including an empty line, and
        // the length is capped at 32. An empty line or a number outside int range makes parseInt
        // throw, and a null line at end of file fails the first test; in all three cases
        // maxCPUFreq stays -1 and AECM is chosen.
        if(result != null && Pattern.compile("^[-\\+]?[\\d]*$").matcher(result).matches() && result.length() <= 32){
            try {
                maxCPUFreq = Integer.parseInt(result);
            } catch (NumberFormatException e) {
            }
        }
        }
        if(maxCPUFreq < MAX_CPU_FREQ_LIMIT){
            aecModeConfig[EARPHONE] = AECTYPE_WEBRTC_AECM;
            aecModeConfig[LOUDSPEAKER] = AECTYPE_WEBRTC_AECM;
        }else if (CPUFeatures.supportsVfp()) {
            aecModeConfig[EARPHONE] = AECTYPE_WEBRTC_AEC;
            aecModeConfig[LOUDSPEAKER] = AECTYPE_WEBRTC_AEC;
        } else {
            aecModeConfig[EARPHONE] = AECTYPE_WEBRTC_AECM;
            aecModeConfig[LOUDSPEAKER] = AECTYPE_WEBRTC_AECM;
        }

        // Applied after the CPU-based choice, so listed models keep AECM on the loudspeaker even
        // on fast VFP CPUs, while the earphone keeps its computed type.
        if (MODELS_AECM_LOUDSPEAKER.contains(Build.MODEL)) {
            aecModeConfig[LOUDSPEAKER] = AECTYPE_WEBRTC_AECM;
        }
    }

    /**
     * Returns null, after logging an error, until init has run; callers must check for it.
     */
    public static AudioParams inst() {
        if (instance == null) {
            LogWrapper.error(TAG, "[AudioParams]inst():audio params is not inited!");
        }
        return instance;
    }

    /**
     * Replaces any earlier instance. calculateAecMode runs after the constructor, so aecModeConfig
     * is settled before loadParams or changeSpeakerType read it.
     */
    public static void init(Context context) {
        instance = new AudioParams(context);
        instance.calculateAecMode();
        LogWrapper.verbose(TAG, "[AudioParams]## init & load ##");
    }

    /**
     * Applies a parameter value received from the server.
     */
    public synchronized void setParamsFromIndex(int index, int value) {

        // Clears the change list first so the closing notify sends only the indices marked by this
        // call. Local setters such as setHeadsetStatus also come through here, landing in the
        // default branch.
        resetParamsFlag();

        switch (index) {
        // Hardware-specific keys take effect only when Build.HARDWARE, lower-cased, contains
        // "qcom" or "mt"; when it does not, nothing is marked, but the notify at the end still
        // runs.
        case AUDIOTRACK_LOWDELAY_IN_MS_QCOM:
            if (Build.HARDWARE.toLowerCase().contains("qcom"))
                updateAudioTrackLowDelay(value, false, false);
            break;
        case AUDIOTRACK_LOWDELAY_IN_MS_MTK:
            if (Build.HARDWARE.toLowerCase().contains("mt"))
                updateAudioTrackLowDelay(value, false, false);
            break;
        case ADM_PLAY_BLOCK_NUM_QCOM:
            if (Build.HARDWARE.toLowerCase().contains("qcom"))
                updatePlayBlockNum(value, false);
            break;
        case ADM_PLAY_BLOCK_NUM_MTK:
            if (Build.HARDWARE.toLowerCase().contains("mt"))
                updatePlayBlockNum(value, false);
            break;
        case AUDIOTRACK_LOWDELAY_IN_MS_QCOM_FG:
            if (Build.HARDWARE.toLowerCase().contains("qcom"))
                updateAudioTrackLowDelay(value, false, true);
            break;
        case AUDIOTRACK_LOWDELAY_IN_MS_MTK_FG:
            if (Build.HARDWARE.toLowerCase().contains("mt"))
                updateAudioTrackLowDelay(value, false, true);
            break;
        // Generic keys pass byAbsPath true, so they always apply and block later hardware-specific
        // updates of the same kind.
        case AUDIOTRACK_LOWDELAY_IN_MS:
            updateAudioTrackLowDelay(value, true, false);
            break;
        case AUDIOTRACK_LOWDELAY_IN_MS_FG:
            updateAudioTrackLowDelay(value, true, true);
            break;
        case ADM_PLAY_BLOCK_NUM:
            updatePlayBlockNum(value, true);
            break;
            case FAR_VOLUME_GAIN:
            LogWrapper.debug(TAG, "[AGC]Get farVolumeGain parameter from server:" + value);
            // The range check applies to the incoming value.
            if (value >= 16 && value <= 192) {
                params[FAR_VOLUME_GAIN] = value;
                markParamsChanged(FAR_VOLUME_GAIN);
                LogWrapper.debug(TAG, "[AGC]Use farVolumeGain value from server:"
                        + params[FAR_VOLUME_GAIN]);
                }
            break;
            case SYS_DELAY:
                LogWrapper.debug(TAG, "[AEC]Get delay parameter from server:" + value);
                // In OpenSL mode the server delay is ignored entirely, so SYS_DELAY keeps the
                // value from loadDelay or native code.
                if (params[SET_OPENSL_ENABLE] > 0) {
                    LogWrapper.debug(TAG, "[AEC]Skip server congif since now is OPENSL mode");
                    break;
                }
                // A server delay is used only when no positive delay is held, for example after
                // loadDelay found nothing stored and set -1.
                if (params[SYS_DELAY] <= 0) {
                    params[SYS_DELAY] = value;
                    LogWrapper.verbose(TAG, "[AEC]Use delay value from server since no local stored info:"
                            + params[SYS_DELAY]+" i_stored_sys_delay= "+i_stored_sys_delay);

                    // when we use server proposal value as initial aecDelay, we should also notice lowDelaySetting
                    normalizedInitAecDelay = value;
                    int lowDelayInMs = getLowDelayParams();
                    if (lowDelayInMs > 0 && lowDelayInMs <= MAX_VALUE_OF_AUDIOTRACK_LOWDELAY_IN_MS) {
                        // The low delay of the current SCO state is subtracted. With a server
                        // value of 200 and a low delay of 20, SYS_DELAY becomes 180. With 60 and
                        // 20 the result of 40 is below 50, so clearLowDelaySetting restores 60 and
                        // zeroes that half.
                        params[SYS_DELAY] = normalizedInitAecDelay - lowDelayInMs;
                        if (params[SYS_DELAY] < 50) {
                            clearLowDelaySetting();
                            LogWrapper.error(TAG, "[AEC]java: with the lowdelay setting, params[SYS_DELAY] is out of range (<50ms), so set lowDelayInMs = 0");
                        }
                        LogWrapper.verbose(TAG, "[AEC]java: real delay is " + params[SYS_DELAY] + " with lowDelayInMs = " + lowDelayInMs);
                    }

                    markParamsChanged(SYS_DELAY);
                }
            break;
            default:
                // Indices are written as given, with no translation through mMap; anything outside
                // 0..67 is logged and dropped.
                if (index < 0 || index >= NUM_OF_PARAMS || index >= params.length) {
                    LogWrapper.error(TAG, "[Params]Ignore out of range index: " + index);
                    break;
                }
                params[index] = value;
                markParamsChanged(index);
                LogWrapper.verbose(TAG, "[Params]Use index: "+index+" value from server:" + params[index]);
                break;
        }
        notifyAudioParamsChanged();
    }

    /**
     * 加载算法参数，如NS、NLP
     */
    public synchronized void loadParams() {

        // Only logs. The load steps that follow still call LorlaTorData.inst() directly.
        if (LorlaTorData.inst() == null) {
            LogWrapper.error(TAG, "LorlaTorData not initialized.");
        }

        resetParamsFlag();

        // Marks every index once, filling all 68 slots of changedParamIndices, so the final notify
        // hands the whole table to native code. None of the load steps below adds marks.
        for(int i = 0;i<params.length;i++){
            markParamsChanged(i);
        }

        // Order matters: loadDelay reads the low-delay halves already in params[20], and
        // loadOpenslDelay runs after loadOpenslParams so a positive stored OpenSL delay replaces a
        // preset zero.
        loadRatio();
        loadDelay();
        loadAdmPlayBuffer();
        loadAdmRecordBuffer();
        loadOpenslParams();
        loadOpenslDelay();
        loadCpuHeatRelic();
        loadAudioProcParams();

        // The AGC setting chooses between the two native calls, so the processing state matches
        // the settings each time parameters are loaded.
        if (AgcSettings.getInstance().lowVoiceSuppressionEnabled) {
            LogWrapper.verbose(TAG, "[AGC] java enable LowVoiceSuppression");
            enableLowVoiceSuppression();
        } else {
            LogWrapper.debug(TAG, "[AGC] java disable LowVoiceSuppression");
            disableLowVoiceSuppression();
        }

        LogWrapper.verbose(TAG, "[AEC]Set preset system delay value:" + params[SYS_DELAY]+"dataChanged:"+changedParamIndices);

        notifyAudioParamsChanged();
    }

    /**
     * Resets the low-delay half of the current SCO state to 0 and, when that half was in (0, 100],
     * puts back the unsubtracted delay: normalizedInitAecDelay when positive, otherwise -1. It
     * neither marks nor notifies; its callers do that.
     */
    public void clearLowDelaySetting() {
        int lowDelayInMs = getLowDelayParams();
        if (lowDelayInMs > 0 && lowDelayInMs <= MAX_VALUE_OF_AUDIOTRACK_LOWDELAY_IN_MS) {
            if (normalizedInitAecDelay > 0) {
                params[SYS_DELAY] = normalizedInitAecDelay;
                LogWrapper.verbose(TAG, "restore params[SYS_DELAY] = " + params[SYS_DELAY]);
                setLowDelayParams(0);
            } else {
                params[SYS_DELAY] = -1;
                LogWrapper.verbose(TAG, "restore params[SYS_DELAY] = " + params[SYS_DELAY]);
                setLowDelayParams(0);
            }
        } else {
            LogWrapper.error(TAG, "[AEC]java: AUDIOTRACK_LOWDELAY_IN_MS is out of range, reset to 0");
            setLowDelayParams(0);
        }
    }

    private void loadAudioProcParams() {
        // The flag overrides the loaded NLP stress value with a fixed bit pattern.
        if (SdkEnvironment.CONFIG.nlpStressFlag) {
            params[NLP_STRESS_CONFIG] = 0x1111;
        }
    }

    public void loadOpenslParams() {
        // A positive play mode enables OpenSL and recomputes every size, a negative one disables
        // it, and 0 leaves whatever setOpenslParams or earlier calls chose.
        if (SdkEnvironment.CONFIG.openslPlayMode > 0) {
            params[SET_OPENSL_ENABLE] = 1;
            params[SET_OPENSL_READ_BLOCK] = SdkEnvironment.CONFIG.openslPlayParam4;
            params[SET_OPENSL_SLEEP_TIME] = SdkEnvironment.CONFIG.openslSleepTime;
            // The configured rate is in kHz. 8, 16, 48 and 96 map directly to Hz, while 11, 22, 44
            // and 88 gain one part in 440, so 44000 becomes 44100 and 22000 becomes 22050. Any
            // other value asks the device for its native rate.
            int sr = SdkEnvironment.CONFIG.openslPlayParam1 * 1000;
            switch (sr) {
            case 8000:
            case 16000:
            case 48000:
            case 96000:
                break;
            case 11000:
            case 22000:
            case 44000:
            case 88000:
                sr = sr + sr / 440;
                break;
            default:
                FutureTask<Integer> sampleRateExecutor = new FutureTask<Integer>(new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        return getNativeSampleRate();
                    }
                });
                executorService.execute(sampleRateExecutor);
                try {
                   // Waits at most 1500 ms. On timeout, interruption or an exception from the
                   // query, the task is cancelled and 44100 is used.
                   sr = sampleRateExecutor.get(1500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException|ExecutionException|TimeoutException e) {
                    LogWrapper.error(TAG,"getNativeSampleRate timeout,sr == 44100");
                    sampleRateExecutor.cancel(true);
                    sr = 44100;
                }
            }
            params[SET_OPENSL_SAMPLE_RATE] = sr;
            // The configured play size is in 10 ms units, so a value of 4 at 48000 Hz gives 1920
            // frames. It is then raised to at least the device minimum, which falls back to sr /
            // 50 frames if that query fails or times out.
            int param2 = (SdkEnvironment.CONFIG.openslPlayParam2 * sr) / 100;
            int dftMbsSample = params[SET_OPENSL_SAMPLE_RATE] / 50;

            FutureTask<Integer> mbzExecutor = new FutureTask<Integer>(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    return getNativeMinBufSizeInFrame(params[SET_OPENSL_SAMPLE_RATE]);
                }
            });
            executorMinbufferService.execute(mbzExecutor);
            try {
                dftMbsSample = mbzExecutor.get(1500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException|ExecutionException|TimeoutException e) {
                LogWrapper.error(TAG,"getNativeMinBufSizeInFrame timeout,dftMbsSample = "+dftMbsSample);
                mbzExecutor.cancel(true);
            }

            if (param2 < dftMbsSample) {
                param2 = dftMbsSample;
            }
            int bcp = SdkEnvironment.CONFIG.stereo ? 2 : 1;

            // The frame count is multiplied by 2 and by the channel count; for example, 1920
            // stereo frames give 7680.
            params[SET_OPENSL_MIN_BUFFER_SIZE] = param2 * 2 * bcp;
            // The ring size uses the same 10 ms scaling and is kept at least twice the minimum
            // frame count before the same multiplication.
            int param3 = (SdkEnvironment.CONFIG.openslPlayParam3 * sr) / 100;
            if (param3 < param2 * 2) {
                param3 = param2 * 2;
            }
            params[SET_OPENSL_RING_BUFFER_SIZE] = param3 * 2 * bcp;
            useOpenslPlay = true;
            LogWrapper.verbose(TAG, "OpenslParams init from SdkEnvironment.CONFIG: " + sr
                    + "," + params[SET_OPENSL_MIN_BUFFER_SIZE] + ","
                    + params[SET_OPENSL_RING_BUFFER_SIZE]);
        } else if (SdkEnvironment.CONFIG.openslPlayMode < 0) {
            params[SET_OPENSL_ENABLE] = 0;
            useOpenslPlay = false;
        }
    }

    private void saveOpenslParams(){

    }

    /**
     * The key suffix is "true" or "false" from the current SCO state, and it is "false" when no
     * device manager exists. Missing or non-numeric stored text gives -1.
     */
    private void loadDelay() {
        String key = "stored_sys_delay_"
                + ( AudioDeviceManager.inst() != null && AudioDeviceManager.inst().scoAllowed);

        byte[] data = LorlaTorData.inst().get(key);
        if (data != null) {
            str_stored_sys_delay = new String(data);
            LogWrapper.verbose(TAG, "[AEC]Get stored delay param:" + str_stored_sys_delay);
            try {
                i_stored_sys_delay = Integer.parseInt(str_stored_sys_delay);
            } catch (NumberFormatException e) {
                i_stored_sys_delay = -1;
            }
        } else {
            i_stored_sys_delay = -1;
        }
        params[SYS_DELAY] = i_stored_sys_delay;
        int lowDelayInMs = getLowDelayParams();
        LogWrapper.verbose(TAG, "[AEC]java: normailized delay is " + params[SYS_DELAY]
                + " with lowDelayInMs = " + lowDelayInMs);
        // keep the un-normalized value so clearLowDelaySetting can fall back to it
        normalizedInitAecDelay = i_stored_sys_delay;
        // only subtract the low delay from a known, positive stored delay
        if (i_stored_sys_delay > 0 && lowDelayInMs > 0 && lowDelayInMs <= MAX_VALUE_OF_AUDIOTRACK_LOWDELAY_IN_MS) {
            params[SYS_DELAY] = i_stored_sys_delay - lowDelayInMs;
            if (params[SYS_DELAY] < 50) {
                clearLowDelaySetting();
                LogWrapper.error(TAG, "[AEC]java: with the lowdelay setting, params[SYS_DELAY] is out of range (<50ms), so set params[AUDIOTRACK_LOWDELAY_IN_MS] = 0");
            }
            LogWrapper.verbose(TAG, "[AEC]java: real delay is " + params[SYS_DELAY]
                    + " with lowDelayInMs = " + lowDelayInMs);
        }
    }


    /**
     * Reads the averaged OpenSL delay written by saveOpenslDelay. Only a positive value replaces
     * params[SET_OPENSL_AEC_DELAY], and the field keeps the parsed value, or -1, as the starting
     * average for saveOpenslDelay.
     */
    private void loadOpenslDelay() {
        String key = "stored_opensl_sys_delay";

        byte[] data = LorlaTorData.inst().get(key);
        if (data != null) {
            str_stored_opensl_sys_delay = new String(data);
            LogWrapper.verbose(TAG, "[OPENSL-AEC]Get stored opensl delay:" + str_stored_opensl_sys_delay);
            try {
                i_stored_opensl_sys_delay = Integer.parseInt(str_stored_opensl_sys_delay);
            } catch (NumberFormatException e) {
                i_stored_opensl_sys_delay = -1;
            }
        } else {
            i_stored_opensl_sys_delay = -1;
        }
        LogWrapper.verbose(TAG, "[AEC]load Opensl aec-delay" + i_stored_opensl_sys_delay);
        if(i_stored_opensl_sys_delay > 0){
            params[SET_OPENSL_AEC_DELAY] =  i_stored_opensl_sys_delay;
        }
    }

    /**
     * Adds the current SYS_DELAY, with the low-delay half for scoIsAllowed added back, as one
     * sample to that SCO state's stored history. The first three samples are always averaged in.
     * After that a sample must lie within 50 of the stored average, otherwise it counts as
     * abnormal, and the fourth abnormal sample in a row clears the history. The AEC error code is
     * stored even when no sample is added.
     */
    private void saveDelay(boolean scoIsAllowed) {
        int sysDelay = params[SYS_DELAY];
        int errCode = params[ERR_CODE];
        LogWrapper.verbose(TAG, "[AEC]java: delay is " + sysDelay);
        if (sysDelay > 0) {
            int lowDelayInMs = getLowDelayParams(scoIsAllowed);
            if (lowDelayInMs > 0 && lowDelayInMs <= MAX_VALUE_OF_AUDIOTRACK_LOWDELAY_IN_MS) {
                sysDelay = params[SYS_DELAY] + lowDelayInMs;
                LogWrapper.verbose(TAG, "[AEC]java: normalized delay is " + sysDelay
                        + " with lowDelayInMs = " + lowDelayInMs);
            }

            // Each counter is kept as decimal text under a key suffixed with the SCO state. A
            // missing key reads as "0", and a non-numeric value in any of them zeroes all of them.
            byte[] sumData = LorlaTorData.inst().get("stored_normal_sys_delay_sum_" + scoIsAllowed);
            String sumStr = "0";
            if (sumData != null) {
                sumStr = new String(sumData);
            }
            byte[] normalCountData = LorlaTorData.inst().get("stored_normal_count_" + scoIsAllowed);
            String normalCountStr = "0";
            if (normalCountData != null) {
                normalCountStr = new String(normalCountData);
            }
            byte[] abnormalCountData = LorlaTorData.inst().get("stored_abnormal_count_" + scoIsAllowed);
            String abnormalCountStr = "0";
            if (abnormalCountData != null) {
                abnormalCountStr = new String(abnormalCountData);
            }
            byte[] storedDelayData = LorlaTorData.inst().get("stored_sys_delay_" + scoIsAllowed);
            String storedDelayStr = "0";
            if (storedDelayData != null) {
                storedDelayStr = new String(storedDelayData);
            }
            byte[] versionData = LorlaTorData.inst().get("sdk_data_version_" + scoIsAllowed);
            String versionStr = "0";
            if (versionData != null) {
                versionStr = new String(versionData);
            }
            LogWrapper.verbose(TAG, "[AEC]previous stored data is: " + str_stored_sys_delay + ","
                    + sumStr + "," + normalCountStr + "," + abnormalCountStr);

            int delaySum;
            int normalCount;
            int abnormalCount;
            int dataVersion;
            try {
                i_stored_sys_delay = Integer.parseInt(storedDelayStr);
                delaySum = Integer.parseInt(sumStr);
                normalCount = Integer.parseInt(normalCountStr);
                abnormalCount = Integer.parseInt(abnormalCountStr);
                dataVersion = Integer.parseInt(versionStr);
            } catch (NumberFormatException e) {
                i_stored_sys_delay = 0;
                dataVersion = 0;
                delaySum = 0;
                normalCount = 0;
                abnormalCount = 0;
            }

            // A history with no valid samples is discarded, so the next sample starts a fresh
            // average.
            if (normalCount <= 0) {
                i_stored_sys_delay = 0;
                delaySum = 0;
                normalCount = 0;
                abnormalCount = 0;
            }

            // older stored data gets its history shrunk or dropped
            if (dataVersion < SDK_DATA_VERSION_20140226 || dataVersion < SDK_DATA_VERSION_20141026) {
                if (delaySum > normalCount * 500) {
                    delaySum = 0;
                    normalCount = 0;
                } else if (normalCount > 2) {
                    delaySum = delaySum * 2 / normalCount;
                    normalCount = 2;
                }
            }

            // With a stored sum of 540 over 3 samples (average 180), a sample of 200 differs by
            // 20, giving 740 over 4 and an average of 185. A sample of 300 differs by 120 and only
            // raises the abnormal count.
            if (normalCount < 3) {
                delaySum += sysDelay;
                normalCount++;
                i_stored_sys_delay = delaySum / normalCount;
                abnormalCount = 0;
            } else {
                int diff = i_stored_sys_delay - sysDelay;
                if (diff >= -50 && diff <= 50) {
                    delaySum += sysDelay;
                    normalCount++;
                    i_stored_sys_delay = delaySum / normalCount;
                    abnormalCount = 0;
                } else if (++abnormalCount > 3) {
                    i_stored_sys_delay = 0;
                    delaySum = 0;
                    normalCount = 0;
                    abnormalCount = 0;
                }
            }

            LorlaTorData.inst().put("stored_sys_delay_" + scoIsAllowed,
                    Integer.toString(i_stored_sys_delay).getBytes());
            LorlaTorData.inst().put("stored_normal_sys_delay_sum_" + scoIsAllowed,
                    Integer.toString(delaySum).getBytes());
            LorlaTorData.inst().put("stored_normal_count_" + scoIsAllowed,
                    Integer.toString(normalCount).getBytes());
            LorlaTorData.inst().put("stored_abnormal_count_" + scoIsAllowed,
                    Integer.toString(abnormalCount).getBytes());
            LorlaTorData.inst().put("sdk_data_version_" + scoIsAllowed,
                    Integer.toString(SDK_DATA_VERSION_20141026).getBytes());
            LogWrapper.verbose(TAG, "[AEC]after update, stored data is: " + i_stored_sys_delay + ","
                    + delaySum + "," + normalCount + "," + abnormalCount);
        }
        LorlaTorData.inst().put("stored_aec_error_code", Integer.toString(errCode).getBytes());
    }

    /**
     * Same averaging as saveDelay, using unsuffixed OpenSL keys, no low-delay adjustment and no
     * version handling. The starting average is the field set by loadOpenslDelay, not a value
     * re-read from the store.
     */
    private void saveOpenslDelay() {
        int sysDelay = params[SYS_DELAY];
        int errCode = params[ERR_CODE];
        LogWrapper.verbose(TAG, "[OPENSL-AEC]save opensl delay is " + sysDelay);
        if (sysDelay > 0) {
            byte[] sumData = LorlaTorData.inst().get("stored_opensl_normal_sys_delay_sum");
            String sumStr = "0";
            if (sumData != null) {
                sumStr = new String(sumData);
            }
            byte[] normalCountData = LorlaTorData.inst().get("stored_opensl_normal_count");
            String normalCountStr = "0";
            if (normalCountData != null) {
                normalCountStr = new String(normalCountData);
            }
            byte[] abnormalCountData = LorlaTorData.inst().get("stored_opensl_abnormal_count");
            String abnormalCountStr = "0";
            if (abnormalCountData != null) {
                abnormalCountStr = new String(abnormalCountData);
            }
            LogWrapper.verbose(TAG, "[OPENSL-AEC]previous stored data is: " + str_stored_opensl_sys_delay
                    + "," + sumStr + "," + normalCountStr + "," + abnormalCountStr);

            int delaySum;
            int normalCount;
            int abnormalCount;
            try {
                delaySum = Integer.parseInt(sumStr);
                normalCount = Integer.parseInt(normalCountStr);
                abnormalCount = Integer.parseInt(abnormalCountStr);
            } catch (NumberFormatException e) {
                i_stored_opensl_sys_delay = 0;
                abnormalCount = 0;
                delaySum = 0;
                normalCount = 0;
            }

            if (normalCount <= 0) {
                i_stored_opensl_sys_delay = 0;
                abnormalCount = 0;
                delaySum = 0;
                normalCount = 0;
            }

            if (normalCount < 3) {
                delaySum += sysDelay;
                normalCount++;
                i_stored_opensl_sys_delay = delaySum / normalCount;
                abnormalCount = 0;
            } else {
                int diff = i_stored_opensl_sys_delay - sysDelay;
                if (diff >= -50 && diff <= 50) {
                    delaySum += sysDelay;
                    normalCount++;
                    i_stored_opensl_sys_delay = delaySum / normalCount;
                    abnormalCount = 0;
                } else if (++abnormalCount > 3) {
                    i_stored_opensl_sys_delay = 0;
                    delaySum = 0;
                    normalCount = 0;
                    abnormalCount = 0;
                }
            }

            LorlaTorData.inst().put("stored_opensl_sys_delay",
                    Integer.toString(i_stored_opensl_sys_delay).getBytes());
            LorlaTorData.inst().put("stored_opensl_normal_sys_delay_sum",
                    Integer.toString(delaySum).getBytes());
            LorlaTorData.inst().put("stored_opensl_normal_count",
                    Integer.toString(normalCount).getBytes());
            LorlaTorData.inst().put("stored_opensl_abnormal_count",
                    Integer.toString(abnormalCount).getBytes());
            LogWrapper.verbose(TAG, "[OPENSL-AEC]after update, stored opensl data is: "
                    + i_stored_opensl_sys_delay + "," + delaySum + "," + normalCount + "," + abnormalCount);
        }
        LorlaTorData.inst().put("stored_opensl_aec_error_code", Integer.toString(errCode).getBytes());
    }

    /**
     * Marks five indices and calls native getAudioParams before any save step reads params. The
     * OpenSL flag then decides which delay history is updated; in the other case both SCO variants
     * receive the same SYS_DELAY sample.
     */
    public synchronized void storeAudioParams() {
        resetParamsFlag();
        markParamsChanged(VOLUMN_INFO_ARRAY_LEN);
        markParamsChanged(AGC_MIC_LEVEL_EARPIECE);
        markParamsChanged(SPEECH_AMP_EARPIECE);
        markParamsChanged(SPEECH_AMP_LOUDER);
        markParamsChanged(OPENSL_STREAM_TYPE);
        getAudioParams();
        if (useOpenslPlay) {
            LogWrapper.verbose(TAG, "useOpenslPlay,save delay");
            saveOpenslParams();
            saveOpenslDelay();
        } else {
            saveDelay(true);
            saveDelay(false);
        }
        saveRatio();
        saveAecMode();
        saveCpuHeatRelic();
    }

    /**
     * Returns 1 when the native initial AEC delay equals params[SYS_DELAY] and -1 otherwise.
     */
    public int checkAudioParamsAecDelay() {
        int initDelay = fetchAecInitDelay();
        LogWrapper.verbose(TAG, "fetchAecInitDelay = " + initDelay + " and params[SYS_DELAY] = "
                + params[SYS_DELAY]);
        if (initDelay == params[SYS_DELAY]) {
            return 1;
        }
        return -1;
    }

    /**
     * Static entry point keyed by the CSET_ constants. Unknown keys return -1, CSET_OPENSL_PLAYING
     * returns val itself even without a device manager, and the heat keys return 0 when no
     * instance exists.
     */
    public static int setIntParamToJava(int key, int val) {
        int result = -1;
        LogWrapper.verbose(TAG,"setIntParamToJava("+key+", "+val+")");
        AudioDeviceManager audioDeviceManager = AudioDeviceManager.inst();
        switch (key) {
        case CSET_OPENSL_PLAYING: {
            LogWrapper.verbose(TAG, "CSET Opensl Playing :" + val);
            boolean playing = val > 0;
            if (audioDeviceManager != null) {
                audioDeviceManager.setPlayerLooping(playing);
                if(val > 0){
                    audioDeviceManager.onAudioTrackStarted();
                }
            }
            return val;
        }
        case CSET_OPENSL_PLAY_STREAM_TYPE:
            if (audioDeviceManager != null) {
                audioDeviceManager.savedPlayStreamType = val;
                LogWrapper
                        .verbose("AudioDeviceManager", "Using OpenSL play, change speaker type");
                audioDeviceManager.changeSpeakerType2();
                result = audioDeviceManager.savedPlayStreamType;
            } else {
                result = -1;
            }
            break;
        case CSET_PREPARE_FOR_PLAY:
            LogWrapper.verbose(TAG, "CSET_PREPARE_FOR_PLAY");
            if (audioDeviceManager != null) {
                result = audioDeviceManager.audioManager.getMode();
            } else {
                result = -1;
            }
            break;
        case CSET_HEAT_STAT_RELIC_HEAT_0:
            result = 0;
            if (instance != null) {
                instance.cpuHeatStatTable[0] = val;
                result = instance.cpuHeatStatTable[0];
            }
            // The log splits the word into its high 16 bits, via an unsigned shift, and its low 16
            // bits; 0x00030005 logs as 3/5.
            LogWrapper.verbose(TAG,
                    "CSET_HEAT_STAT_RELIC: Heat 0: " + (val >>> 16) + "/" + (val & 0x0000FFFF));
            break;
        case CSET_HEAT_STAT_RELIC_HEAT_1:
            result = 0;
            if (instance != null) {
                instance.cpuHeatStatTable[1] = val;
                result = instance.cpuHeatStatTable[1];
            }
            LogWrapper.verbose(TAG,
                    "CSET_HEAT_STAT_RELIC: Heat 1: " + (val >>> 16) + "/" + (val & 0x0000FFFF));
            break;
        case CSET_HEAT_STAT_RELIC_HEAT_2:
            result = 0;
            if (instance != null) {
                instance.cpuHeatStatTable[2] = val;
                result = instance.cpuHeatStatTable[2];
            }
            LogWrapper.verbose(TAG,
                    "CSET_HEAT_STAT_RELIC: Heat 2: " + (val >>> 16) + "/" + (val & 0x0000FFFF));
            break;
        case CGET_OPENSL_PLAY_STREAM_TYPE:
            if (audioDeviceManager != null) {
                result = audioDeviceManager.savedPlayStreamType;
            } else {
                result = -1;
            }
            break;
        default:
            break;
        }
        return result;
    }

    /**
     * Static entry point keyed by the CGET_ and heat constants. Unknown keys return defVal, and
     * any exception, including one from a null instance or device manager, is logged and defVal is
     * returned.
     */
    public static int getIntParamFromJava(int key, int defVal) {
        int paramVal = defVal;
        switch (key) {
        case CGET_PLAY_BUFFER_JITTER:
            try {
                paramVal = instance.getPlayBufferJitterFromJava();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_RECORD_BUFFER_JITTER:
            try {
                paramVal = instance.getRecordBufferJitterFromJava();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_AUDIOTRACK_LOWDELAY_IN_MS:
            try {
                paramVal = instance.getLowDelayParams();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_SHOULD_AUDIO_PLAY_WAIT_ORDER:
            try {
                paramVal = instance.shouldAudioPlayWaitOrder();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_AUDIO_BUFFER_SAMPLES:
            try {
                paramVal = instance.getAudioBufferSamplesFromJava();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_PLAY_THREAD_SLEEP_STATIC:
            try {
                paramVal = instance.getSleep5MsTimeoutStaticFromJava();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_AUDIO_TRACK_STATIC:
            try {
                paramVal = instance.getAudioTrackStaticFromJava();
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CGET_AUDIO_TRACK_SIZE_IN_MS:
            try {
                AudioDeviceManager audioDeviceManager = AudioDeviceManager.inst();
                int defaultPlayBufferSize = audioDeviceManager.getPlayBufferSize();
                int defaultPlayBufferUnit = audioDeviceManager.getPlayBufferUnit();
                // Converts the play buffer size with a unit of one twentieth of the play unit. For
                // example, a size of 7680 with a unit of 1920 gives 7680 / 96 = 80; a unit below
                // 20 yields 0.
                if (defaultPlayBufferUnit / 20 != 0) {
                    paramVal = defaultPlayBufferSize / (defaultPlayBufferUnit / 20);
                } else {
                    paramVal = 0;
                }
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CSET_HEAT_STAT_RELIC_HEAT_0:
            try {
                paramVal = instance.cpuHeatStatTable[0];
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CSET_HEAT_STAT_RELIC_HEAT_1:
            try {
                paramVal = instance.cpuHeatStatTable[1];
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        case CSET_HEAT_STAT_RELIC_HEAT_2:
            try {
                paramVal = instance.cpuHeatStatTable[2];
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "getIntParamFromJava throws exception", e);
            }
            break;
        default:
            break;
        }
        return paramVal;
    }

    public int getAudioBufferSamplesFromJava() {
        return audioBufferSamplesStat.report();
    }

    public int getSleep5MsTimeoutStaticFromJava() {
        return sleepStat.report();
    }

    public int getAudioTrackStaticFromJava() {
        return audioTrackBufferStat.report();
    }

    /**
     * Returns 1 while the device manager reports order 0 as pending and 0 otherwise, including
     * when there is no device manager.
     */
    private int shouldAudioPlayWaitOrder() {
        boolean rt = false;
        AudioDeviceManager instance = AudioDeviceManager.inst();
        if (instance != null)
            rt = instance.isOrderPending(0);
        return rt ? 1 : 0;
    }

    /**
     * Low delay setting for the current sco state, 0 when no device manager exists.
     */
    public int getLowDelayParams() {
        int audiotrackLowDelayInMs = 0;
        if (AudioDeviceManager.inst() != null) {
            boolean scoIsAllowed = AudioDeviceManager.inst().scoAllowed;
            audiotrackLowDelayInMs = getLowDelayParams(scoIsAllowed);
        }
        return audiotrackLowDelayInMs;
    }

    /**
     * A hardware-specific key is ignored after a generic one has been applied. Only 1..49 is
     * accepted, which also fits the byte copy in SdkEnvironment.CONFIG. An out-of-range value
     * changes nothing, not even the source flag.
     */
    private synchronized void updatePlayBlockNum(int value, boolean byAbsPath) {
        if (!byAbsPath && mPlayBlockIsModelRelated) {
            return;
        }
        if (value > 0 && value < 50) {
            byte bytes = (byte)value;
            SdkEnvironment.CONFIG.admPlayBlockNum = bytes;
            params[ADM_PLAY_BLOCK_NUM] = value;
            markParamsChanged(ADM_PLAY_BLOCK_NUM);
            mPlayBlockIsModelRelated = byAbsPath;
        }
    }

    /**
     * @param audiotrackLowDelayInMs low delay in ms, used when in (0, 100]
     * @param byAbsPath true when set through a generic index; a hardware-specific
     *                  index (false) does not override a generic setting
     * @param isForeground selects which half of params[AUDIOTRACK_LOWDELAY_IN_MS] is set
     */
    private synchronized void updateAudioTrackLowDelay(int audiotrackLowDelayInMs,
            boolean byAbsPath, boolean isForeground) {
        // Drops a hardware-specific value once a generic one has been applied.
        if (!byAbsPath && mLowDelayIsModelRelated) {
            return;
        }
        // clear the foreground setting first
        int foregroundLowdelay = getLowDelayParams(isForeground);
        // Only when the target half is the one in use for the current SCO state is the old low
        // delay undone and SYS_DELAY restored, so the new value below is subtracted from the
        // unsubtracted delay. A half for the other SCO state is overwritten without touching
        // SYS_DELAY.
        if (foregroundLowdelay > 0
                && isForeground == (AudioDeviceManager.inst() != null && AudioDeviceManager.inst().scoAllowed)) {
            clearLowDelaySetting();
        }
        if (audiotrackLowDelayInMs > 0
                && audiotrackLowDelayInMs <= MAX_VALUE_OF_AUDIOTRACK_LOWDELAY_IN_MS) {
            setLowDelayParams(audiotrackLowDelayInMs, isForeground);
            if ( normalizedInitAecDelay > 0 &&
                     isForeground == (AudioDeviceManager.inst() != null && AudioDeviceManager.inst().scoAllowed)) {
                // With normalizedInitAecDelay 200 and a new low delay of 30, SYS_DELAY becomes
                // 170. If the result is below 50, the half is cleared again and the unsubtracted
                // delay is restored.
                params[SYS_DELAY] = normalizedInitAecDelay - audiotrackLowDelayInMs;
                if (params[SYS_DELAY] < 50) {
                    clearLowDelaySetting();
                    LogWrapper.error(TAG,"[AEC]java: with the lowdelay setting, params[SYS_DELAY] is out of range (<50ms), so set params[AUDIOTRACK_LOWDELAY_IN_MS] = 0");
                }
            }
        } else {
            LogWrapper.error(TAG,"[AEC]java: AUDIOTRACK_LOWDELAY_IN_MS is out of range, reset to 0");
        }

        // SYS_DELAY is marked whether or not it changed; the notify comes from the calling
        // setParamsFromIndex.
        markParamsChanged(SYS_DELAY);

        mLowDelayIsModelRelated = byAbsPath;
    }

    // tens of the value, clamped to 0..15
    private int getReolutionByThresh(int thresh) {
        int retVal = thresh / 10;
        if (retVal > 15) {
            retVal = 15;
        } else if (retVal < 0) {
            retVal = 0;
        }
        return retVal;
    }

    /**
     * A cost of 0 counts in count0, costs 1..20 in count20, and negative costs count in neither,
     * though every call adds to the total and the sum.
     */
    public void updateAudioBufferSamples(int cost) {
        audioBufferSamplesStat.totalNumber++;
        audioBufferSamplesStat.totalSampleInMs += cost;
        if (cost == 0) {
            audioBufferSamplesStat.count0++;
        } else if (cost <= 20) {
            audioBufferSamplesStat.count20++;
        }
        if (audioBufferSamplesStat.max < cost) {
            audioBufferSamplesStat.max = cost;
        }
    }

    /**
     * Each report packs six fields and then clears the counters, so each report covers only the
     * samples since the previous one. The label argument is not kept.
     */
    public class AudioBufferSamplesStat {
        public int max = 0;
        public int totalSampleInMs = 0;
        public int count0 = 0;
        public int count20 = 0;
        public int totalNumber = 0;

        public AudioBufferSamplesStat(String label) {
            this.reset();
        }

        public int report() {
            AudioDeviceManager instance = AudioDeviceManager.inst();
            inst();
            int audiotrackLowDelayInMs = getLowDelayParams();
            int playBufferSize = instance.getPlayBufferSize();
            int playBufferUnit = instance.getPlayBufferUnit();
            // The play buffer in 20 ms blocks, using integer division before the multiplication,
            // minus one block and the current low delay. A size of 19200 with a unit of 1920 and
            // no low delay gives 200 - 20 = 180 ms.
            int realBufferInMs = playBufferSize / playBufferUnit * 20;
            realBufferInMs -= 20;
            realBufferInMs -= audiotrackLowDelayInMs;
            int result = 0;
            LogWrapper.verbose(TAG,"In getReportNumber function, totalNumber = "+audioBufferSamplesStat.totalNumber);

            if (audioBufferSamplesStat.totalNumber != 0) {
                int tmpMax = getReolutionByThresh(audioBufferSamplesStat.max);
                int avg = audioBufferSamplesStat.totalSampleInMs
                        / audioBufferSamplesStat.totalNumber;
                avg = getReolutionByThresh(avg);
                int count0 = getReolutionByThresh(audioBufferSamplesStat.count0);
                int count20 = getReolutionByThresh(audioBufferSamplesStat.count20);
                // A further 40 ms is removed, the result is floored at 0 and expressed in tens
                // capped at 15, so 180 ms becomes 14.
                realBufferInMs = realBufferInMs - 40;
                if (realBufferInMs < 0) {
                    realBufferInMs = 0 ;
                }
                realBufferInMs = realBufferInMs/10;

                if (realBufferInMs > 15) {
                    realBufferInMs = 15;
                }

                int isForeground = instance.scoAllowed ? 1 : 0;
                // Bit 20 holds the SCO flag, with 4-bit fields below it for buffer, count20,
                // count0, average and maximum. SCO on, buffer 14, count20 25, count0 3, average 12
                // and maximum 37 give 1048576 + 917504 + 8192 + 0 + 16 + 3 = 1974291.
                result = (isForeground << 20) + (realBufferInMs << 16) + (count20 << 12) + (count0 << 8)
                        + (avg << 4) + tmpMax;
                LogWrapper.verbose(TAG, "avg is " + avg + ", count0 is "
                        + count0 + ", count20 is " + count20 + ", max is " + tmpMax
                        + ", real buffer is " + realBufferInMs + ", isForeground " + isForeground + ", result is " + result);
            }
            // Runs even when no samples arrived, in which case the report is 0.
            reset();
            return result;
        }

        public void reset() {
            max = 0;
            totalSampleInMs = 0;
            count0 = 0;
            count20 = 0;
            totalNumber = 0;
        }

    }

    public void updateAudioTrackBufferStat(int currentBuffer) {
        audioTrackBufferStat.update(currentBuffer);
    }

    /**
     * Counts writes with an empty AudioTrack buffer (0) and with at most 20 left. Each report caps
     * both counters at 0xFFFF, packs left20 into the high 16 bits and left0 into the low 16 bits,
     * then clears them; left0 5 and left20 2 give 131077.
     */
    public class AudioTrackStat {
        public int left0 = 0;
        public int left20 = 0;

        public AudioTrackStat(String label) {
        }

        public void update(int currentBuffer) {
            if (currentBuffer == 0) {
                this.left0++;
            } else if (currentBuffer <= 20) {
                this.left20++;
            }
        }

        public int report() {
            if (left0 > 0xFFFF) {
                left0 = 0xFFFF;
            }
            if (left20 > 0xFFFF) {
                left20 = 0xFFFF;
            }
            int result = (left20 << 16) + left0;
            LogWrapper
                    .error(TAG, "AudioTrackBufferStatic left0:" + left0 + ",left20:" + left20);
            left0 = 0;
            left20 = 0;
            return result;
        }
    }

    public void updateSleepTime(int duration) {
        sleepStat.update(duration);
    }

    /**
     * Tracks count, sum and maximum of reported sleep durations. Each report caps them to 0..255
     * and packs the SCO flag into bit 24, the count into bits 16-23, the average into bits 8-15
     * and the maximum into bits 0-7, then clears them. Durations 3, 5 and 10 without SCO give (3
     * << 16) + (6 << 8) + 10 = 198154.
     */
    public class SleepStat {
        public int maxTime = 0;
        public int sumTime = 0;
        public int totalCount = 0;

        public SleepStat(String label) {

        }

        public void update(int duration) {
            this.totalCount++;
            this.sumTime += duration;
            if (this.maxTime < duration) {
                this.maxTime = duration;
            }
        }

        public int report() {
            AudioDeviceManager instance = AudioDeviceManager.inst();
            int result = 0;

            LogWrapper.verbose(TAG,"In Sleep5Ms stat getReportNumber function, totalNumber = "+sleepStat.totalCount);
            if (this.totalCount != 0) {
                int tmpMaxTime = this.maxTime > 255 ? 255 : (this.maxTime < 0 ? 0 : this.maxTime);
                int avgTime = this.sumTime / this.totalCount;
                avgTime = (avgTime > 255 ? 255 : (avgTime < 0 ? 0 : avgTime));
                int tmpTotal = this.totalCount > 255 ? 255 : (this.totalCount < 0 ? 0 : this.totalCount);
                int isForeground = instance.scoAllowed ? 1 : 0;
                int tmpresult = (isForeground << 24) + (tmpTotal << 16) + (avgTime<<8) + tmpMaxTime;
                LogWrapper.verbose(TAG, "Sleep5Ms time stat avg is " + avgTime +
                                ", total is " + tmpTotal + ", max is " + tmpMaxTime + ", isForeground " +
                                isForeground +", result is " + tmpresult);
                result = tmpresult;
            }
            this.maxTime = 0;
            this.sumTime = 0;
            this.totalCount = 0;
            return result;
        }
    }

    public void resetAudioBufferSamples() {
        audioBufferSamplesStat.reset();
    }

    public void resetPlayerWriteTime() {
        playJitterStat.reset();
    }

    public void resetRecorderReadTime() {
        recordJitterStat.reset();
    }

    /**
     * Feeds the play-side jitter collector; canBlock true counts the call as a buffer fault.
     */
    public void updatePlayerWriteTime(long now, boolean canBlock) {
        playJitterStat.update(now, canBlock);
    }

    public void updateRecorderReadTime(long now, boolean canBlock) {
        recordJitterStat.update(now, canBlock);
    }

    /**
     * Measures gaps between successive update timestamps in a histogram of 10 ms buckets. It also
     * keeps the maximum, the mean of gaps of at least 5 ms, and a fault count. report does not
     * clear these; the get*BufferJitterFromJava callers reset afterwards.
     */
    public class JitterStat {
        public int maxDelay; // measured in milliseconds
        public int sampleCount;
        public int sumDelay;
        public int [] histogram = new int[21];
        public int faultCount;
        public long lastTime;
        public String label;

        public JitterStat(String label) {
            this.reset();
            this.label = label;
        }

        public void reset() {
            maxDelay = 0;
            sampleCount = 0;
            sumDelay = 0;
            lastTime = 0;
            faultCount = 0;
            Arrays.fill(histogram, 0);
        }

        public void update(long now, boolean canBlock) {
            // The first call after a reset, or any call when lastTime is not positive, only
            // records a baseline.
            if (lastTime <= 0) {
                lastTime = now;
                return;
            }
            if (now < lastTime) {
                // time runs backward
                lastTime = now;
                return;
            }
            if (canBlock) {
                faultCount++;
            }
            int delay = (int) (now - lastTime);

            // Rounds the gap to the nearest 10 ms: 4 goes to bucket 0, 14 to bucket 1, 15 to
            // bucket 2, and 195 or more to bucket 20.
            int bucket = (delay / 5 + 1) / 2;
            if (bucket >= 21) {
                bucket = 20;
            }
            if (bucket < 0) {
                bucket = 0;
            }
            histogram[bucket]++;

            if (maxDelay < delay) {
                maxDelay = delay;
            }
            if (delay >= 5) { // exclude delays less than 5ms
                sampleCount++;
                sumDelay += delay;
            }
            lastTime = now;
        }

        /**
         * typical is the fullest bucket from 1 to 20, with ties going to the lower bucket and
         * bucket 0 never chosen. p is its share of the gaps of at least 5 ms, as a percentage
         * capped at 99. The fields are packed in decimal as typical * 100000000 + p * 1000000 + v
         * * 1000 + w, so typical 2, p 80, mean 21 and max 45 give 280021045.
         */
        public int report() {
            int typical = 0;
            int histAtTypical = 0;
            for (int i = 1; i < 21; i++) {
                if (histogram[i] > histAtTypical) {
                    histAtTypical = histogram[i];
                    typical = i;
                }
            }
            if (typical >= 21) {
                // impossible happened
                typical = 20;
                histAtTypical = 0;
                for (int i = 20; i < 21; i++) {
                    histAtTypical += histogram[i];
                }
            }

            int p, m;
            if (sampleCount != 0) {
                p = histAtTypical * 100 / sampleCount;
                m = sumDelay / sampleCount;
            } else {
                p = 0;
                m = 0;
            }
            int w = maxDelay;
            if (w > 999) {
                w = 999;
            }
            int v;
            // Without faults the third field is the mean gap; with faults it is the fault count
            // capped at 999, and the whole result is negated to signal that.
            if (faultCount == 0) {
                if (m > 999) {
                    v = 999;
                } else {
                    v = m;
                }
            } else {
                if (faultCount > 999) {
                    v = 999;
                } else if (faultCount < 0) {
                    v = 0;
                } else {
                    v = faultCount;
                }
            }

            int result = w + v * 1000 + (p > 99 ? 99 : p) * 1000000 + typical * 100000000;
            if (faultCount == 0) {
                LogWrapper.verbose(TAG, "" + label + " Report: typical=" + typical
                        + ", at " + p + "%, mean=" + m + ", max="
                        + maxDelay + ", result=" + result);

            } else {
                result = -result;
                LogWrapper.verbose(TAG, "" + label + " Report: typical=" + typical
                        + ", at " + p + "%, bufferFault=" + faultCount
                        + ", max=" + maxDelay + ", result=" + result);
            }
            return result;
        }
    }

    /**
     * Reports and then resets, so each call covers only the period since the previous call.
     */
    public int getPlayBufferJitterFromJava() {
        int result = playJitterStat.report();
        playJitterStat.reset();
        return result;
    }

    public int getRecordBufferJitterFromJava() {
        int result = recordJitterStat.report();
        recordJitterStat.reset();
        return result;
    }

    private int normailizeBlockNum(int param) {
        try {
            // Only 1..49 is kept; any other value becomes 0, which the callers treat as "keep the
            // default".
            if (param <= 0 || param >= 50) {
                return 0;
            }
            return param;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The stored value is the first byte, read as signed. An accepted value replaces the default
     * of 9; the record loader below does the same with its default of 8.
     */
    private void loadAdmPlayBuffer() {
        byte[] result = LorlaTorData.inst().get("adm_play_block_num");
        if (result != null) {
            int localBlockNum = result[0];
            int value = normailizeBlockNum(localBlockNum);
            if (value > 0) {
                params[ADM_PLAY_BLOCK_NUM] = value;
            }
        }
    }

    private void loadAdmRecordBuffer() {
        byte[] result = LorlaTorData.inst().get("adm_record_block_num");
        if (result != null) {
            int localBlockNum = result[0];
            int value = normailizeBlockNum(localBlockNum);
            if (value > 0) {
                params[ADM_RECORD_BLOCK_NUM] = value;
            }
        }
    }

    /**
     * Parses both stored AEC types and, once a speaker type is known, re-applies it so AEC_MODE
     * reflects the loaded type.
     */
    private void loadAecMode() {
        byte[] earAecMode = LorlaTorData.inst().get("aecModeEarphone");
        if (earAecMode != null) {
            aecModeConfig[EARPHONE] = Integer.parseInt(new String(earAecMode));
        }

        byte[] spkAecMode = LorlaTorData.inst().get("aecModeLoudspeaker");
        if (spkAecMode != null) {
            aecModeConfig[LOUDSPEAKER] = Integer.parseInt(new String(spkAecMode));
        }

        if (params[SPEAKER_TYPE] != -1) {
            changeSpeakerType(params[SPEAKER_TYPE]);
        }
    }

    /**
     * Returns the resulting AEC_MODE and notifies only when AEC_MODE or SPEAKER_TYPE changed. From
     * the defaults (AEC_MODE 1, SPEAKER_TYPE -1) with an AECM loudspeaker config,
     * changeSpeakerType(LOUDSPEAKER) marks both, notifies and returns 0.
     */
    public synchronized int changeSpeakerType(int speakerType) {

        resetParamsFlag();

        int aecMode = aecModeConfig[speakerType];
        boolean dataChanged = false;
        if (aecMode != params[AEC_MODE]) {
            params[AEC_MODE] = aecMode;
            markParamsChanged(AEC_MODE);
            dataChanged = true;
            if (params[AEC_MODE] == 1) {
                nsMode = modeConfig[speakerType][NS];
                vadMode = modeConfig[speakerType][VAD];
                nlpMode = modeConfig[speakerType][NLP];
            }
        }
        if (speakerType != params[SPEAKER_TYPE]) {
            params[SPEAKER_TYPE] = speakerType;
            markParamsChanged(SPEAKER_TYPE);
            dataChanged = true;
        }

        LogWrapper.debug(TAG, "speaker type change: aecMode=" + params[AEC_MODE]
                + ",speakerType=" + params[SPEAKER_TYPE]);

        if (dataChanged) {
            notifyAudioParamsChanged();
        }
        return params[AEC_MODE];
    }

    /**
     * A system volume change always ends extra-volume stepping and resets EXTRA_VOL to 0.
     * COMBINED_VOL is always recomputed and marked, so native code is notified even when nothing
     * else changed.
     */
    public synchronized void changeSystemVol(int sysVolume, int maxSystemVol) {

        mIsAdjustingExtraVol = false;

        resetParamsFlag();

        if (params[SYSTEM_VOL] != sysVolume) {
            params[SYSTEM_VOL] = sysVolume;
            markParamsChanged(SYSTEM_VOL);
        }

        if (params[EXTRA_VOL] != 0) {
            params[EXTRA_VOL] = 0;
            markParamsChanged(EXTRA_VOL);
        }

        if (params[SYSTEM_VOL_MAX] != maxSystemVol) {
            params[SYSTEM_VOL_MAX] = maxSystemVol;
            markParamsChanged(SYSTEM_VOL_MAX);
        }

        params[COMBINED_VOL] = params[SYSTEM_VOL] + params[EXTRA_VOL];
        markParamsChanged(COMBINED_VOL);

        notifyAudioParamsChanged();
    }

    /**
     * Without the gain builder the volume is only clamped to 0..max. With it, a rising call at the
     * maximum first enters stepping mode and each further rising call adds 1 extra up to
     * params[EXTRA_VOL_MAX], while a falling call removes 1 extra and leaves stepping mode below
     * 0. Returns the resulting EXTRA_VOL.
     */
    public synchronized int adjustVolume(int combinedVol, int maxSystemVol, boolean rising,
            boolean isUsingGainBuilder) {

        resetParamsFlag();

        int systemVol = params[SYSTEM_VOL];
        int extraVol = params[EXTRA_VOL];
        // A new maximum is sent to native code at once, and it ends stepping like any call whose
        // volume is not exactly at the maximum.
        if (params[SYSTEM_VOL_MAX] != maxSystemVol) {
            params[SYSTEM_VOL_MAX] = maxSystemVol;
            markParamsChanged(SYSTEM_VOL_MAX);
            mIsAdjustingExtraVol = false;
            notifyAudioParamsChanged();
            extraVol = 0;
        } else if (combinedVol != maxSystemVol) {
            mIsAdjustingExtraVol = false;
            extraVol = 0;
        }

        if (isUsingGainBuilder == false) {
            if (combinedVol > maxSystemVol) {
                combinedVol = maxSystemVol;
            } else if (combinedVol < 0) {
                combinedVol = 0;
            }
        } else {
            if (rising) {
                if (mIsAdjustingExtraVol) {
                    extraVol += 1;
                    if (extraVol > params[EXTRA_VOL_MAX]) {
                        extraVol = params[EXTRA_VOL_MAX];
                    }
                } else {
                    extraVol = 0;
                    if (combinedVol >= maxSystemVol) {
                        mIsAdjustingExtraVol = true;
                    }
                }
            } else {
                if (mIsAdjustingExtraVol) {
                    if (extraVol - 1 < 0) {
                        mIsAdjustingExtraVol = false;
                        extraVol = 0;
                    } else {
                        extraVol -= 1;
                    }
                } else {
                    extraVol = 0;
                    if (combinedVol <= 0) {
                        combinedVol = 0;
                    }
                }
            }
        }

        // With system volume 15 at maximum 15 and stepping already on, a rising call sets extra to
        // 1, so COMBINED_VOL 16 is sent first and SYSTEM_VOL 15 with EXTRA_VOL 1 in a second
        // notify.
        if (systemVol != combinedVol || params[EXTRA_VOL] != extraVol) {
            params[COMBINED_VOL] = combinedVol + extraVol;
            markParamsChanged(COMBINED_VOL);
            notifyAudioParamsChanged();
            params[SYSTEM_VOL] = combinedVol;
            params[EXTRA_VOL] = extraVol;
            markParamsChanged(SYSTEM_VOL);
            markParamsChanged(EXTRA_VOL);
            notifyAudioParamsChanged();
        }

        return params[EXTRA_VOL];
    }

    /**
     * Every mutator ends here, so native code receives the indices marked since that mutator's
     * reset, and the list is empty again afterwards.
     */
    private void notifyAudioParamsChanged() {
        setAudioParams();
        resetParamsFlag();
    }

    public int getAudioTrackResetThreshold() {
        return params[AUDIOTRACK_RESET_THRESHOLD];
    }

    /**
     * A factor outside 0..10 becomes 1. The factor is scaled by 16384, so 1.0 is stored as 16384
     * and 1.5 as 24576, through the default branch of setParamsFromIndex.
     */
    public synchronized void applyAdditionalVolume(float index) {
        if (index < 0 || index > 10) {
            LogWrapper.error(TAG, "[Params] error parameter AdditionalVolume: " + index);
            index = 1;
        }
        setParamsFromIndex(ADDITIONAL_VOLUME_ADJUST_Q14, (int) (index * 8192 * 2));
    }

    /**
     * 增强人声处理参数
     */
    private void loadRatio() {
        int peekdb = AgcSettings.getInstance().peakDb;
        // The volume array holds two entries per peak dB from AgcSettings.
        params[VOLUMN_INFO_ARRAY_LEN] = peekdb * 2;

        mVolumnInfoArray = new int[params[VOLUMN_INFO_ARRAY_LEN]];

        mVolumnInfo.loadObject(mVolumnInfoArray);

        byte[] micLevelParam = LorlaTorData.inst().get("stored_agc_mic_level_earpiece");
        if (micLevelParam != null) {
            String agcMicLevelEarpieceStr = new String(micLevelParam);
            LogWrapper.verbose(TAG, "[AGC]Get stored earpiece mic level param:"
                    + agcMicLevelEarpieceStr);
            try {
                params[AGC_MIC_LEVEL_EARPIECE] = Integer.parseInt(agcMicLevelEarpieceStr);
            } catch (NumberFormatException e) {
                params[AGC_MIC_LEVEL_EARPIECE] = 127;
            }
        } else {
            params[AGC_MIC_LEVEL_EARPIECE] = 127;
        }

        // A missing or non-numeric stored level defaults to 127, and any level below 105 is raised
        // to 105.
        if (params[AGC_MIC_LEVEL_EARPIECE] < 105) {
            params[AGC_MIC_LEVEL_EARPIECE] = 105;// 105 (peek -9DB)
            LogWrapper.verbose(TAG, "[AGC]set earpiece mic level param as lowest: 105 (peek -9DB)");
        }

        byte[] speechAmpEarpieceData = LorlaTorData.inst().get("stored_speech_amp_earpiece");
        if (speechAmpEarpieceData != null) {
            String speechAmpEarpieceStr = new String(speechAmpEarpieceData);
            LogWrapper.verbose(TAG, "[AGC]Get stored speechAmpEarpiece:" + speechAmpEarpieceStr);
            try {
                params[SPEECH_AMP_EARPIECE] = Integer.parseInt(speechAmpEarpieceStr);
            } catch (NumberFormatException e) {
                params[SPEECH_AMP_EARPIECE] = 0;
            }
        } else {
            params[SPEECH_AMP_EARPIECE] = 0;
        }

        byte[] speechAmpLouderData = LorlaTorData.inst().get("stored_speech_amp_louder");
        if (speechAmpLouderData != null) {
            String speechAmpLouderStr = new String(speechAmpLouderData);
            LogWrapper.verbose(TAG, "[AGC]Get stored speechAmpLouder:" + speechAmpLouderStr);
            try {
                params[SPEECH_AMP_LOUDER] = Integer.parseInt(speechAmpLouderStr);
            } catch (NumberFormatException e) {
                params[SPEECH_AMP_LOUDER] = 0;
            }
        } else {
            params[SPEECH_AMP_LOUDER] = 0;
        }
    }

    /**
     * Loads params 16..18 from defaultParamKeys by position, leaving an entry unchanged when its
     * key is absent.
     */
    private void loadDefault() {
        for (int i = 16; i < (16 + defaultParamKeys.length); i++) {
            byte[] data = LorlaTorData.inst().get(defaultParamKeys[i - 16]);
            if (data != null) {
                params[i] = Integer.parseInt(new String(data));
                LogWrapper.debug(TAG, "[LOAD DEFAULT PARAMS]" + defaultParamKeys[i - 16]
                        + " is: " + params[i]);
            }
        }
    }

    /**
     * Only data of version 0 is decoded. The relic words are read from at least 12 bytes and at
     * least 4 bytes per word, and then the first three words are copied into cpuHeatStatTable
     * whether or not decoding happened.
     */
    private void loadCpuHeatRelic() {
        byte[] dataVersion = LorlaTorData.inst().get("cpu_heat_ver");
        if (dataVersion != null) {
            SdkEnvironment.CONFIG.cpuHeatVer = dataVersion[0];
            if (SdkEnvironment.CONFIG.cpuHeatVer == 0) {
                byte[] data = LorlaTorData.inst().get("cpu_heat_relic");
                if ((data != null) && (data.length >= 12)) {
                    SdkEnvironment.MediaConfig config = SdkEnvironment.CONFIG;
                    int[] relic = config.cpuHeatRelic;
                    int n = relic.length;
                    if ((data.length >= n * 4) && (relic.length >= n)) {
                        // little-endian 4-byte ints
                        for (int i = 0; i < n; i++) {
                            int val = 0;
                            for (int j = i * 4; j < (i + 1) * 4; j++) {
                                // Byte j of each 4-byte group goes to bits (j % 4) * 8, so bytes
                                // 01 00 02 00 decode to 0x00020001.
                                val = val | ((data[j] & 0xFF) << ((j % 4) * 8));
                            }
                            relic[i] = val;
                        }
                    }
                }
            }
        }
        String dataStr = "HeatRelic: Load {";
        for (int i = 0; i < 3; i++) {
            cpuHeatStatTable[i] = SdkEnvironment.CONFIG.cpuHeatRelic[i];
            dataStr += ("0x" + Integer.toHexString(cpuHeatStatTable[i]) + ", ");
        }
        LogWrapper.verbose(TAG, dataStr + "} from SdkConfig!");
    }

    private void loadComfortNoiseDB() {
        params[COMFORT_NOISE_DB] = -66;
    }

    /**
     * Appends without checking for duplicates or capacity, so callers must reset before more than
     * 68 marks accumulate.
     */
    private void markParamsChanged(int index) {
        changedParamIndices[changedParamNum] = index;
        changedParamNum++;
    }

    /**
     * Only the count is reset; old entries remain in the array but lie past changedParamNum.
     */
    private void resetParamsFlag() {
        changedParamNum = 0;
    }

    /**
     * Writes params 16..18 as decimal text under the matching defaultParamKeys, the reverse of
     * loadDefault.
     */
    private void saveDefault() {
        for (int i = 16; i < (16 + defaultParamKeys.length); i++) {
            LorlaTorData.inst().put(defaultParamKeys[i - 16],
                    Integer.toString(params[i]).getBytes());
            LogWrapper.debug(TAG, "[SAVE DEFAULT PARAMS]" + defaultParamKeys[i - 16]
                    + " is: " + params[i]);
        }
    }

    /**
     * Copies the three heat words into SdkEnvironment.CONFIG, sets version 0 and stores both the
     * version byte and the relic bytes, so the next loadCpuHeatRelic decodes them.
     */
    private void saveCpuHeatRelic() {
        String dataStr = "HeatRelic: Save {";
        for (int i = 0; i < 3; i++) {
            SdkEnvironment.CONFIG.cpuHeatRelic[i] = cpuHeatStatTable[i];
            dataStr += ("0x" + Integer.toHexString(cpuHeatStatTable[i]) + ", ");
        }
        dataStr += "} to SdkConfig!";
        SdkEnvironment.CONFIG.cpuHeatVer = 0;
        LogWrapper.verbose(TAG, dataStr);

         LorlaTorData.inst().put("cpu_heat_ver",
                 new byte[] { SdkEnvironment.CONFIG.cpuHeatVer });
         LorlaTorData.inst().put("cpu_heat_relic",
                 SdkEnvironment.CONFIG.intArrayToBytes(SdkEnvironment.CONFIG.cpuHeatRelic));
    }

    private void saveRatio() {
        if (mVolumnInfoArray != null) {
            mVolumnInfo.saveObject(mVolumnInfoArray);
        }

        byte[] data = LorlaTorData.inst().get("stored_agc_mic_level_earpiece");
        String prevMicLevelEarpieceStr = "0";
        if (data != null) {
            prevMicLevelEarpieceStr = new String(data);
        }
        LogWrapper.verbose(TAG, "[AGC]previous stored earpiece agc mic level is: "
                + prevMicLevelEarpieceStr);

        int prevMicLevelEarpiece = 0;
        try {
            prevMicLevelEarpiece = Integer.parseInt(prevMicLevelEarpieceStr);
        } catch (NumberFormatException e) {
        }

        // A stored level in 127..255 is averaged with the current one, so 140 and 120 give 130;
        // anything else, including a missing value read as 0, is replaced by the current level.
        if (prevMicLevelEarpiece < 127 || prevMicLevelEarpiece > 255) {
            // just use this
            prevMicLevelEarpiece = params[AGC_MIC_LEVEL_EARPIECE];
        } else {
            // use average
            prevMicLevelEarpiece = (prevMicLevelEarpiece + params[AGC_MIC_LEVEL_EARPIECE]) / 2;
        }

        LorlaTorData.inst().put("stored_agc_mic_level_earpiece",
                Integer.toString(prevMicLevelEarpiece).getBytes());
        LogWrapper.verbose(TAG, "[AGC]now stored earpiece agc mic level is: "
                + prevMicLevelEarpiece);

        byte[] speechAmpEarpieceData = LorlaTorData.inst().get("stored_speech_amp_earpiece");
        String speechAmpEarpieceStr = "0";
        if (speechAmpEarpieceData != null) {
            speechAmpEarpieceStr = new String(speechAmpEarpieceData);
        }
        LogWrapper.verbose(TAG, "[AGC]previous stored_speech_amp_earpiece is: "
                + speechAmpEarpieceStr);
        int speechAmpEarpiece = 0;
        try {
            speechAmpEarpiece = Integer.parseInt(speechAmpEarpieceStr);
        } catch (NumberFormatException e) {
            speechAmpEarpiece = params[SPEECH_AMP_EARPIECE];
        }

        // A missing stored value counts as 0, so a current value of 10 is stored as 5. A
        // non-numeric stored value is replaced by the current value, which is then stored
        // unchanged.
        speechAmpEarpiece = (speechAmpEarpiece + params[SPEECH_AMP_EARPIECE]) / 2;
        LorlaTorData.inst().put("stored_speech_amp_earpiece",
                Integer.toString(speechAmpEarpiece).getBytes());
        LogWrapper.verbose(TAG, "[AGC]now stored_speech_amp_earpiece is: " + speechAmpEarpiece);

        byte[] speechAmpLouderData = LorlaTorData.inst().get("stored_speech_amp_louder");
        String speechAmpLouderStr = "0";
        if (speechAmpLouderData != null) {
            speechAmpLouderStr = new String(speechAmpLouderData);
        }
        LogWrapper.verbose(TAG, "[AGC]previous stored_speech_amp_louder is: "
                + speechAmpLouderStr);
        int speechAmpLouder = 0;
        try {
            speechAmpLouder = Integer.parseInt(speechAmpLouderStr);
        } catch (NumberFormatException e) {
            speechAmpLouder = params[SPEECH_AMP_LOUDER];
        }

        speechAmpLouder = (speechAmpLouder + params[SPEECH_AMP_LOUDER]) / 2;
        LorlaTorData.inst().put("stored_speech_amp_louder",
                Integer.toString(speechAmpLouder).getBytes());
        LogWrapper.verbose(TAG, "[AGC]now stored_speech_amp_louder is: " + speechAmpLouder);
    }

    /**
     * Server key to params index. Keys 151 and 152 both map to AEC_MODE, and the hardware-specific
     * low-delay and block keys map to themselves because setParamsFromIndex handles them as
     * dispatch codes rather than table slots.
     */
    private void initParamsMap() {
        mMap.put(5, SYS_DELAY);
        mMap.put(7, FAR_VOLUME_GAIN);
        mMap.put(102, COMFORT_NOISE_DB);
        mMap.put(103, NEAR_MIC_IN_BOOST);
        mMap.put(104, FAR_SPEAKER_OUT_BOOST);
        mMap.put(107, DELAY_FAR_DATA_FOR_AEC);
        mMap.put(108, ADM_PLAY_BLOCK_NUM);
        mMap.put(109, ADM_RECORD_BLOCK_NUM);
        mMap.put(110, AEC_SUPPRESS_FURTHER);
        mMap.put(105, HEADSET_NEAR_MIC_IN_BOOST);
        mMap.put(106, HEADSET_FAR_SPEAKER_OUT_BOOST);
        mMap.put(111, FAR_FILTER_COMPENSATE);
        mMap.put(113, AUDIOTRACK_LOWDELAY_IN_MS);
        mMap.put(117, NEAR_FILTER_COMPENSATE);
        mMap.put(118, EARPHONE_VOLUME_SOFT_ADJUST);
        mMap.put(119, SPEAKER_VOLUME_SOFT_ADJUST);
        mMap.put(13, OPENSL_SYS_DELAY);
        mMap.put(126, NLP_STRESS_CONFIG);
        mMap.put(128, AUDIO_FUNC_SWITCH);
        mMap.put(129, NS_EXTRA_SETTING);
        mMap.put(130, NS_MODEL_STRESS);
        mMap.put(151, AEC_MODE);
        mMap.put(152, AEC_MODE);
        mMap.put(AUDIOTRACK_LOWDELAY_IN_MS_QCOM, AUDIOTRACK_LOWDELAY_IN_MS_QCOM);
        mMap.put(AUDIOTRACK_LOWDELAY_IN_MS_MTK, AUDIOTRACK_LOWDELAY_IN_MS_MTK);
        mMap.put(ADM_PLAY_BLOCK_NUM_QCOM, ADM_PLAY_BLOCK_NUM_QCOM);
        mMap.put(ADM_PLAY_BLOCK_NUM_MTK, ADM_PLAY_BLOCK_NUM_MTK);
        mMap.put(AUDIOTRACK_LOWDELAY_IN_MS_QCOM_FG, AUDIOTRACK_LOWDELAY_IN_MS_QCOM_FG);
        mMap.put(AUDIOTRACK_LOWDELAY_IN_MS_MTK_FG, AUDIOTRACK_LOWDELAY_IN_MS_MTK_FG);
        mMap.put(AUDIOTRACK_LOWDELAY_IN_MS_FG, AUDIOTRACK_LOWDELAY_IN_MS_FG);
        mMap.put(163, AUDIOTRACK_RESET_THRESHOLD);
        mMap.put(164, SWITCH_48KHZ_DSP_48KBPS);
        mMap.put(165, SWITCH_AUDIO_APP_TYPE);
    }

    private void initPresetOpenslParamsMap() {
    }

    public int getExtraVolMax() {
        return params[EXTRA_VOL_MAX];
    }

    public int getExtraVol() {
        return params[EXTRA_VOL];
    }

    /**
     * Returns -1 for indices outside 0..67, which cannot be told apart from a stored -1.
     */
    public synchronized int getParamsFromIndex(int index) {
        if (index >= 0 && index < NUM_OF_PARAMS) {
            return params[index];
        }
        return -1;
    }

    /**
     * Returns an empty map unless OpenSL play mode is positive in SdkEnvironment.CONFIG; the
     * channel count is reported as 2 for stereo and 1 otherwise.
     */
    public HashMap<String, String> getAudioParamsInfo() {
        HashMap<String, String> info = new HashMap<String, String>();
        try {

            if (SdkEnvironment.CONFIG.openslPlayMode > 0) {
                info.put("openslSr", String.valueOf(params[SET_OPENSL_SAMPLE_RATE]));
                info.put("openslBlock", String.valueOf(params[SET_OPENSL_READ_BLOCK]));
                info.put("openslSleepTime", String.valueOf(params[SET_OPENSL_SLEEP_TIME]));
                info.put("openslMinBuf", String.valueOf(params[SET_OPENSL_MIN_BUFFER_SIZE]));
                info.put("openslCh", String.valueOf(SdkEnvironment.CONFIG.stereo ? 2 : 1));
            }
        } catch (Exception e) {
            LogWrapper.errorWithThrowable(TAG, "getAudioParamsInfo failed", e);
        }
        return info;
    }

    public int getAudioOutRoute() {
        return params[AUDIO_OUT_ROUTE];
    }

    /**
     * Notifies only when EXTRA_VOL was not already 0.
     */
    public synchronized void resetExtraVol() {

        resetParamsFlag();

        int v = params[EXTRA_VOL];
        if (v != 0) {
            params[EXTRA_VOL] = 0;
            markParamsChanged(EXTRA_VOL);
            notifyAudioParamsChanged();
        }
    }

    /**
     * These setters do not clear the change list first, so any marks still pending are sent along
     * with theirs.
     */
    public synchronized void setAudioCpuHeatIncConfig(int config) {
        params[AUDIO_CPU_HEAT_INC_CONFIG] = config;
        markParamsChanged(AUDIO_CPU_HEAT_INC_CONFIG);
        LogWrapper.verbose(TAG, "[Params]Use index: 49 value :" + params[49]);
        notifyAudioParamsChanged();
    }

    public synchronized void setAudioCpuHeatDecConfig(int config) {
        params[AUDIO_CPU_HEAT_DEC_CONFIG] = config;
        markParamsChanged(AUDIO_CPU_HEAT_DEC_CONFIG);
        LogWrapper.verbose(TAG, "[Params]Use index: 50 value :" + params[50]);
        notifyAudioParamsChanged();
    }

    public synchronized void pauseAudioProcedure() {
        params[PAUSE_AUDIO_PROCEDURE] = 1;
        markParamsChanged(PAUSE_AUDIO_PROCEDURE);
        LogWrapper.verbose(TAG, "[Params]Use index: 45 value :" + params[45]);
        notifyAudioParamsChanged();
    }

    public synchronized void resumeAudioProcedure() {
        params[PAUSE_AUDIO_PROCEDURE] = 0;
        markParamsChanged(PAUSE_AUDIO_PROCEDURE);
        LogWrapper.verbose(TAG, "[Params]Use index: 45 value :" + params[45]);
        notifyAudioParamsChanged();
    }

    /**
     * Only -1..2 is forwarded; other statuses are ignored without a notify.
     */
    public void setHeadsetStatus(int headsetStatus) {
        if (headsetStatus >= HEADSETSTATUS_UNPREPARED
                    && headsetStatus <= HEADSETSTATUS_WITH_MIC) {
            setParamsFromIndex(HEADSET_STATUS, headsetStatus);
        }
    }

    public void setKaraokeEqualizerPreset(int karaokeEqualizerParam) {
        setParamsFromIndex(EQUALIZER_PRESET, karaokeEqualizerParam);
    }

    public int getKaraokeEqualizerPreset() {
        return getParamsFromIndex(EQUALIZER_PRESET);
    }

    /**
     * Notifies only when the route actually changes.
     */
    public synchronized void changeAudioOutRoute(int outRoute) {

        resetParamsFlag();
        if (outRoute != params[AUDIO_OUT_ROUTE]) {

            params[AUDIO_OUT_ROUTE] = outRoute;
            markParamsChanged(AUDIO_OUT_ROUTE);
            notifyAudioParamsChanged();

        }

    }

    public int getSystemVol() {
        return params[SYSTEM_VOL];
    }

    public boolean isUsingOpenslPlay() {
        return useOpenslPlay;
    }

    public void setUseOpenslPlay(boolean useOpenslPlay) {
        this.useOpenslPlay = useOpenslPlay;
    }

    /**
     * SdkEnvironment.CONFIG wins: a mismatch is logged and the field is overwritten, so a value
     * from setUseOpenslRecord lasts only while it agrees with openslRecordMode.
     */
    public boolean isUsingOpenslRecord() {
        if (useOpenslRecord != (SdkEnvironment.CONFIG.openslRecordMode > 0)) {
            LogWrapper.error(TAG,"useOpenslRecord in audioParams(" + useOpenslRecord
                    +")conflict with SdkEnvironment:" + SdkEnvironment.CONFIG.openslRecordMode);
            useOpenslRecord = SdkEnvironment.CONFIG.openslRecordMode > 0;
        }
        return useOpenslRecord;
    }

    public void setUseOpenslRecord(boolean useOpenslRecord) {
        this.useOpenslRecord = useOpenslRecord;
    }

    /**
     * Set by setOpenslParams, loadOpenslParams and setUseOpenslPlay; storeAudioParams uses it to
     * choose which delay history to update.
     */
    private boolean useOpenslPlay = false;
    private boolean useOpenslRecord = false;

    /**
     * Accumulates signed deltas into mPlayRecBalance and always returns 1.
     */
    public int setPlayRecBalance(int playRecBalance) {
        mPlayRecBalance += playRecBalance ;
        return 1;
    }
    private int mPlayRecBalance = 0;
    public int getPlayRecBalance(){
        return mPlayRecBalance;
    }
    public int getOpenslPlaySampleRate() {
        return params[SET_OPENSL_SAMPLE_RATE];
    }

    public synchronized void setAudioRecorderStatus(int status) {
        params[AUDIO_RECORDER_STATUS] = status;
        markParamsChanged(AUDIO_RECORDER_STATUS);
        notifyAudioParamsChanged();

    }

    public synchronized void setIsAudioRecError(int isError) {
        params[AUDIO_REC_IS_ERROR] = isError;
        markParamsChanged(AUDIO_REC_IS_ERROR);
        notifyAudioParamsChanged();
    }

    public synchronized void setHasOtherAppRecording(int status) {
        params[OTHER_APP_RECORDING_STATUS] = status;
        markParamsChanged(OTHER_APP_RECORDING_STATUS);
        notifyAudioParamsChanged();
    }

    public synchronized void setHasOtherAppPlaying(int status) {
        params[OTHER_APP_PLAYING_STATUS] = status;
        markParamsChanged(OTHER_APP_PLAYING_STATUS);
        notifyAudioParamsChanged();
    }

    /**
     * The rate goes into the low 16 bits and the channel count into bits 16-19, so 16000 Hz stereo
     * becomes 16000 + 131072 = 147072. Rates must fit in 16 bits.
     */
    public void setPlaySampleRateAndChannelCount(int sampleRate, int channelCount) {
        int combined = (sampleRate & 0xFFFF) | ((channelCount & 0xF) << 16);
        setParamsFromIndex(PLAY_PARAMS, combined);
    }

    public void setRecordSampleRateAndChannelCount(int sampleRate, int channelCount) {
        int combined = (sampleRate & 0xFFFF) | ((channelCount & 0xF) << 16);
        setParamsFromIndex(RECORD_PARAMS, combined);
    }

    /**
     * params[AUDIOTRACK_LOWDELAY_IN_MS] keeps the low delay for quality == true in the
     * low 16 bits and for quality == false in the high 16 bits.
     */
    public int getLowDelayParams(boolean quality) {
        int audiotrackLowDelayInMs = 0;
        if (quality) {
            audiotrackLowDelayInMs = (params[AUDIOTRACK_LOWDELAY_IN_MS] & 0x0000FFFF);
        } else {
            audiotrackLowDelayInMs = ((params[AUDIOTRACK_LOWDELAY_IN_MS] & 0xFFFF0000) >> 16);
        }
        return audiotrackLowDelayInMs & 0x0000FFFF;
    }

    /**
     * Writes the half for the current SCO state, choosing the false half when no device manager
     * exists.
     */
    public void setLowDelayParams(int value) {
        boolean scoIsAllowed = (AudioDeviceManager.inst() != null && AudioDeviceManager.inst().scoAllowed);
        setLowDelayParams(value, scoIsAllowed);
    }

    /**
     * Clears the target half and ORs value in without masking it; callers in this class pass 0 or
     * a value in (0, 100]. Setting 50 for false on 0x001E0014 gives 0x00320014.
     */
    public void setLowDelayParams(int value, boolean quality) {
        if (quality) {
            params[AUDIOTRACK_LOWDELAY_IN_MS] = ((params[AUDIOTRACK_LOWDELAY_IN_MS] & 0xFFFF0000) | value);
        } else {
            params[AUDIOTRACK_LOWDELAY_IN_MS] = ((params[AUDIOTRACK_LOWDELAY_IN_MS] & 0x0000FFFF) | (value << 16));
        }
    }

    /**
     * An unknown AEC type falls back to AEC for the earphone and AECM for the loudspeaker. When
     * the changed speaker type is the current one, changeSpeakerType re-applies it so AEC_MODE
     * follows.
     */
    public synchronized void setAecModeConfig(int speakerType, int aecMode) {

        if (aecMode != AECTYPE_WEBRTC_AEC && aecMode != AECTYPE_WEBRTC_AECM) {
            LogWrapper.debug(TAG,
                    "invalid aecMode value, now set to default: earphone = AEC, loudspeaker = AECM");
            if (speakerType == EARPHONE) {
                aecMode = AECTYPE_WEBRTC_AEC;
            } else {
                aecMode = AECTYPE_WEBRTC_AECM;
            }
        }

        LogWrapper.debug(TAG, "setAecModeConfig speakerType=" + speakerType + ",aecMode="
                + aecMode);

        aecModeConfig[speakerType] = aecMode;
        if (speakerType == params[SPEAKER_TYPE]) {
            changeSpeakerType(params[SPEAKER_TYPE]);
        }
    }

    /**
     * New bits are ORed into the existing word through setParamsFromIndex, so commands accumulate
     * until index 30 is rewritten elsewhere.
     */
    public void writeAudioDeviceCommand(int command) {
        setParamsFromIndex(AUDIO_DEVICE_COMMAND, command | params[AUDIO_DEVICE_COMMAND]);
    }

    /**
     * Notifies only on a change and does not clear the change list first.
     */
    public void setOpenslStreamType(int playStreamType) {
        if (params[OPENSL_STREAM_TYPE] != playStreamType) {
            params[OPENSL_STREAM_TYPE] = playStreamType;
            markParamsChanged(OPENSL_STREAM_TYPE);
            notifyAudioParamsChanged();
        }
    }

    /**
     * Native methods. notifyAudioParamsChanged, storeAudioParams, loadParams and
     * checkAudioParamsAecDelay are their callers in this class.
     */
    private native void disableLowVoiceSuppression();

    private native void enableLowVoiceSuppression();

    private native int fetchAecInitDelay();

    private native void getAudioParams();

    private native void setAudioParams();

    /**
     * Carries no data; only its presence as a value in mPresetOpenslParamsMap is checked, by
     * setOpenslParams.
     */
    public class PresetOpenslParams {

    }
}
