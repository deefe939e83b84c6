/*
 * Fresco postprocessor that GiftDelegate applies to gift detail icons that are not lighted. It
 * grays the bitmap in place under a cache key derived from the icon URL, so the gray result is
 * cached separately from the colored image.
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
import q.y.a.v2.prinolia.data.UserGiftAchvDetailData;
import q.y.a.v2.prinolia.data.UserGiftAchvDetailInfoData;
import chat.message.inbox.TextLinkifier.WebUrlHelper;

@Metadata
public final class AchievementGrayPostprocessor extends BasePostprocessor {
    public final UserGiftAchvDetailInfoData item;

    public AchievementGrayPostprocessor(UserGiftAchvDetailInfoData userGiftAchvDetailInfoData) {
        super();
        this.item = userGiftAchvDetailInfoData;
    }

    @Override // com.facebook.imagepipeline.request.BasePostprocessor
    public CacheKey getPostprocessorCacheKey() {
        StringBuilder sb = new StringBuilder();
        UserGiftAchvDetailData userGiftAchvDetailData = this.item.userGiftAchvDetailData;
        String iconUrl;
        if (userGiftAchvDetailData != null) {
            iconUrl = userGiftAchvDetailData.detailInfo.getIconUrl();
            Intrinsics.checkNotNullExpressionValue(iconUrl, "info.iconUrl");
        } else {
            iconUrl = null;
        }
        Pattern urlPattern = WebUrlHelper.URL_PATTERN;
        sb.append(MD5Utils.md5(iconUrl));
        sb.append("-gray");
        return new SimpleCacheKey(sb.toString());
    }

    @Override // com.facebook.imagepipeline.request.BasePostprocessor
    public void process(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        AppHelper.grayscaleBitmap(bitmap);
    }
}
