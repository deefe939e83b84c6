package drabelor.window;

import kotlin.Metadata;

/**
 * Describes which status to show and where to return; showStatus -1 marks the no-jump case.
 */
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

    public JumpToInfo(int i, boolean z, int i2, int i3) {
        this.showStatus = i;
        this.isNeedBackToTab = z;
        this.backToStatus = i2;
        this.backToView = i3;
    }

    @Override
    public String toString() {
        return "JumpToInfo(showStatus=" + this.showStatus + ", isNeedBackToTab=" + this.isNeedBackToTab + ", backToStatus=" + this.backToStatus + ", backToView=" + this.backToView + ')';
    }

    @Override
    public int hashCode() {
        int i = this.showStatus * 31;
        boolean z = this.isNeedBackToTab;
        if (z) {
            z = true;
        }

        // Standard 31-multiplier hash; the flag contributes 1 when true, 0 when false.
        return ((((i + (z ? 1 : 0)) * 31) + this.backToStatus) * 31) + this.backToView;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof JumpToInfo) && this.showStatus == ((JumpToInfo) obj).showStatus && this.isNeedBackToTab == ((JumpToInfo) obj).isNeedBackToTab && this.backToStatus == ((JumpToInfo) obj).backToStatus && this.backToView == ((JumpToInfo) obj).backToView;
    }
}
