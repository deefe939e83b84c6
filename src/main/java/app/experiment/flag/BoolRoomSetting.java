/*
 * A one-bit boolean setting: subclasses supply isEnabled, generateFlag encodes it as 1 or 0, and
 * convertFlagToSetting decodes 0 or 1 back to a Boolean and throws for any other flag.
 */
package app.experiment.flag;

import app.util.CommonUtils;
import kotlin.Metadata;

@Metadata
public abstract class BoolRoomSetting extends Setting {
    public BoolRoomSetting() {
        // A length of 1 gives each boolean exactly one bit in a SettingList.
        super(1);
    }

    @Override
    public Object convertFlagToSetting(int flag) {
        boolean enabled;
        if (flag == 0) {
            enabled = false;
        } else if (flag == 1) {
            enabled = true;
        } else {
            throw new IllegalArgumentException(CommonUtils.concatStrInt("TestBoolRoomSetting, Illegal flag: ", flag));
        }
        return Boolean.valueOf(enabled);
    }

    @Override
    public int generateFlag()  {
        return isEnabled() != false ? 1 : 0;
    }

    public abstract boolean isEnabled();
}
