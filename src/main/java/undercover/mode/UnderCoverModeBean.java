/*
 * Immutable value that pairs a game mode number with the drawable id shown for it. Equality and
 * hash both use both fields, so two beans match only when mode and icon agree.
 */
package undercover.mode;

import common.util.text.log.StringBuilderUtils;

public final class UnderCoverModeBean {
    public final int mode;
    public final int iconResId;

    public UnderCoverModeBean(int modeType, int iconRes) {
        this.mode = modeType;
        this.iconResId = iconRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnderCoverModeBean)) {
            return false;
        }
        UnderCoverModeBean underCoverModeBean = (UnderCoverModeBean) obj;
        if (this.mode != underCoverModeBean.mode) {
            return false;
        }
        return this.iconResId == underCoverModeBean.iconResId;
    }

    @Override
    public int hashCode() {
        // Example: mode 2 with icon 7 hashes to 2*31+7 = 69.
        return (this.mode * 31) + this.iconResId;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtils.newBuilder("UnderCoverModeBean(mode=");
        builder.append(this.mode);
        builder.append(", iconResId=");
        return StringBuilderUtils.appendAndToString(builder, this.iconResId, ')');
    }
}
