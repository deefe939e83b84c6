/*
 * Fresco postprocessor for unlit tab icons: its in-place hook hands each decoded bitmap to a
 * grayscale helper.
 */
package q.y.a.v2.prinolia.ui;

import android.graphics.Bitmap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import java.util.regex.Pattern;

import sg.bigo.sdk.stat.util.MD5Utils;

import app.helper.AppHelper;
import q.y.a.v2.prinolia.data.GiftAchvTabData;
import chat.message.inbox.TextLinkifier.WebUrlHelper;

@Metadata
public final class GrayIconPostprocessor extends BasePostprocessor {

    public final GiftAchvTabData tabInfo;

    public GrayIconPostprocessor(GiftAchvTabData tabInfo) {
        this.tabInfo = tabInfo;
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        String tabIconUrl = this.tabInfo.tabInfo.getTabIconUrl();
        Intrinsics.checkNotNullExpressionValue(tabIconUrl, "info.tabIconUrl");
        Pattern pattern = WebUrlHelper.URL_PATTERN;
        // Fresco caches the processed image under this key. Using the MD5 of the icon URL plus a
        // -gray suffix keeps the grey result apart from the coloured icon and lets tabs with the
        // same URL share it.
        return new SimpleCacheKey(MD5Utils.md5(tabIconUrl) + "-gray");
    }

    @Override
    public void process(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        AppHelper.grayscaleBitmap(bitmap);
    }
}
