/*
 * Value object that records where a track row sits, for statistics: its item type, its position,
 * the list size and a click kind. Equality and hashing use all four fields, so two beans holding
 * the same values are equal and hash alike.
 */
package app.music.list2;

import app.util.CommonUtils;

public final class MusicStatBean {
    public int itemType;

    public int pos;

    public int total;

    public int clickType;

    /**
     * Mask 15 sets all four bits, so every field starts at 0.
     */
    public MusicStatBean() {
        this(0, 0, 0, 0, 15);
    }

    // The last argument is a bit mask: each set bit resets the matching value to 0.
    public MusicStatBean(int i, int i2, int i3, int i4, int i5) {
        // For example, mask 8 keeps the first three arguments and forces clickType to 0, while
        // mask 5 zeroes itemType and total.
        int itemType = (i5 & 1) != 0 ? 0 : i;
        int pos = (i5 & 2) != 0 ? 0 : i2;
        int total = (i5 & 4) != 0 ? 0 : i3;
        int clickType = (i5 & 8) != 0 ? 0 : i4;
        this.itemType = itemType;
        this.pos = pos;
        this.total = total;
        this.clickType = clickType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof MusicStatBean;
            if (!z) {
                return false;
            }
            if (z) {
                MusicStatBean musicStatBean = (MusicStatBean) obj;
                if (this.itemType != musicStatBean.itemType) {
                    return false;
                }
                if (this.pos != musicStatBean.pos) {
                    return false;
                }
                if (this.total != musicStatBean.total) {
                    return false;
                }
                if (this.clickType != musicStatBean.clickType) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme. Fields 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810;
        // larger values wrap silently on int overflow.
        return (((((this.itemType * 31) + this.pos) * 31) + this.total) * 31) + this.clickType;
    }

    @Override
    public String toString() {
        // Builds the text from each field name and value, and appendAndFinish adds the last value
        // and the closing bracket.
        StringBuilder sb = CommonUtils.newStringBuilder("MusicStatBean(itemType=");
        sb.append(this.itemType);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", clickType=");
        return CommonUtils.appendAndFinish(sb, this.clickType, ')');
    }
}
