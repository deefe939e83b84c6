/*
 * Holds the shared fields of one moment row in a recycler list: poster uid, moment id, publish
 * date parts, text, topic, city, and like and comment state. It also turns the like and comment
 * counts into short display text. Subclasses supply the item type through BaseItemData. After
 * construction, setters can change the two date-visibility flags and the like, animation and count
 * fields, while the identity and content fields stay fixed.
 */
package com.yy.huanju.moment.contactmoment.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import java.util.Locale;

import app.apm.util.AppUtils2;

import solrilin.AppUtils;

@Metadata
public abstract class BaseMomentData implements BaseItemData {

    private final String publishDay;

    private boolean isYearVisible;

    private boolean isLiked;

    /**
     * Every String parameter must be non-null; a null one makes the Intrinsics check throw before
     * any field is assigned.
     */
    public BaseMomentData(int uid, long momentId, String publishDay, String publishMonth, String publishYear, boolean isDateVisible, boolean isYearVisible, String momentContent, long momentTopicId, String momentTopic, String momentCity, boolean isLiked, boolean needLikeAnim, int likeCount, int commentCount) {
        Intrinsics.checkNotNullParameter(publishDay, "publishDay");
        Intrinsics.checkNotNullParameter(publishMonth, "publishMonth");
        Intrinsics.checkNotNullParameter(publishYear, "publishYear");
        Intrinsics.checkNotNullParameter(momentContent, "momentContent");
        Intrinsics.checkNotNullParameter(momentTopic, "momentTopic");
        Intrinsics.checkNotNullParameter(momentCity, "momentCity");
        this.uid = uid;
        this.momentId = momentId;
        this.publishDay = publishDay;
        this.publishMonth = publishMonth;
        this.publishYear = publishYear;
        this.isDateVisible = isDateVisible;
        this.isYearVisible = isYearVisible;
        this.momentContent = momentContent;
        this.momentTopicId = momentTopicId;
        this.momentTopic = momentTopic;
        this.momentCity = momentCity;
        this.isLiked = isLiked;
        this.needLikeAnim = needLikeAnim;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
    }

    // Fills in defaults for the parameters whose bits are set in the mask.
    public BaseMomentData(int uid, long momentId, String publishDay, String publishMonth, String publishYear, boolean isDateVisible, boolean isYearVisible, String momentContent, long momentTopicId, String momentTopic, String momentCity, boolean isLiked, boolean needLikeAnim, int likeCount, int commentCount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 << i stands for the i-th parameter, counting uid as 0, so mask 5 resets uid to 0
        // and publishDay to an empty string and keeps the rest as passed. Defaults replace the
        // passed values before the main constructor's null checks run.
        this((mask & 1) != 0 ? 0 : uid, (mask & 2) != 0 ? 0L : momentId, (mask & 4) != 0 ? "" : publishDay, (mask & 8) != 0 ? "" : publishMonth, (mask & 16) != 0 ? "" : publishYear, (mask & 32) != 0 ? false : isDateVisible, (mask & 64) != 0 ? false : isYearVisible, (mask & 128) != 0 ? "" : momentContent, (mask & 256) != 0 ? 0L : momentTopicId, (mask & 512) != 0 ? "" : momentTopic, (mask & 1024) != 0 ? "" : momentCity, (mask & 2048) != 0 ? false : isLiked, (mask & 4096) != 0 ? false : needLikeAnim, (mask & 8192) != 0 ? 0 : likeCount, (mask & 16384) != 0 ? 0 : commentCount);
    }

    public BaseMomentData() {
        // Mask 32767 sets all fifteen low bits, so every null or zero passed here is replaced, and
        // the object holds only empty strings, zeros and false.
        this(0, 0L, null, null, null, false, false, null, 0L, null, null, false, false, 0, 0, 32767, null);
    }

    // Counts of 10000 and more are shown in units of ten thousand with a "w" suffix.
    private final String getDisplayCount(int count) {
        // Zero and negative counts skip both branches and fall through to "0".
        if (count > 0) {
            if (count < 10000) {
                return String.valueOf(count);
            }
            try {
                Intrinsics.checkNotNullExpressionValue(Locale.ENGLISH, "ENGLISH");
                // Integer division drops the last three digits before scaling, so the value is
                // truncated, not rounded: 12345 gives 12, then 1.2, so "1.2w"; 10000 gives "1.0w"
                // and 19999 gives "1.9w". The English locale keeps the decimal mark a dot.
                return AppUtils.formatLocaleString(Locale.ENGLISH, "%.1f", ((float) (count / 1000)) / 10.0f) + "w";
            } catch (Exception ignored) {
            }
        }
        // Also reached when formatting throws, so a failure shows "0" instead of the real count.
        return "0";
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final String getMomentCity() {
        return this.momentCity;
    }

    public final String getMomentContent() {
        return this.momentContent;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    public final String getMomentTopic() {
        return this.momentTopic;
    }

    public final long getMomentTopicId() {
        return this.momentTopicId;
    }

    public final boolean getNeedLikeAnim() {
        return this.needLikeAnim;
    }

    public final String getPublishDay() {
        return this.publishDay;
    }

    public final String getPublishMonth() {
        return this.publishMonth;
    }

    public final String getPublishYear() {
        return this.publishYear;
    }

    public final int getUid() {
        return this.uid;
    }

    public final boolean isDateVisible() {
        return this.isDateVisible;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final boolean isToday() {
        // Exact text comparison with a string resource, so this is true only when publishDay was
        // filled with that same resource text in the current locale.
        return Intrinsics.areEqual(this.publishDay, AppUtils2.getString(R.string.avd));
    }

    public final boolean isYearVisible() {
        return this.isYearVisible;
    }

    public final void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public final void setDateVisible(boolean isDateVisible) {
        this.isDateVisible = isDateVisible;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Only flips the flag; likeCount is a separate field and is not adjusted here.
     */
    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final void setNeedLikeAnim(boolean needLikeAnim) {
        this.needLikeAnim = needLikeAnim;
    }

    public final void setYearVisible(boolean isYearVisible) {
        this.isYearVisible = isYearVisible;
    }

    public final String getCommentCountText() {
        return getDisplayCount(this.commentCount);
    }

    public final String getLikeCountText() {
        return getDisplayCount(this.likeCount);
    }

    private final int uid;

    private final long momentId;

    private final String publishMonth;

    private final String publishYear;

    private boolean isDateVisible;

    private final String momentContent;

    private final long momentTopicId;

    private final String momentTopic;

    private final String momentCity;

    private boolean needLikeAnim;

    private int likeCount;

    private int commentCount;
}
