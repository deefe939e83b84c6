/*
 * Holds bottom-bar styling: a font color and icon URLs for the index, more-function, message, mine
 * and moment tabs, in plain and selected forms, plus a slide form for two of the tabs. Every
 * constructor leaves all thirteen fields null, so values appear only through later writes to the
 * public fields. equals, hashCode and toString all walk the same thirteen fields in the same
 * order, which keeps equal objects at equal hashes.
 */
package app.main.content2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 底部栏配置
 */
public final class BottomBarConfig {

    public String fontColor;
    public String indexUrl;
    public String indexSelectUrl;
    public String indexSlideUrl;
    public String moreFunctionUrl;
    public String moreFunctionSelectUrl;
    public String messageUrl;
    public String messageSelectUrl;
    public String mineUrl;
    public String mineSelectUrl;
    public String momentUrl;
    public String momentSelectUrl;
    public String momentSlideUrl;

    /**
     * None of the arguments reach the object: new BottomBarConfig("#fff", ..., 0) equals new
     * BottomBarConfig() and hashes to 0 until a field is assigned.
     */
    public BottomBarConfig(String fontColor, String indexUrl, String indexSelectUrl, String indexSlideUrl,
            String moreFunctionUrl, String moreFunctionSelectUrl, String messageUrl, String messageSelectUrl,
            String mineUrl, String mineSelectUrl, String momentUrl, String momentSelectUrl, String momentSlideUrl,
            int defaultMask) {
        // 参数不使用，所有字段均置为 null
        this.fontColor = null;
        this.indexUrl = null;
        this.indexSelectUrl = null;
        this.indexSlideUrl = null;
        this.moreFunctionUrl = null;
        this.moreFunctionSelectUrl = null;
        this.messageUrl = null;
        this.messageSelectUrl = null;
        this.mineUrl = null;
        this.mineSelectUrl = null;
        this.momentUrl = null;
        this.momentSelectUrl = null;
        this.momentSlideUrl = null;
    }

    public BottomBarConfig() {
        // Delegates with all-null strings, so the result is the same as from any other call of the
        // full constructor.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null; the class is final, so no subclass can make the comparison
        // one-sided.
        if (!(o instanceof BottomBarConfig)) {
            return false;
        }
        BottomBarConfig other = (BottomBarConfig) o;
        // Intrinsics.areEqual treats two nulls as equal and null against a string as unequal,
        // otherwise calling equals; the first differing field ends the check with false.
        if (!Intrinsics.areEqual(fontColor, other.fontColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(indexUrl, other.indexUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(indexSelectUrl, other.indexSelectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(indexSlideUrl, other.indexSlideUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(moreFunctionUrl, other.moreFunctionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(moreFunctionSelectUrl, other.moreFunctionSelectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageUrl, other.messageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageSelectUrl, other.messageSelectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(mineUrl, other.mineUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(mineSelectUrl, other.mineSelectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentUrl, other.momentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentSelectUrl, other.momentSelectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentSlideUrl, other.momentSlideUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its String hash, or 0 when null, and the running total is then
        // multiplied by 31, wrapping on int overflow; a config whose only set field is fontColor
        // "a" (hash 97) gets 97 multiplied by 31 twelve times.
        int result = (fontColor == null ? 0 : fontColor.hashCode()) * 31;
        result = (result + (indexUrl == null ? 0 : indexUrl.hashCode())) * 31;
        result = (result + (indexSelectUrl == null ? 0 : indexSelectUrl.hashCode())) * 31;
        result = (result + (indexSlideUrl == null ? 0 : indexSlideUrl.hashCode())) * 31;
        result = (result + (moreFunctionUrl == null ? 0 : moreFunctionUrl.hashCode())) * 31;
        result = (result + (moreFunctionSelectUrl == null ? 0 : moreFunctionSelectUrl.hashCode())) * 31;
        result = (result + (messageUrl == null ? 0 : messageUrl.hashCode())) * 31;
        result = (result + (messageSelectUrl == null ? 0 : messageSelectUrl.hashCode())) * 31;
        result = (result + (mineUrl == null ? 0 : mineUrl.hashCode())) * 31;
        result = (result + (mineSelectUrl == null ? 0 : mineSelectUrl.hashCode())) * 31;
        result = (result + (momentUrl == null ? 0 : momentUrl.hashCode())) * 31;
        result = (result + (momentSelectUrl == null ? 0 : momentSelectUrl.hashCode())) * 31;
        // The last field is added without a final multiplication, so an all-null config hashes to
        // 0.
        return result + (momentSlideUrl == null ? 0 : momentSlideUrl.hashCode());
    }

    @Override
    public String toString() {
        // For a fresh instance this yields "BottomBarConfig(fontColor=null, indexUrl=null, ...,
        // momentSlideUrl=null)", since StringBuilder appends null strings as the text null.
        return new StringBuilder("BottomBarConfig(fontColor=").append(fontColor).append(", indexUrl=").append(indexUrl)
                .append(", indexSelectUrl=").append(indexSelectUrl).append(", indexSlideUrl=").append(indexSlideUrl)
                .append(", moreFunctionUrl=").append(moreFunctionUrl).append(", moreFunctionSelectUrl=")
                .append(moreFunctionSelectUrl).append(", messageUrl=").append(messageUrl)
                .append(", messageSelectUrl=").append(messageSelectUrl).append(", mineUrl=").append(mineUrl)
                .append(", mineSelectUrl=").append(mineSelectUrl).append(", momentUrl=").append(momentUrl)
                .append(", momentSelectUrl=").append(momentSelectUrl).append(", momentSlideUrl=")
                .append(momentSlideUrl).append(')').toString();
    }
}
