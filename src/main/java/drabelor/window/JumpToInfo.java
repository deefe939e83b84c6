/*
 * Immutable description of how a floating view should open and where it goes back to.
 * DrabeLorManager reads showStatus to pick a view constructor. Equality and hashing cover all four
 * fields.
 */
package drabelor.window;

import kotlin.Metadata;

@Metadata
public final class JumpToInfo {
    public final int showStatus;
    public final boolean isNeedBackToTab;
    public final int backToStatus;
    public final int backToView;

    /**
     * Defaults: showStatus -1 and backToStatus -1, no tab return, backToView 0. DrabeLorManager
     * checks showStatus -1 to pick the one-argument view constructor.
     */
    public JumpToInfo() {
        this(-1, false, -1, 0);
    }

    /**
     * No ranges are checked. Any status, including -1, is stored as given.
     */
    public JumpToInfo(int status, boolean needBackToTab, int backStatus, int backView) {
        this.showStatus = status;
        this.isNeedBackToTab = needBackToTab;
        this.backToStatus = backStatus;
        this.backToView = backView;
    }

    @Override
    public String toString() {
        return "JumpToInfo(showStatus=" + this.showStatus + ", isNeedBackToTab=" + this.isNeedBackToTab + ", backToStatus=" + this.backToStatus + ", backToView=" + this.backToView + ')';
    }

    @Override
    public int hashCode() {
        // True counts as 1 and false as 0. Example: the defaults (-1, false, -1, 0) give -31, then
        // -31*31 = -961, plus -1 is -962, times 31 is -29822, plus 0 is -29822.
        int statusHash = this.showStatus * 31;
        boolean needBackToTab = this.isNeedBackToTab;
        if (needBackToTab) {
            needBackToTab = true;
        }

        return ((((statusHash + (needBackToTab ? 1 : 0)) * 31) + this.backToStatus) * 31) + this.backToView;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The fields are compared in order, and the first mismatch ends the check.
        return (obj instanceof JumpToInfo) && this.showStatus == ((JumpToInfo) obj).showStatus && this.isNeedBackToTab == ((JumpToInfo) obj).isNeedBackToTab && this.backToStatus == ((JumpToInfo) obj).backToStatus && this.backToView == ((JumpToInfo) obj).backToView;
    }
}
