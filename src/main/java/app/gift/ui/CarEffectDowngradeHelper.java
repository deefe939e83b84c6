/*
 * Chooses which animation format to play for a car effect and returns a pair of a type code and
 * the URL to load. The code follows the branch taken: 0 for mp4, 1 for svga, 2 for gif and 3 for
 * the static image. When every URL is null or blank it returns -1 with an empty URL.
 */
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
    public static final Pair<Integer, String> selectEffect(String mp4Url, String svgaUrl, String gifUrl, String imgUrl) {
        Pair<Integer, String> pair;
        // When this setting is true, the mp4 branch is skipped even if an mp4 URL is present.
        boolean mp4SwitchSetting = SettingsProvider.get(HelloAppConfigSettings.class).getMp4AnimSwitchSettingsConfig();
        boolean useLowEffect = PerformanceHelper.isLowEndDevice();
        // Low-end status does not affect this branch: a non-blank mp4 URL wins whenever the switch
        // setting is false.
        if (!(mp4Url == null || StringsKt.isBlank(mp4Url)) && !mp4SwitchSetting) {
            pair = new Pair<>(0, mp4Url);
        } else if (!(svgaUrl == null || StringsKt.isBlank(svgaUrl))) {
            // Example: on a low-end device with svga and image URLs this gives (3, imgUrl);
            // without an image URL it keeps (1, svgaUrl).
            pair = useLowEffect && !(imgUrl == null || StringsKt.isBlank(imgUrl)) ? new Pair<>(3, imgUrl)
                    : new Pair<>(1, svgaUrl);
        } else if (!(gifUrl == null || StringsKt.isBlank(gifUrl))) {
            pair = useLowEffect && !(imgUrl == null || StringsKt.isBlank(imgUrl)) ? new Pair<>(3, imgUrl)
                    : new Pair<>(2, gifUrl);
        } else if (!(imgUrl == null || StringsKt.isBlank(imgUrl))) {
            pair = new Pair<>(3, imgUrl);
        } else {
            // Logs all four URLs and both flags before falling back to the -1 pair, which carries
            // an empty URL.
            StringBuilder buildFiveStrings = CommonUtils.buildFiveStrings("get dynamic effect fail, mp4Url = [", mp4Url, "], svgaUrl = [", svgaUrl, "], gifUrl = [");
            CommonUtils.appendFourStrings(buildFiveStrings, gifUrl, "], imgUrl = [", imgUrl, "].isMp4Close = [");
            buildFiveStrings.append(mp4SwitchSetting);
            buildFiveStrings.append("], isLowDevice = [");
            buildFiveStrings.append(useLowEffect);
            buildFiveStrings.append(']');
            Logger.logError("CarEffectDowngradeStrategyHelper", buildFiveStrings.toString());
            pair = new Pair<>(-1, "");
        }
        return pair;
    }
}
