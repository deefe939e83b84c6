/*
 * Fresco postprocessor that AchievementDelegate applies to list icons when not every gift of the
 * item is lighted, graying the bitmap in place.
 */
package q.y.a.v2.achievement;

import android.graphics.Bitmap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import java.util.regex.Pattern;

import sg.bigo.sdk.stat.util.MD5Utils;

import app.helper.AppHelper;
import q.y.a.v2.prinolia.data.GiftAchvListData;
import chat.message.inbox.TextLinkifier.WebUrlHelper;

@Metadata
public final class GrayIconPostprocessor extends BasePostprocessor {
    public final GiftAchvListData item;

    public GrayIconPostprocessor(GiftAchvListData giftAchvListData) {
        super();
        this.item = giftAchvListData;
    }

    @Override // com.facebook.imagepipeline.request.BasePostprocessor
    public CacheKey getPostprocessorCacheKey() {
        // The key is the MD5 of the item's icon URL plus "-gray", so the grayed bitmap is cached
        // apart from the colored image of that URL.
        String iconUrl = this.item.info.getIconUrl();
        Intrinsics.checkNotNullExpressionValue(iconUrl, "info.iconUrl");
        Pattern urlPattern = WebUrlHelper.URL_PATTERN;
        return new SimpleCacheKey(MD5Utils.md5(iconUrl) + "-gray");
    }

    @Override // com.facebook.imagepipeline.request.BasePostprocessor
    public void process(Bitmap bitmap) {
        // BasePostprocessor copies the source into this bitmap first, so the in-place grayscale
        // leaves the source untouched.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        AppHelper.grayscaleBitmap(bitmap);
    }
}
