/*
 * A one-bit setting whose value is read on every isEnabled call from RoomAbHolder.impl under key
 * "wains_bigoaudioalgo_v1", passing false as the fallback; its default value is also false.
 */
package app.experiment.flag;

import app.roomab.config.RoomAbHolder;
import kotlin.Metadata;

@Metadata
public final class WainsAudioAlgoSetting extends BoolRoomSetting {
    public static final WainsAudioAlgoSetting INSTANCE = new WainsAudioAlgoSetting();

    @Override
    public boolean isEnabled() {
        return RoomAbHolder.impl.getBoolValue("wains_bigoaudioalgo_v1", false);
    }

    @Override
    public Object getDefaultValue() {
        return Boolean.FALSE;
    }
}
