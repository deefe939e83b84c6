/*
 * Rewrites Flutter asset urls to the asset lookup path and passes every other url through
 * unchanged.
 */
package app.texture;

import app.util.CommonUtils;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FlutterAssetUrlResolver implements UrlResolver {
    public final FlutterPlugin.FlutterAssets flutterAssets;

    public String resolve(String flutterUrl) {
        Intrinsics.checkNotNullParameter(flutterUrl, "flutterUrl");
        return StringsKt.startsWith(flutterUrl, "asset://", false) ? CommonUtils.newBuilderStr("asset://")
                .append(flutterAssets.getAssetFilePathByName(StringsKt.removePrefix(flutterUrl, "asset://")))
                .toString() : flutterUrl;
    }

    public FlutterAssetUrlResolver(FlutterPlugin.FlutterAssets flutterAssets) {
        Intrinsics.checkNotNullParameter(flutterAssets, "flutterAssets");
        this.flutterAssets = flutterAssets;
    }
}
