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
import q.main.sdk.util.UrlHelper;

/**
 * Greys the icon of an achievement that is not fully lit.
 */
@Metadata
public final class GrayIconPostprocessor extends BasePostprocessor {
    public final GiftAchvListData item;

    public GrayIconPostprocessor(GiftAchvListData giftAchvListData) {
        super();
        this.item = giftAchvListData;
    }

    @Override // com.facebook.imagepipeline.request.BasePostprocessor
    public CacheKey a() {
        // Cache key is the URL key plus "-gray", so the grey copy is cached apart from the
        // coloured icon of the same URL.
        String iconUrl = this.item.info.getIconUrl();
        Intrinsics.checkNotNullExpressionValue(iconUrl, "info.iconUrl");
        Pattern urlPattern = UrlHelper.URL_PATTERN;
        return new SimpleCacheKey(MD5Utils.md5(iconUrl) + "-gray");
    }

    @Override // com.facebook.imagepipeline.request.BasePostprocessor
    public void d(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Modifies the bitmap in place.
        AppHelper.grayscaleBitmap(bitmap);
    }
}
