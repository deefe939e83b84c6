/*
 * A boolean setting that is always enabled, so its flag is always 1; INSTANCE is the shared object
 * that RoomSettingRegistry places at bit 7.
 */
package app.experiment.flag;

import kotlin.Metadata;

@Metadata
public final class DefaultOnSetting extends BoolRoomSetting {
    public static final DefaultOnSetting INSTANCE = new DefaultOnSetting();

    public static final boolean defaultValue = true;
    public static final boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }
}
