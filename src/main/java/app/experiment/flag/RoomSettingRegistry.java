/*
 * Builds the static settings list of four one-bit boolean settings at bits 7 to 10, in this order,
 * each added at the bit where the previous one ended.
 */
package app.experiment.flag;

import app.experiment.flag.bits.SettingList;
import kotlin.Metadata;

@Metadata
public final class RoomSettingRegistry {
    public static final SettingList settings;

    static {
        SettingList settingList = new SettingList(7);

        settingList.addSetting(7, DefaultOnSetting.INSTANCE);
        settingList.addSetting(8, WaecAudioAlgoSetting.INSTANCE);
        settingList.addSetting(9, WnsAudioAlgoSetting.INSTANCE);
        settingList.addSetting(10, WainsAudioAlgoSetting.INSTANCE);

        settings = settingList;
    }
}
