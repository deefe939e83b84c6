/*
 * Packs a sequence of settings into one 64-bit long. addSetting appends settings in bit order from
 * startBit and records each setting's offset. pack walks the settings in that order, asks each for
 * its current flag and ORs it into place. Offsets are taken modulo 64, so a field crossing bit 63
 * wraps its high bits to the low end.
 */
package app.experiment.flag.bits;

import app.crash.core.MiscUtils;
import app.experiment.flag.Setting;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata
public final class SettingList {
    public final int startBit;
    public final Map<Setting<?>, Integer> bitOffsets;
    public List<Setting<?>> settings;
    public int nextBit;

    public SettingList(int startBit) {
        this.startBit = startBit;
        this.nextBit = startBit;
        this.bitOffsets = new LinkedHashMap<>();
        this.settings = new ArrayList<>();
    }

    public final void addSetting(int bitStart, Setting<?> setting) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        boolean ok = true;
        // Settings must be added contiguously: after a 1-bit setting at 7, the next one must start
        // at 8.
        if (bitStart != this.nextBit) {
            String errorMessage = CommonUtils.appendIntCharTwo(
                    CommonUtils.buildStrIntStr("startBit(", bitStart, ") != newSettingStartBit("),
                    this.nextBit,
                    ')');
            throw new IllegalStateException(errorMessage.toString());
        }

        // The total span from startBit may not exceed 64 bits.
        if (this.nextBit - this.startBit + setting.getLength() > 64)
            ok = false;

        if (!ok) {
            throw new IllegalStateException("can not add setting, too many settings".toString());
        }

        settings.add(setting);
        // Adding the same instance twice lists it twice but keeps only its latest offset in
        // bitOffsets.
        bitOffsets.put(setting, nextBit);
        nextBit += setting.getLength();
    }

    public final long pack() {
        long result = 0L;
        int currentBitOffset = 0;

        for (Setting<?> setting : settings) {
            int limit = setting.getLength() + currentBitOffset;
            if (limit > 64) {
                throw new IllegalStateException("too many settings");
            }

            int flag = setting.generateFlag();
            int length = setting.getLength();
            if (flag < 0 || flag > MiscUtils.lowBitsMask(length)) {
                String errorMessage = CommonUtils.concatStrIntStrInt(
                        "Illegal flag = ", flag, ", bit length = ", length);
                throw new IllegalStateException(errorMessage.toString());
            }

            // Example: startBit 7 with four one-bit flags 1, 0, 1, 1 sets bits 7, 9 and 10, giving
            // 128 + 512 + 1024 = 1664.
            int bitOffset = (startBit + currentBitOffset) % 64;
            result = result | ((long) flag << bitOffset);

            // bits that run past the 64th wrap around to the low end
            if ((setting.getLength() + bitOffset) > 64) {
                // With startBit 63 and a 2-bit flag of 3, the line above sets bit 63, and shifting
                // right by 1 puts the remaining bit at bit 0.
                long highPart = (long) flag >>> (64 - bitOffset);
                result |= highPart;
            }

            currentBitOffset += setting.getLength();
        }
        return result;
    }
}
