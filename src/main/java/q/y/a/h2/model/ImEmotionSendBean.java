/*
 * Payload for sending an emotion: its URL plus pixel width and height, compared on all three. Both
 * EmojiListener and ImSayHiEmotionListener take it.
 */
package q.y.a.h2.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class ImEmotionSendBean {
    public final int height;
    /**
     * Only the URL can change after construction; width and height are final.
     */
    public String emotionUrl;
    public final int width;

    public ImEmotionSendBean(String emotionUrl, int width, int height) {
        Intrinsics.checkNotNullParameter(emotionUrl, "emotionUrl");
        this.emotionUrl = emotionUrl;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImEmotionSendBean)) {
            return false;
        }
        ImEmotionSendBean imEmotionSendBean = (ImEmotionSendBean) obj;
        return Intrinsics.areEqual(this.emotionUrl, imEmotionSendBean.emotionUrl) && this.width == imEmotionSendBean.width && this.height == imEmotionSendBean.height;
    }

    public int hashCode() {
        // This computes (urlHash*31 + width)*31 + height. For example, a URL hash of 1 with width
        // 100 and height 50 gives (31+100)*31+50 = 4111.
        return (((this.emotionUrl.hashCode() * 31) + this.width) * 31) + this.height;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder("ImEmotionSendBean(emotionUrl=");
        sb.append(this.emotionUrl);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return CommonUtils.appendIntCharTwo(sb, this.height, ')');
    }
}
