/*
 * Immutable value for a rectangle given by x, y, width and height, compared, hashed and printed by
 * all four fields. Zero-filled instances come from the masked constructor, which the no-argument
 * constructor calls.
 */
package app.jaldevik;

import app.util.CommonUtils;

public final class JaldeVikLocationInfo {
    public final int height;
    public final int width;
    public final int x;
    public final int y;

    public JaldeVikLocationInfo() {
        // Mask 15 is binary 1111, so all four bits are set and every field becomes 0 whatever the
        // arguments.
        this(0, 0, 0, 0, 15);
    }

    public JaldeVikLocationInfo(int locX, int locY, int locWidth, int locHeight) {
        this.x = locX;
        this.y = locY;
        this.width = locWidth;
        this.height = locHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JaldeVikLocationInfo)) {
            return false;
        }
        JaldeVikLocationInfo jaldeVikLocationInfo = (JaldeVikLocationInfo) obj;
        if (this.x != jaldeVikLocationInfo.x) {
            return false;
        }
        if (this.y != jaldeVikLocationInfo.y) {
            return false;
        }
        if (this.width != jaldeVikLocationInfo.width) {
            return false;
        }
        return this.height == jaldeVikLocationInfo.height;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31; x=1, y=2, width=3, height=4 gives
        // ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently.
        return ((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("JaldeVikLocationInfo(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        return CommonUtils.appendIntCharToString(builder, this.height, ')');
    }

    // Each set bit of mask replaces the matching argument with 0.
    public JaldeVikLocationInfo(int locX, int locY, int locWidth, int locHeight, int mask) {
        // For example, mask 5 (bits 1 and 4) zeroes x and width while y and height keep their
        // arguments.
        locX = (mask & 1) != 0 ? 0 : locX;
        locY = (mask & 2) != 0 ? 0 : locY;
        locWidth = (mask & 4) != 0 ? 0 : locWidth;
        locHeight = (mask & 8) != 0 ? 0 : locHeight;
        this.x = locX;
        this.y = locY;
        this.width = locWidth;
        this.height = locHeight;
    }
}
