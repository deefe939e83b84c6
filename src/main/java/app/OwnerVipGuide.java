package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room VIP card guide bubble for the owner (VipComponent queues it as "owner"), whose gravity may
 * be defaulted by the caller. The label is never taken from the argument.
 */
public final class OwnerVipGuide extends RoomVipGuideBubble {
    public final String type;
    public final int gravity;
    public final String label;

    // Bit 2 of defaultsMask means "gravity not given": it then falls back to 0.
    public OwnerVipGuide(String type, int gravity, String label, int defaultsMask) {
        // The same defaulted gravity goes to the superclass and to the field, so both report the
        // same value. With defaultsMask 2 and gravity 5, both store 0.
        super(type, (defaultsMask & 2) != 0 ? 0 : gravity, null);
        if ((defaultsMask & 2) != 0) {
            gravity = 0;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.gravity = gravity;
        this.label = null;
    }

    @Override // app.RoomVipGuideBubble
    public String getLabel() {
        return this.label;
    }

    @Override // app.RoomVipGuideBubble
    public int getGravity() {
        return this.gravity;
    }

    @Override // app.RoomVipGuideBubble
    public String getRole() {
        return this.type;
    }
}
