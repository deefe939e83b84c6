/*
 * Value object for one mode; equality and hashing cover all three fields, so two beans built from
 * the same mode, name and drawable compare equal.
 */
package app.veldelix.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable description of one veldelix mode: its engine mode value, display name and
 * background drawable.
 */
public final class VeldelixModeBean {
    public final int mode;
    public final String name;
    public final int modeDrawableResId;

    public VeldelixModeBean(int mode, String name, int modeDrawableResId) {
        this.mode = mode;
        this.name = name;
        this.modeDrawableResId = modeDrawableResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldelixModeBean)) {
            return false;
        }
        VeldelixModeBean veldelixModeBean = (VeldelixModeBean) obj;
        // The name is compared with Intrinsics.areEqual, which also counts two null names as
        // equal.
        return this.mode == veldelixModeBean.mode && Intrinsics.areEqual(this.name, veldelixModeBean.name) && this.modeDrawableResId == veldelixModeBean.modeDrawableResId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded with 31: for mode 2, name hash h and drawable id
        // d the result is (2 * 31 + h) * 31 + d.
        return (this.mode * 31 + this.name.hashCode()) * 31 + this.modeDrawableResId;
    }

    @Override
    public String toString() {
        return "VeldelixModeBean(mode=" + this.mode + ", name=" + this.name + ", modeDrawableResId=" + this.modeDrawableResId + ')';
    }
}
