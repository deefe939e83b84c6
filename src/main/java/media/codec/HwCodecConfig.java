/*
 * Decides which hardware video encoders and decoders to use on this device, and records the codec
 * chosen for each. The constructor turns SDK config values, CPU limits and abconfig whitelist and
 * blacklist results into the encoderConfig and decoderConfig bit masks. It then calls selectCodec
 * for each enabled H.264 (bit 0x1) or H.265 (bit 0x4) type to find a matching MediaCodec, and
 * clears any bit whose codec is not found. The matches are kept as CodecEntry arrays, which
 * callers read as copies through the getters under encoderLock and decoderLock. updateMode can
 * later flip the H.264 and abconfig bits and rebuild the encoder entries.
 */
package media.codec;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.lorlator.mobile.codec.ColorConversion;
import com.lorlator.mobile.util.CPUFeatures;
import com.lorlator.mobile.util.SdkEnvironment;
import com.lorlator.mobile.videosdk.util.AbConfigParser;
import lib.media.video.jni.VideoJni;
import media.loader.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class HwCodecConfig {
    public boolean isEncoder = false;
    public Map<String, ModelFlag> modelMap = new HashMap<>();

    public int encoderMode = 1;

    //encoder config
    //(0x00000001, h264 hw encoder),
    //(0x00000004, h265 hw encoder),
    //(0x10000000, high bit encoding),
    //(0x40000000, tuning profile/level from abconfig)
    public int encoderConfig = 0;

    //decoderCfg config
    //(0x00000001,h264 hw decoder),
    //(0x00000004,h265 hw decoder),
    public int decoderConfig = 0;

    public int hwCodecConfig = 0;

    /**
     * Guards encoderEntries, which createEncoderEntries can replace after construction when
     * updateMode calls it.
     */
    public Object encoderLock = new Object();
    public CodecEntry[] encoderEntries = null;

    public Object decoderLock = new Object();
    public CodecEntry[] decoderEntries = null;

    public int encoderIndex = -1;
    public int decoderIndex = -1;
    public int localPlayIndex = -1;

    /**
     * Returns a new array holding the same CodecEntry objects, so a caller can iterate it while
     * createEncoderEntries swaps in another array; the entries themselves are shared, and the
     * result is null if no encoder entry list has been built.
     */
    public CodecEntry[] getEncoderEntries() {
        synchronized (encoderLock) {
            if (encoderEntries != null) {
                CodecEntry[] codecEntries = new CodecEntry[encoderEntries.length];
                for (int i = 0; i <  encoderEntries.length; i++) {
                    codecEntries[i] = encoderEntries[i];
                }
                return codecEntries;
            } else {
                Logger.error("HardwareCodec", "getEncoderCfgEntry mEncoderCfgEntry is null");
                return null;
            }
        }
    }

    /**
     * Same copy-under-lock as getEncoderEntries; decoderEntries stays null when the constructor
     * found decoderConfig to be zero.
     */
    public CodecEntry[] getDecoderEntries() {
        synchronized (decoderLock) {
            if (decoderEntries != null) {
                CodecEntry[] codecEntries = new CodecEntry[decoderEntries.length];
                for (int i = 0; i <  decoderEntries.length; i++) {
                    codecEntries[i] = decoderEntries[i];
                }
                return codecEntries;
            } else {
                Logger.error("HardwareCodec", "getDecoderCfgEntry mDecoderCfgEntry is null");
                return null;
            }
        }
    }

    public class ModelFlag {

    }

    public HwCodecConfig(boolean isEncoder) {
        this.isEncoder = isEncoder;
        String model = Build.MODEL;
        if (modelMap.get(model) != null) {
            throw null;
        }

        // A set sign bit 0x80000000 forces the mask to 0; any other nonzero value is taken as the
        // mask as it stands, and zero keeps the default 0.
        int mVideoEncodecConfig = SdkEnvironment.CONFIG.encodecConfig;
        if((mVideoEncodecConfig & 0x80000000) != 0) {
            encoderConfig = 0;
        } else if (mVideoEncodecConfig != 0) {
            encoderConfig = mVideoEncodecConfig;
        }

        int cpuArch = CPUFeatures.getArchitecture();
        if ((cpuArch != 3)
                && (cpuArch != 2)
                && (cpuArch != 1)
                && (cpuArch != 6)) {
            // bit 0x2 is only kept on the listed architectures
            encoderConfig &= ~(encoderConfig & 0x00000002);
        }

        // Encoder bit 0x2 also needs at least 3 cores and a top frequency of at least 1,350,000
        // kHz. For example, 4 cores at 1,200,000 kHz clear it here, while the decoder check below,
        // which needs 2 cores and 1,000,000 kHz, keeps its bit.
        if ((CPUFeatures.getCpuCoreCount() < 3) || (CPUFeatures.getMaxFreqKhz() < 1350000)) {
            encoderConfig &= ~(encoderConfig & 0x00000002);
        }

        Logger.error("HardwareCodec", "initEncoderConfig videoEncodecConfig=" + SdkEnvironment.CONFIG.encodecConfig + ",encoderCfg=" + encoderConfig);
        Logger.error("HardwareCodec", "CPU_Arch =" + CPUFeatures.getArchitecture() + ",CPU_NumCores =" + CPUFeatures.getCpuCoreCount() + ",CPU_MaxCpuFreq=" + CPUFeatures.getMaxFreqKhz());

        hwCodecConfig = 0;

        Logger.info("HardwareCodec", " videoHWRecServerConfigForDec = false" +
                " videoHWCodecConfig = " + SdkEnvironment.CONFIG.hwCodecConfig +
                " videoHWCodecCommonConfigForDec = 0" +
                " videoHWCodecConfigForLocalPlay = 0" +
                " videoHWRecServerConfigForEnc = false" +
                " videoHWCodecConfigForEnc = 0" +
                " videoHWCodecCommonConfigForEnc = 0");

        // encoderConfig is reset here, so the value derived above only reaches the log; from this
        // point its bits come from the abconfig step and the codec search.
        encoderConfig = 0;

        Logger.info("HardwareCodec", "initHWCodecConfig:" + hwCodecConfig);
        Logger.info("HardwareCodec", "initEncoderConfig:" + encoderConfig);
        Logger.info("HardwareCodec", "initHWCodecConfigForLocalPlay:0");

        Logger.info("HardwareCodec", "BOARD:" + Build.BOARD);
        Logger.info("HardwareCodec", "BRAND:" + Build.BRAND);
        Logger.info("HardwareCodec", "HARDWARE:" + Build.HARDWARE);

        if (modelMap.get(model) != null) {
            throw null;
        }

        int videoDecodecConfig = SdkEnvironment.CONFIG.decodecConfig;
        if ((videoDecodecConfig & 0x80000000) != 0) {
            decoderConfig = 0;
        } else if (videoDecodecConfig != 0) {
            decoderConfig = videoDecodecConfig;
        }

        // A nonzero hwCodecConfig turns on both the H.264 and H.265 decoder bits on top of the SDK
        // value.
        if(hwCodecConfig != 0) {
            decoderConfig |= 0x1;
            decoderConfig |= 0x4;
        }

        cpuArch = CPUFeatures.getArchitecture();
        if ((cpuArch != 3)
                && (cpuArch != 2)
                && (cpuArch != 1)
                && (cpuArch != 6)) {
            // bit 0x2 is only kept on the listed architectures
            decoderConfig &= ~(decoderConfig & 0x00000002);
        }

        if ((CPUFeatures.getCpuCoreCount() < 2) || (CPUFeatures.getMaxFreqKhz() < 1000000)) {
            decoderConfig &= ~(decoderConfig & 0x00000002);
        }

        Logger.error("HardwareCodec", "initDecoderConfig videoDecodecConfig=" + SdkEnvironment.CONFIG.decodecConfig + ",decoderCfg=" + decoderConfig);

        // chip or phone whitelisted for hw encoding by abconfig
        AbConfigParser.getInstance();
        // The whitelist counts only when hwec_enabled parses to 1. The lowercase chip or model
        // name is searched as a substring of the list string, so chip abc matches in "abc,xyz". A
        // parse error or any other exception is logged and leaves the flag false.
        boolean enabledByABConfig = false;
        synchronized (AbConfigParser.class) {
            try {
                String enabled = AbConfigParser.getConfig("hwec_enabled");
                if (!"".equals(enabled) && Integer.parseInt(enabled) == 1) {
                    String chip = CPUFeatures.getHardwareName().toLowerCase();
                    String phone = CPUFeatures.getDeviceModel().toLowerCase();
                    if (AbConfigParser.getConfig("hwec_chip_whitelist").indexOf(chip) >= 0
                            || AbConfigParser.getConfig("hwec_phone_whitelist").indexOf(phone) >= 0) {
                        enabledByABConfig = true;
                    }
                }
            } catch (Exception e) {
                Logger.info("AbConfigParser", "Exception: " + e.toString());
            }
        }

        // Hardware encoding is wanted if the device is whitelisted, or if abconfig asks for it at
        // 360p to 720p and the JNI proxy does not report that path disabled by AB.
        boolean should360pTo720pHwEncoderOn = enabledByABConfig || ( AbConfigParser.getInstance().shouldUseHwEncodeFor360pTo720p() && ( !VideoJni.proxy.get360pTo720pDisabledByAB() ));

        // chip or phone blacklisted for hw encoding by abconfig
        AbConfigParser.getInstance();
        // Same check as above, made against the blacklist keys.
        boolean disabledByABConfig = false;
        synchronized (AbConfigParser.class) {
            try {
                String enabled = AbConfigParser.getConfig("hwec_enabled");
                if (!"".equals(enabled) && Integer.parseInt(enabled) == 1) {
                    String chip = CPUFeatures.getHardwareName().toLowerCase();
                    String phone = CPUFeatures.getDeviceModel().toLowerCase();
                    if (AbConfigParser.getConfig("hwec_chip_blacklist").indexOf(chip) >= 0
                            || AbConfigParser.getConfig("hwec_phone_blacklist").indexOf(phone) >= 0) {
                        disabledByABConfig = true;
                    }
                }
            } catch (Exception e) {
                Logger.info("AbConfigParser", "Exception: " + e.toString());
            }
        }

        // Acts only when exactly one of wanted and blacklisted holds. Wanted alone sets 0x40000001
        // (abconfig tuning plus H.264), so a config of 0 becomes 0x40000001; blacklisted alone
        // clears the H.264 bit. When both hold, encoderConfig is left as it is.
        if (should360pTo720pHwEncoderOn != disabledByABConfig) {
            if (should360pTo720pHwEncoderOn) {
                encoderConfig = encoderConfig | 0x40000001;
            }

            if (disabledByABConfig) {
                encoderConfig = encoderConfig & 0xfffffffe;
            }
        }

        // Encoder entries are built first from the final encoderConfig, which clears any encoder
        // bit with no matching codec.
        createEncoderEntries();
        if (decoderConfig != 0) {
            CodecEntry[] tempEntries = new CodecEntry[5];
            int len = 0;
            if ((decoderConfig & 1) > 0) {
                tempEntries[len] = new CodecEntry();
                tempEntries[len].c = "video/avc";
                tempEntries[len].e = 2;
                // A failed decoder search clears that type's bit, so decoderConfig ends up naming
                // only the codecs that were found.
                if (selectCodec(tempEntries[len], false)) {
                    len++;
                } else {
                    decoderConfig &= ~1;
                }
            }
            if ((decoderConfig & 4) > 0) {
                tempEntries[len] = new CodecEntry();
                tempEntries[len].c = "video/hevc";
                tempEntries[len].e = 5;
                if (selectCodec(tempEntries[len], false)) {
                    len++;
                } else {
                    decoderConfig &= ~4;
                }
            }

            // Copies only the filled slots, so decoderEntries has one element per found codec, at
            // most two.
            decoderEntries = new CodecEntry[len];
            for (int i = 0; i < len; i++) {
                decoderEntries[i] = tempEntries[i];
            }
            Logger.error("HardwareCodec", "decoder entries count=" + len + ",decoder cfg:" + decoderConfig);
        }
    }

    /**
     * Reads the preferred input color format for H.264 or H.265 from the SDK config. A value of 0,
     * or any other MIME type, yields -1, which tells selectCodec to pick a format itself.
     */
    public final int getColorFormat(String mimeType) {
        int cf = -1;
        if (modelMap.get(Build.MODEL) != null) {
            throw null;
        }
        if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(mimeType)) {
            cf = SdkEnvironment.CONFIG.h264ColorFormat;
            if (cf == 0)
                cf = -1;
        } else if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mimeType)) {
            cf = SdkEnvironment.CONFIG.h265ColorFormat;
            if (cf == 0)
                cf = -1;
        }
        Logger.error("HardwareCodec", "getColorFormat colorformat=" + cf);
        return cf;
    }

    /**
     * When hwEncoderForceDisabled is 1, the H.264 bit is masked on read only; encoderConfig itself is
     * not changed.
     */
    public int getEncoderConfig() {
        if (SdkEnvironment.CONFIG.hwEncoderForceDisabled == 1) {
            return encoderConfig & 0xfffffffe;
        }
        return encoderConfig;
    }

    /**
     * Runs only when encoderConfig is nonzero; otherwise encoderEntries keeps whatever array it
     * had. Each enabled type gets a CodecEntry with its MIME type and preferred color format, and
     * H.264 also takes its profile and level from abconfig when bit 0x40000000 is set.
     */
    public final void createEncoderEntries() {
        if (encoderConfig != 0) {
            int enc_count = 0;
            CodecEntry[] tempEntries = new CodecEntry[5];
            if ((encoderConfig & 1) > 0) {
                tempEntries[enc_count] = new CodecEntry();
                tempEntries[enc_count].c = "video/avc";
                tempEntries[enc_count].b = getColorFormat(tempEntries[enc_count].c);
                tempEntries[enc_count].e = 2;
                tempEntries[enc_count].f = false;
                if ((encoderConfig & 0x40000000) > 0) {
                    tempEntries[enc_count].g = AbConfigParser.getInstance().getTuningProfile();
                    tempEntries[enc_count].h = AbConfigParser.getInstance().getTuningAvcLevel();
                }
                // A failed search clears the type's bit, so encoderConfig and the entries stay in
                // step.
                if (selectCodec(tempEntries[enc_count], true)) {
                    enc_count++;
                } else {
                    encoderConfig &= ~1;
                }
            }
            if ((encoderConfig & 4) > 0) {
                tempEntries[enc_count] = new CodecEntry();
                tempEntries[enc_count].c = "video/hevc";
                tempEntries[enc_count].b = getColorFormat(tempEntries[enc_count].c);
                tempEntries[enc_count].e = 5;
                if (selectCodec(tempEntries[enc_count], true)) {
                    enc_count++;
                } else {
                    encoderConfig &= ~4;
                }
            }
            // The new array is created and filled inside encoderLock, so getEncoderEntries never
            // copies a half-filled array.
            synchronized (encoderLock) {
                encoderEntries = new CodecEntry[enc_count];
                for (int i = 0; i < enc_count; i++) {
                    encoderEntries[i] = tempEntries[i];
                }
            }

            Logger.error("HardwareCodec",
                    "create encoder entries count=" + enc_count + ",encoder cfg:" + encoderConfig +
                            " mEncoderCfgEntry length " + (encoderEntries != null ? encoderEntries.length : 0));

        }
    }

    /**
     * Walks MediaCodecList and fills entry from the first codec of the requested direction that
     * supports entry.c, skipping names that start with OMX.google or OMX.ittiam. Returns false
     * when getCodecCount throws or nothing matches; an exception for one codec is logged and the
     * walk moves on to the next.
     */
    public final boolean selectCodec(CodecEntry entry, boolean isEncoder) {
        int numCodecs = 0;
        try {
            numCodecs = MediaCodecList.getCodecCount();
        } catch (Exception e) {
            Logger.error("HardwareCodec", "getCodecCount error");
            return false;
        }

        for (int i = 0; i < numCodecs; i++) {
            try {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                String codecName = codecInfo.getName();
                boolean isCodecEncoder = codecInfo.isEncoder();

                if (codecName.startsWith("OMX.google") || codecName.startsWith("OMX.ittiam"))
                    continue;

                String[] types = codecInfo.getSupportedTypes();
                if (!Arrays.asList(types).contains(entry.c)) {
                    continue;
                }

                // For an encoder with no preset color format (b == -1), semi-planar YUV420 wins
                // over planar YUV420, then any format ColorConversion supports; with a preset b
                // only an exact match is taken. A codec with no acceptable format is passed over.
                if (isCodecEncoder && isEncoder) {
                    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(entry.c);
                    int[] colorFormats = capabilities.colorFormats;
                    for (final int colorformat : colorFormats) {
                        if (entry.b == -1 && colorformat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                            entry.a = codecName;
                            entry.b = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                            return true;
                        }
                    }

                    for (final int colorformat : colorFormats) {
                        if (entry.b == -1 && colorformat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                            entry.a = codecName;
                            entry.b = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
                            return true;
                        }
                    }
                    for (final int colorformat : colorFormats) {
                        if ((entry.b == -1 && ColorConversion.supportedColorFormats.contains(colorformat)) || colorformat == entry.b) {
                            entry.a = codecName;
                            entry.b = colorformat;
                            Logger.error("HardwareCodec", "encoder type:" + entry.c + ", encoder:" + entry.a + "(ColorSpace:" + entry.b + ")");
                            Logger.error("HardwareCodec", "can create encoder type:" + entry.c + ", encoder:" + entry.a + "(ColorSpace:" + entry.b + ")");
                            return true;
                        }
                    }
                } else if (!isCodecEncoder && !isEncoder) {
                    entry.d = codecName;
                    Logger.error("HardwareCodec", "decoder type:" + entry.c + ", decoder:" + entry.d);
                    Logger.error("HardwareCodec", "can create decoder type:" + entry.c + ", decoder:" + entry.d);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("HardwareCodec", "select codec config error");
            }
        }
        return false;
    }

    // clears or sets the abconfig and h264 encoder bits, then rebuilds the encoder entries
    public boolean updateMode(boolean abFlag, boolean modeFlag) {
        // First case: modeFlag is false while both the abconfig bit and the H.264 bit are set. The
        // mask 0xbffffffe clears both, so 0x40000005 becomes 0x00000004, and the entries are
        // rebuilt. Second case: modeFlag and abFlag are true while both bits are clear, which sets
        // them. Any other combination returns false with encoderConfig unchanged.
        if (!modeFlag && getAbFlag() != 0 && getEncoderBit() != 0) {
            if (!abFlag) {
                Objects.requireNonNull(AbConfigParser.getInstance());
                synchronized (AbConfigParser.class) {
                    AbConfigParser.LIVETYPE liveType = AbConfigParser.LIVETYPE.NORMAL_LIVE;
                }
            }
            encoderConfig = encoderConfig & 0xbffffffe;
            createEncoderEntries();
            return true;
        }
        if (modeFlag && getAbFlag() == 0 && getEncoderBit() == 0) {
            if (abFlag) {
                encoderConfig = encoderConfig | 0x40000001;
                createEncoderEntries();
                return true;
            }
            Objects.requireNonNull(AbConfigParser.getInstance());
            synchronized (AbConfigParser.class) {
                AbConfigParser.LIVETYPE liveType = AbConfigParser.LIVETYPE.NORMAL_LIVE;
            }
        }
        return false;
    }

    public int getEncoderBit() {
        return (encoderConfig & 0x00000001) == 0 ? 0 : 1;
    }

    public int getAbFlag() {
        return (encoderConfig & 0x40000000) == 0 ? 0 : 1;
    }

    public boolean isHighBitEnabled() {
        return (encoderConfig & 0x10000000) != 0;
    }

    /**
     * Holds one codec choice per MIME type. selectCodec writes the chosen encoder name into a and
     * may replace b, and writes the decoder name into d; c, e and the abconfig profile g and level
     * h are set by the callers before the search.
     */
    public static class CodecEntry {
        public String a = null; //encoder name
        public int b = -1;   //colorformat
        public String c = null; //mime
        public String d = null; //decoder
        public int e = -1;
        public boolean f = false;
        public int g = -1; //profile
        public int h = -1; //level
        public int i = -1;
    }
}
