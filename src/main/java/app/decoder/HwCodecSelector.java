/*
 * Decides which hardware video decoders the player may use and finds a platform codec for each.
 * The constructor reads the SDK mode word twice: once, gated by the enable flag, into
 * decodeConfig, and once unconditionally into localPlayConfig. It then turns a nonzero
 * decodeConfig into H264 and H265 request bits in hwConfig. Each requested bit is probed with
 * findCodec; bits with no matching decoder are cleared, and the found CodecInfo entries are packed
 * into decoders. isHwDecodeSupported runs a static check of the same mode word without an
 * instance.
 */
package app.decoder;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import app.localplayer.AppLogger;

import com.lanvimex.goose.util.GooseCPUFeatures;
import com.lanvimex.goose.util.GooseSdkEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TargetApi(16)
public class HwCodecSelector {
    // 设备黑名单
    public Map<String/*model*/, DeviceBlock> blockedDevices = new HashMap<>();
    // 硬件解码相关
    public int hwConfig = 0; // 硬件解码配置
    public int decodeConfig = 0; // 硬件编解码配置
    public int localPlayConfig = 0; // 本地播放硬件编解码配置
    public boolean decodeEnabled = false;
    /**
     * Found decoders in probe order, AVC before HEVC; stays null when hwConfig is zero at the
     * probe step, so callers must handle null.
     */
    public CodecInfo[] decoders = null;

    public HwCodecSelector(boolean enableDecoder) {
        decodeEnabled = enableDecoder;

        // decodeConfig takes the mode word only when decoding is enabled, the word is nonzero and
        // bits 16–27 read as 7 or less; e.g. 0x00050001 gives 5 and is kept, while 0x00080001
        // gives 8 and leaves 0.
        decodeConfig = 0;
        if (decodeEnabled) {
            int config = GooseSdkEnvironment.CONFIG.mode;
            if (config != 0) {
                int value = ((config & 0xfff0000) >> 16);
                if (value <= 7) {
                    decodeConfig = config;
                }
            }
        }
        // Same test as above but independent of enableDecoder, so local playback can keep a
        // configuration even when decoding is off.
        localPlayConfig = 0;
        int config = GooseSdkEnvironment.CONFIG.mode;
        if (config != 0) {
            int value = ((config & 0xfff0000) >> 16);
            if (value <= 7) {
                localPlayConfig = config;
            }
        }

        AppLogger.error("HardwareCodec", "initHWCodecConfig:" + decodeConfig);
        AppLogger.error("HardwareCodec", "initHWCodecConfigForLocalPlay:" + localPlayConfig);
        AppLogger.debug("HardwareCodec", "BOARD:" + Build.BOARD);
        AppLogger.debug("HardwareCodec", "BRAND:" + Build.BRAND);
        AppLogger.debug("HardwareCodec", "HARDWARE:" + Build.HARDWARE);
        DeviceBlock pfb = blockedDevices.get(Build.MODEL);
        if (pfb != null) {
            throw new NullPointerException();
        }
        hwConfig = 0;
        if (decodeConfig != 0) { // 硬件解码
            hwConfig |= 0x1; // 硬件H264解码
            hwConfig |= 0x4; // 硬件H265解码
        }

        // 根据CPU设置硬解
        int cpuArch = GooseCPUFeatures.getCpuArch();
        if (cpuArch != 3 && cpuArch != 2 && cpuArch != 1 && cpuArch != 6) {
            hwConfig &= ~0x2;
        }

        if (GooseCPUFeatures.getNumCores() < 2 || GooseCPUFeatures.getMaxCpuFreq() < 1000000) {
            hwConfig &= ~0x2;
        }

        AppLogger.error("HardwareCodec", "initDecoderConfig decoderCfg=" + hwConfig);
        // Each requested bit whose findCodec lookup fails is cleared, so hwConfig ends up naming
        // only decoders actually found.
        if (hwConfig != 0) {
            CodecInfo[] dis = new CodecInfo[5];
            int count = 0;
            boolean ok;
            if ((hwConfig & 0x1) > 0) {
                dis[0] = new CodecInfo();
                dis[0].mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
                ok = findCodec(dis[0], false);
                if (!ok) {
                    hwConfig &= ~0x1;
                }
                else {
                    ++count;
                }
            }
            if ((hwConfig & 0x4) > 0) {
                // Uses count rather than a fixed slot, so when no AVC decoder was found the HEVC
                // entry lands at index 0 and the array stays packed.
                dis[count] = new CodecInfo();
                dis[count].mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;

                ok = findCodec(dis[count], false);
                if (!ok) {
                    hwConfig &= ~0x4;
                }
                else {
                    ++count;
                }
            }
            decoders = new CodecInfo[count];
            for (int i = 0; i < count; ++i) {
                decoders[i] = dis[i];
            }

            AppLogger.error("HardwareCodec","decoder entries count=" + count +
                    ",decoder cfg:"+ hwConfig);
        }
    }

