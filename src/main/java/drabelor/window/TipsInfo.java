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
     * Mask bits: 2 message "", 4 loading false, 8 put-away true, 16 click false, 32 time-set true.
     * Example: mask 6 keeps the given status and put-away, clears message and loading.
     */
    public TipsInfo(int i, CharSequence charSequence, boolean z, boolean z2, boolean z3, boolean z4, int i2) {
        if ((i2 & 2) != 0) {
            charSequence = "";
        }
        z = (i2 & 4) != 0 ? false : z;
        z2 = (i2 & 8) != 0 ? true : z2;
        z3 = (i2 & 16) != 0 ? false : z3;
        z4 = (i2 & 32) == 0 ? z4 : true;
        // Runs after the defaults are applied, so a null message is accepted only when bit 2 is
        // set.
        Intrinsics.checkNotNullParameter(charSequence, "message");
        this.status = i;
        this.message = charSequence;
        this.isShowLoading = z;
        this.isShowPutAway = z2;
        this.isTipsNeedClick = z3;
        this.isShowTimeSet = z4;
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

    @Override
    public int hashCode() {
        int hashCode = this.status * 31;
        // Message hash uses the CharSequence's own hashCode; equality of different CharSequence
        // types follows their equals.
        int hashCode2 = this.message.hashCode() + hashCode;
        boolean z = this.isShowLoading;
        if (z) {
            z = true;
        }
        // Each flag adds 1 when true, then the running value is multiplied by 31.
        int i = ((hashCode2 * 31) + (z ? 1 : 0)) * 31;
        boolean z2 = this.isShowPutAway;
        if (z2) {
            z2 = true;
        }
        int i2 = (i + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.isTipsNeedClick;
        if (z3) {
            z3 = true;
        }
        int i3 = (i2 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.isShowTimeSet;
        return i3 + (z4 ? 1 : 0);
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
        return this.isShowTimeSet == ((TipsInfo) obj).isShowTimeSet;
    }
}
