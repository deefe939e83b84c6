/*
 * Holds process-wide SDK settings in static fields: network types, output directory paths, a
 * compact-header switch and one shared MediaConfig instance. The static initializer creates CONFIG
 * and then calls reset, so localNetType and remoteNetType already read as 5 on first access.
 * MediaConfig gathers audio, video and device fields that callers set directly. writeToSdkData
 * then encodes a subset of them into the LorlaTorData store under fixed string keys.
 * notifyConfigChanged tells the registered listeners that something changed, without saying what.
 */
package com.lorlator.hello.util;

import com.lorlator.hello.audio.LorlaTorData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkEnvironment {
    /**
     * The single shared config, created once by the static block when this class is first
     * initialized.
     */
    public static MediaConfig CONFIG;

    public static String appFilesDir = "";
    /**
     * Field initializers run before the static block, so these zeros are replaced with 5 by
     * reset() before any outside code can read them.
     */
    public static int localNetType = 0;
    public static int remoteNetType = 0;

    /**
     * An AtomicBoolean lets any thread flip this switch without a lock; reset() sets it back to
     * true.
     */
    public static AtomicBoolean fixCompactHeader = new AtomicBoolean(true);

    /**
     * By default all three directories name the same folder; debugFileOutputDirInit starts false
     * and nothing in this file sets it.
     */
    public static String configOutputDir = "/sdcard/com.yy.huanju/medialog/";
    public static String debugOutputDir = "/sdcard/com.yy.huanju/medialog/";
    public static boolean debugFileOutputDirInit = false;
    public static String diagnosticOutputDir = "/sdcard/com.yy.huanju/medialog/";

    static {
        CONFIG = new MediaConfig();

        // reset can also be called again later to restore 5, 5 and true; it leaves CONFIG and the
        // directory paths as they are.
        reset();
    }


    /**
     * Restores the per-session defaults: both network types to 5 and fixCompactHeader to true.
     */
    public static void reset() {
        localNetType = 5;
        remoteNetType = 5;
        fixCompactHeader.set(true);
    }

    /**
     * Media settings that writeToSdkData() copies into the LorlaTorData key/value store.
     */
    public static class MediaConfig {
        /**
         * toBytes hands out these shared arrays themselves, so writing into a returned array would
         * change the value every later caller gets, despite final.
         */
        public static final byte[] TRUE_BYTES = new byte[]{1};
        public static final byte[] FALSE_BYTES = new byte[]{0};

        public boolean stereo = true;
        public boolean unusedFlagB = false;
        public boolean voiceComm = false;
        public byte modeInCall = 0;
        public boolean voiceCall = false;
        public boolean switchSpeakerOnThenOff = false;

        public boolean unusedFlagG = true;
        public boolean unusedFlagH = false;

        public boolean useNv21 = false;
        public boolean tenSecondFocus = false;
        public boolean useAutoFlesh = false;
        public boolean useYv12 = false;
        public boolean autoFocusMode = false;
        public boolean antibandingEnabled = true;
        /**
         * Written as the single byte of video_camera_orientation; the default -1 goes out as 0xFF.
         */
        public byte cameraOrientation = -1;

        public byte useStreamMusic = 0;
        public boolean unusedFlagQ = false;
        public boolean resetRecorder = false;
        public byte recordChannel = 0;
        public byte recordMicType = 0;

        public int videoEncoderConfig = 0;
        public int videoDecoderConfig = 0;
        public int h264HwColorFormat = 0;
        public int h265HwColorFormat = 0;

        public byte admRecordBlockNum = 0;
        public byte admPlayBlockNum = 0;

        /**
         * Together with the four params, this gives the five-byte opensl_play_params value {0, 44,
         * 4, 8, 0} by default; the record group below differs only in its last byte, 1.
         */
        public byte openslPlayMode = 0;
        public byte openslPlayParam1 = 44;
        public byte openslPlayParam2 = 4;
        public byte openslPlayParam3 = 8;
        public byte openslPlayParam4 = 0;
        public byte unusedByteF = 0;
        public byte openslRecordMode = 0;
        public byte openslRecordParam1 = 44;
        public byte openslRecordParam2 = 4;
        public byte openslRecordParam3 = 8;
        public byte openslRecordParam4 = 1;

        public int orderModeRecordPlay = 0;

        public byte cpuHeatVer = 0;
        /**
         * Sent as cpu_heat_relic through intArrayToBytes, at four bytes per element, so three ints
         * make 12 bytes.
         */
        public int[] cpuHeatRelic = new int[]{0, 0, 0};

        public long diagnosticStartTime = 0;

        public boolean unusedFlagP = false;

        // Switches and values the server hands over in onCallConfig / onMediaParams, read by the audio threads.
        public boolean audioDoNotUseStereo = false;
        /**
         * writeToSdkData writes none of the fields in this group, from audioDoNotUseStereo to
         * openslSleepTime, so a change here is visible only to code that reads CONFIG directly.
         */
        public boolean audiorecordSource = false;
        public boolean btUseVoiceCall = false;
        public boolean btUseVoiceComm = false;
        public boolean bugfixRestartOpenslHack = false;
        public boolean configSwitch124 = false;
        public boolean earphoneStreamMusicDisabled = false;
        public boolean ignoreRecordOptions = false;
        public boolean isSimulator = false;
        public boolean mediaplayerMode = false;
        public boolean nlpStressFlag = false;
        public boolean openslesMicVoiceCommunication = false;
        public boolean openslesPlayContentType = false;
        public boolean perfectDelayDisabled = false;
        public boolean audioRecordMethodInvalid = false;
        public boolean resetRecorderOnAudioTrackUp = false;
        public boolean useAllRecordChannels = false;
        public boolean useAlternateAecDelay = false;
        public boolean usePerfectDelay = false;
        public boolean usePlayThreadNewProcessLogic = false;
        public boolean useSoftwareAecAdaptiveDelay = false;
        public boolean useStereoPlayer = false;
        public boolean useWriteNativeData2 = false;
        public boolean recorderReuseOpenSles = false;
        public byte audioModeConfig = 0;
        public byte audioPowerLowerLimit = 0;
        public byte audioRecordMethod = 0;
        public byte openslesModernApi = 0;
        public byte playThreadParam0 = 0;
        public byte playThreadParam1 = 0;
        public byte playThreadParam2 = 0;
        public byte playThreadParam3 = 0;
        public byte playThreadParam4 = 0;
        public byte recordThreadParam0 = 0;
        public byte recordThreadParam1 = 0;
        public byte recordThreadParam2 = 0;
        public byte recordThreadParam3 = 0;
        public byte recorderSilentThresholdDb = 0;
        public byte saveAudioDataPlayRecord = 0;
        public byte softwareAecAlpha = 0;
        public int audioStartOrder = 0;
        public int playThreadPriorityMode = 0;
        public int recordThreadPriorityMode = 0;
        public int publishFps = 0;
        public int publishResolution = 0;
        public int streamModeFlags = 0;
        public int openslSleepTime = 0;

        // 监听列表
        public List<ConfigListener> listeners = new ArrayList<>();

        /**
         * 根据参数类型将 boolean 转成 byte 数组。
         *
         * @param flag boolean 类型参数。
         * @return 返回 byte 数组。
         */
        public final byte[] toBytes(boolean flag) {
            // true becomes {1} and false becomes {0}, always as the same two array instances
            // rather than new arrays.
            return flag ? TRUE_BYTES : FALSE_BYTES;
        }

        /*
         * 将 int 类型数组转成 byte 类型数组。
         *
         * @param intArray int 类型数组。
         * @return 返回 byte 类型数组。
         */
        public byte[] intArrayToBytes(int[] intArray) {
            // A null input gives a null output, which writeToSdkData would pass on for
            // cpu_heat_relic; an empty array gives an empty result.
            if (intArray == null) {
                return null;
            }

            byte[] result = new byte[intArray.length * 4];
            for (int i = 0; i < intArray.length; ++i) {
                int value = intArray[i];
                // Least significant byte first: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}, and
                // -2 (0xFFFFFFFE) becomes {0xFE, 0xFF, 0xFF, 0xFF}.
                result[i * 4] = (byte) (value & 0xFF);
                result[i * 4 + 1] = (byte) ((value & 0xFF00) >> 8 & 0xFF);
                result[i * 4 + 2] = (byte) ((value & 0xFF0000) >> 16 & 0xFF);
                // The signed shift copies the sign bit downward, and the trailing & 0xFF drops it,
                // so the top byte comes out right for negative values too.
                result[i * 4 + 3] = (byte) ((value & 0xFF000000) >> 24 & 0xFF);
            }

            return result;
        }

        /**
         * Calls each listener in the order it was added, on the caller's thread; a listener that
         * adds or removes listeners during this loop makes the ArrayList iterator throw
         * ConcurrentModificationException.
         */
        public void notifyConfigChanged() {
            for (ConfigListener listener : listeners) {
                listener.onConfigChanged();
            }
        }

        // 更新参数
        public void writeToSdkData() {
            // Encodings differ by key: booleans become one byte, 1 or 0; byte fields become one
            // raw byte; most int and long fields become their decimal text; order_mode_record_play
            // becomes four little-endian bytes.
            LorlaTorData.inst().put("audio_stereo", toBytes(stereo));
            LorlaTorData.inst().put("audio_voice_comm", toBytes(voiceComm));
            LorlaTorData.inst().put("audio_mode_incall", new byte[]{modeInCall});
            LorlaTorData.inst().put("audio_use_switch_speaker_on_then_off", toBytes(switchSpeakerOnThenOff));
            LorlaTorData.inst().put("audio_voice_call", toBytes(voiceCall));
            LorlaTorData.inst().put("use_stream_music", new byte[]{useStreamMusic});

            LorlaTorData.inst().put("video_use_nv21", toBytes(useNv21));
            LorlaTorData.inst().put("video_10s_focus", toBytes(tenSecondFocus));
            LorlaTorData.inst().put("video_use_auto_flesh", toBytes(useAutoFlesh));
            LorlaTorData.inst().put("video_use_yv12", toBytes(useYv12));
            LorlaTorData.inst().put("video_auto_focus_mode", toBytes(autoFocusMode));
            // The key holds the inverse of the field, so the default antibandingEnabled of true is
            // stored as {0}.
            LorlaTorData.inst().put("video_disable_antibanding", toBytes(!antibandingEnabled));
            LorlaTorData.inst().put("video_camera_orientation", new byte[]{cameraOrientation});
            // A fixed constant that is not taken from any field of this config.
            LorlaTorData.inst().put("comfort_noise_db", new byte[]{(byte) 0xBE});
            LorlaTorData.inst().put("reset_recorder", toBytes(resetRecorder));
            LorlaTorData.inst().put("adm_record_block_num", new byte[]{admRecordBlockNum});
            LorlaTorData.inst().put("adm_play_block_num", new byte[]{admPlayBlockNum});
            LorlaTorData.inst().put("audio_record_channel", new byte[]{recordChannel});
            LorlaTorData.inst().put("audio_record_mic_type", new byte[]{recordMicType});
            // Decimal text from String.valueOf(..).getBytes(), so a videoEncoderConfig of 12 is
            // stored as the two bytes of "12", not as a binary int.
            LorlaTorData.inst().put("video_encodec_config", String.valueOf(videoEncoderConfig).getBytes());
            LorlaTorData.inst().put("video_decodec_config", String.valueOf(videoDecoderConfig).getBytes());
            LorlaTorData.inst().put("video_codec_h264_hardware_colorformat", String.valueOf(h264HwColorFormat).getBytes());
            LorlaTorData.inst().put("video_codec_h265_hardware_colorformat", String.valueOf(h265HwColorFormat).getBytes());
            // Always the text "1", whatever the fields hold.
            LorlaTorData.inst().put("video_congestion_mode", String.valueOf(1).getBytes());
            LorlaTorData.inst().put("opensl_play_params", new byte[]{
                    openslPlayMode, openslPlayParam1, openslPlayParam2, openslPlayParam3, openslPlayParam4,
            });
            LorlaTorData.inst().put("opensl_record_params", new byte[]{
                    openslRecordMode, openslRecordParam1, openslRecordParam2, openslRecordParam3, openslRecordParam4,
            });
            // Same little-endian layout as intArrayToBytes: an orderModeRecordPlay of 258 (0x102)
            // becomes {0x02, 0x01, 0x00, 0x00}.
            LorlaTorData.inst().put("order_mode_record_play", new byte[]{
                    (byte) (orderModeRecordPlay & 0xFF),
                    (byte) ((orderModeRecordPlay & 0xFF00) >> 8 & 0xFF),
                    (byte) ((orderModeRecordPlay & 0xFF0000) >> 16 & 0xFF),
                    (byte) ((orderModeRecordPlay & 0xFF000000) >> 24 & 0xFF)
            });
            LorlaTorData.inst().put("cpu_heat_ver", new byte[]{cpuHeatVer});
            LorlaTorData.inst().put("cpu_heat_relic", intArrayToBytes(cpuHeatRelic));

            // A long, so it is written as decimal text as well, for example "1500" for 1500.
            LorlaTorData.inst().put("audio_diagnostic_start_time", String.valueOf(diagnosticStartTime).getBytes());
        }

        // 监听接口
        /** Called when the SDK instance is released: the listeners of that instance go with it. */
        public void release() {
            // Only the list is cleared; the config fields keep their values, and a later
            // notifyConfigChanged calls no one.
            listeners.clear();
        }

        /**
         * The callback receives no argument, so which values changed is not passed along.
         */
        public interface ConfigListener {
            void onConfigChanged();
        }
    }

}
