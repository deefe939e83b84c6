package app.experiment.flag;

import app.util.CommonUtils;
import kotlin.Metadata;

/**
 * Setting that takes exactly one bit, so its flag is 0 or 1.
 */
@Metadata
public abstract class BoolRoomSetting extends Setting {
    public BoolRoomSetting() {
        super(1);
    }

    @Override
    public Object convertFlagToSetting(int i) {
        boolean z;
        // Any flag other than 0 or 1 is rejected rather than coerced.
        if (i == 0) {
            z = false;
        } else if (i == 1) {
            z = true;
        } else {
            throw new IllegalArgumentException(CommonUtils.concatStrInt("TestBoolRoomSetting, Illegal flag: ", i));
        }
        return Boolean.valueOf(z);
    }

    @Override
    public int generateFlag()  {
        return isEnabled() != false ? 1 : 0;
    }

    public abstract boolean isEnabled();
}
