package sg.bigo.hello.roomab;

import androidx.annotation.Keep;
import androidx.annotation.VisibleForTesting;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.roomab.config.RoomAbHolder;
import app.experiment.flag.Setting;

@Metadata
@Keep
@VisibleForTesting(otherwise = 2)
public final class RoomExperimentSetting extends Setting<String> {

    private final String[] groups;
    private final String defaultValue;

    private final int start;

    public RoomExperimentSetting() {
        // Bit mask 7 makes start 0, the flag 0 and the groups an empty array.
        this(0, 0, null, 7, null);
    }

    @Override
    public String convertFlagToSetting(int flag) {
        return flag > 0 ? groups[flag - 1] : defaultValue;
    }

    @Override
    public String getDefaultValue() {
        return this.defaultValue;
    }

    // Returns the 1-based position of the first group found in the AB value, 0 if none matches.
    @Override
    public int generateFlag() {
        // Example: groups {"a","b"} and an AB value containing only "b" give 2; the first match
        // wins when several groups appear.
        String abValue = RoomAbHolder.getAbFlags();
        int index = 0;
        for (String group : this.groups) {
            index++;
            if (StringsKt.contains(abValue, group, false)) {
                return index;
            }
        }
        return 0;
    }

    public final String[] getGroups() {
        return groups;
    }

    public final int getStart() {
        return start;
    }

    // Bits of mask pick the default for each of the first three arguments.
    public RoomExperimentSetting(int startBit, int bitLength, String[] groupNames, int mask, DefaultConstructorMarker marker) {
        // Example: mask = 4 keeps startBit and bitLength but replaces groupNames with an empty array; marker is never
        // read.
        this((mask & 1) != 0 ? 0 : startBit, (mask & 2) != 0 ? 0 : bitLength, (mask & 4) != 0 ? new String[0] : groupNames);
    }

    public RoomExperimentSetting(int startBit, int bitLength, String[] groupNames) {
        super(bitLength);
        this.start = startBit;
        this.groups = groupNames;
        // The default value is always the empty string.
        this.defaultValue = "";
    }
}
