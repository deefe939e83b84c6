package app.gift.ui;

import android.util.Pair;

import com.yy.huanju.config.HelloAppConfigSettings;

import app.logging.Logger;
import app.performance.PerformanceHelper;
import app.settings.SettingsProvider;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata
public final class CarEffectDowngradeHelper {

    // Picks mp4 (unless switched off), then svga, then gif, then the static image; low-end devices prefer the image
    public static final Pair<Integer, String> selectEffect(String str, String str2, String str3, String str4) {
        Pair<Integer, String> pair;
        boolean mp4SwitchSetting = SettingsProvider.get(HelloAppConfigSettings.class).getMp4AnimSwitchSettingsConfig();
        boolean useLowEffect = PerformanceHelper.isLowEndDevice();
        // A true switch value disables mp4, so the selection falls through to svga.
        if (!(str == null || StringsKt.isBlank(str)) && !mp4SwitchSetting) {
            pair = new Pair<>(0, str);
        } else if (!(str2 == null || StringsKt.isBlank(str2))) {
            // Low-end devices take the image over svga, but only when an image URL exists.
            pair = useLowEffect && !(str4 == null || StringsKt.isBlank(str4)) ? new Pair<>(3, str4)
                    : new Pair<>(1, str2);
        } else if (!(str3 == null || StringsKt.isBlank(str3))) {
            pair = useLowEffect && !(str4 == null || StringsKt.isBlank(str4)) ? new Pair<>(3, str4)
                    : new Pair<>(2, str3);
        } else if (!(str4 == null || StringsKt.isBlank(str4))) {
            pair = new Pair<>(3, str4);
        } else {
            StringBuilder buildFiveStrings = CommonUtils.buildFiveStrings("get dynamic effect fail, mp4Url = [", str, "], svgaUrl = [", str2, "], gifUrl = [");
            CommonUtils.appendFourStrings(buildFiveStrings, str3, "], imgUrl = [", str4, "].isMp4Close = [");
            buildFiveStrings.append(mp4SwitchSetting);
            buildFiveStrings.append("], isLowDevice = [");
            buildFiveStrings.append(useLowEffect);
            buildFiveStrings.append(']');
            Logger.logError("CarEffectDowngradeStrategyHelper", buildFiveStrings.toString());
            // The failure path also logs every input along with both flags.
            pair = new Pair<>(-1, "");
        }
        return pair;
    }
}