    /**
     * Requires a nonzero mode, level 0, the bits 16–27 field at most 7, and bit 0x40000000 set;
     * e.g. mode 0x40010001 with level 0 passes, while 0x00010001 fails for lack of that bit.
     */
    public static boolean isHwDecodeSupported() {
        if (GooseSdkEnvironment.CONFIG.mode == 0) {
            return false;
        }
        return GooseSdkEnvironment.CONFIG.level == 0
                && ((GooseSdkEnvironment.CONFIG.mode & 0xfff0000) >> 16) <= 7
                && (GooseSdkEnvironment.CONFIG.mode & 0x40000000) != 0;
    }

    /**
     * Returns 1 when any of bits 0x1, 0x2 or 0x4 of localPlayConfig is set, else 0; e.g.
     * 0x00050004 gives 1 and 0x00050008 gives 0.
     */
    public int getLocalPlayFlags() {
        if ((localPlayConfig & 0x1) != 0) {
            return 1;
        }
        if ((localPlayConfig & 0x2) != 0) {
            return 1;
        }
        if ((localPlayConfig & 0x4) != 0) {
            return 1;
        }
        return 0;
    }


    /**
     * One lookup's request and result: mimeType is the input, decoderName or encoderName plus
     * colorSpace the output; colorSpace -1 means no format chosen yet.
     */
    public static class CodecInfo {
        public String encoderName = null;
        public int colorSpace = -1;
        public String mimeType = null;
        public String decoderName = null;
    }

    /**
     * Walks the platform codec list in index order and fills hi from the first usable codec
     * supporting hi.mimeType, returning true, or false when none qualifies. A decoder search takes
     * the first matching non-encoder. An encoder search prefers format 21, then 19, then any in
     * ColorFormats; a preset colorSpace accepts only that exact format. An encoder with no
     * acceptable format is passed over.
     */
    public final boolean findCodec(CodecInfo hi, boolean isEncoder) {
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            try {
                MediaCodecInfo mci = MediaCodecList.getCodecInfoAt(i);
                String name = mci.getName();
                boolean isEnc = mci.isEncoder();

                if (name.startsWith("OMX.google") || name.startsWith("OMX.ittiam") || name.startsWith("c2.qti")) { // 跳过以下前缀的编解码器
                    continue;
                }

                List<String> l = Arrays.asList(mci.getSupportedTypes());
                if (l.contains(hi.mimeType)) {
                    if (isEnc && isEncoder) {
                        int[] colorFormats = mci.getCapabilitiesForType(hi.mimeType).colorFormats;
                        for (int j : colorFormats) {
                            if (hi.colorSpace == -1 && j == 21) {
                                hi.encoderName = name;
                                hi.colorSpace = 21;
                                return true;
                            }
                        }
                        for (int j : colorFormats) {
                            if (hi.colorSpace == -1 && j == 19) {
                                hi.encoderName = name;
                                hi.colorSpace = 19;
                                return true;
                            }
                        }
                        for (int j : colorFormats) {
                            if ((hi.colorSpace == -1 && ColorFormats.colorFormats.contains(j))
                                    || j == hi.colorSpace) {
                                hi.encoderName = name;
                                hi.colorSpace = j;
                                AppLogger.error("HardwareCodec", "encoder type:" + hi.mimeType
                                        + ", encoder:" + hi.encoderName + "(ColorSpace:" + hi.colorSpace + ")");
                                AppLogger.error("HardwareCodec", "can create encoder type:" + hi.mimeType
                                        + ", encoder:" + hi.encoderName + "(ColorSpace:" + hi.colorSpace + ")");
                                return true;
                            }
                        }
                    } else if (!isEnc && !isEncoder) {
                        hi.decoderName = name;
                        AppLogger.error("HardwareCodec", "decoder type:" + hi.mimeType
                                + ", decoder:" + hi.decoderName);
                        AppLogger.error("HardwareCodec", "can create decoder type:" + hi.mimeType
                                + ", decoder:" + hi.decoderName);
                        return true;
                    }
                }

            } catch (Exception ex) {
                // A failure on one codec entry is logged and the scan moves on to the next index
                // instead of aborting.
                ex.printStackTrace();
            }
        }
        return false;
    }

    public class DeviceBlock {
    }
}
