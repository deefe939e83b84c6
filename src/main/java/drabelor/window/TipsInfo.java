/*
 * Immutable description of a tip: a status, a message and four display flags. The constructor
 * takes a bitmask that replaces chosen arguments with defaults before any null check. equals and
 * hashCode both cover all six fields.
 */
package drabelor.window;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class TipsInfo {

    public final int status;
    public final CharSequence message;
    public final boolean isShowLoading;
    public final boolean isShowPutAway;
    public final boolean isTipsNeedClick;
    public final boolean isShowTimeSet;

    /**
     * defaultsMask bits select defaults: 2 sets the message to "", 4 sets showLoading to false, 8
     * sets showPutAway to true, 16 sets tipsNeedClick to false, and 32 sets showTimeSet to true.
     * Bit 1 is never read, so tipsStatus is always used as passed. Example: a mask of 10 (2|8)
     * gives an empty message and showPutAway true, while the other flags keep their arguments.
     */
    public TipsInfo(int tipsStatus, CharSequence tipsMessage, boolean showLoading, boolean showPutAway, boolean tipsNeedClick, boolean showTimeSet, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            tipsMessage = "";
        }
        showLoading = (defaultsMask & 4) != 0 ? false : showLoading;
        showPutAway = (defaultsMask & 8) != 0 ? true : showPutAway;
        tipsNeedClick = (defaultsMask & 16) != 0 ? false : tipsNeedClick;
        showTimeSet = (defaultsMask & 32) == 0 ? showTimeSet : true;
        // This runs after the defaults are applied, so a null message is accepted when bit 2 is
        // set.
        Intrinsics.checkNotNullParameter(tipsMessage, "message");
        this.status = tipsStatus;
        this.message = tipsMessage;
        this.isShowLoading = showLoading;
        this.isShowPutAway = showPutAway;
        this.isTipsNeedClick = tipsNeedClick;
        this.isShowTimeSet = showTimeSet;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("TipsInfo(status=");
        newBuilderStr.append(this.status);
        newBuilderStr.append(", message=");
        newBuilderStr.append(this.message);
        newBuilderStr.append(", isShowLoading=");
        newBuilderStr.append(this.isShowLoading);
        newBuilderStr.append(", isShowPutAway=");
        newBuilderStr.append(this.isShowPutAway);
        newBuilderStr.append(", isTipsNeedClick=");
        newBuilderStr.append(this.isTipsNeedClick);
        newBuilderStr.append(", isShowTimeSet=");
        newBuilderStr.append(this.isShowTimeSet);
        newBuilderStr.append(')');
        return newBuilderStr.toString();
    }

    /**
     * Standard 31-multiplier chain, with each boolean counted as 1 or 0. Example: status 1,
     * message "" (hash 0) and all flags false give 31, then 31, then (31*31)*31 = 29791, then
     * 923521, then 28629151, and the final false adds 0.
     */
    @Override
    public int hashCode() {
        int hashCode = this.status * 31;
        int hashCode2 = this.message.hashCode() + hashCode;
        boolean showLoading = this.isShowLoading;
        if (showLoading) {
            showLoading = true;
        }
        int afterLoading = ((hashCode2 * 31) + (showLoading ? 1 : 0)) * 31;
        boolean showPutAway = this.isShowPutAway;
        if (showPutAway) {
            showPutAway = true;
        }
        int afterPutAway = (afterLoading + (showPutAway ? 1 : 0)) * 31;
        boolean tipsNeedClick = this.isTipsNeedClick;
        if (tipsNeedClick) {
            tipsNeedClick = true;
        }
        int afterNeedClick = (afterPutAway + (tipsNeedClick ? 1 : 0)) * 31;
        return afterNeedClick + (this.isShowTimeSet ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipsInfo)) {
            return false;
        }
        if (this.status != ((TipsInfo) obj).status) {
            return false;
        }
        // Messages are compared with equals, so the CharSequence types decide the result. A String
        // never equals a non-String with the same text.
        if (!Intrinsics.areEqual(this.message, ((TipsInfo) obj).message)) {
            return false;
        }
        if (this.isShowLoading != ((TipsInfo) obj).isShowLoading) {
            return false;
        }
        if (this.isShowPutAway != ((TipsInfo) obj).isShowPutAway) {
            return false;
        }
        if (this.isTipsNeedClick != ((TipsInfo) obj).isTipsNeedClick) {
            return false;
        }
        // The last flag decides the result only when every earlier field matched.
        return this.isShowTimeSet == ((TipsInfo) obj).isShowTimeSet;
    }
}
