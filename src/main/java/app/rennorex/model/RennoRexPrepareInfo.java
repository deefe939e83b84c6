/*
 * Immutable value of three round and life counts, built either from explicit values or with
 * defaults chosen by a bit mask. Equality, hash and text form all use the three fields in the
 * order totalRound, totalLife, singleRound.
 */
package app.rennorex.model;

import kotlin.Metadata;

@Metadata
public final class RennoRexPrepareInfo {
    public final int singleRound;

    public final int totalLife;

    public final int totalRound;

    /**
     * Mask 7 sets all three bits, so this yields totalRound 12, totalLife 2 and singleRound 50.
     */
    public RennoRexPrepareInfo() {
        this(0, 0, 0, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RennoRexPrepareInfo)) {
            return false;
        }
        RennoRexPrepareInfo rennoRexPrepareInfo = (RennoRexPrepareInfo) obj;
        return this.totalRound == rennoRexPrepareInfo.totalRound
                && this.totalLife == rennoRexPrepareInfo.totalLife
                && this.singleRound == rennoRexPrepareInfo.singleRound;
    }

    @Override
    public int hashCode() {
        // With the defaults this gives (12 * 31 + 2) * 31 + 50 = 374 * 31 + 50 = 11644.
        return (((this.totalRound * 31) + this.totalLife) * 31) + this.singleRound;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RennoRexPrepareInfo(totalRound=");
        sb.append(this.totalRound);
        sb.append(", totalLife=");
        sb.append(this.totalLife);
        sb.append(", singleRound=");
        sb.append(this.singleRound);
        sb.append(')');
        return sb.toString();
    }

    public RennoRexPrepareInfo(int totalRound, int totalLife, int singleRound) {
        this.totalRound = totalRound;
        this.totalLife = totalLife;
        this.singleRound = singleRound;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public RennoRexPrepareInfo(int totalRound, int totalLife, int singleRound, int defaultMask) {
        // Bit 1 selects totalRound, bit 2 totalLife and bit 4 singleRound. For example, mask 5
        // keeps the given totalLife but uses 12 and 50 for the other two, whatever values were
        // passed for them.
        this((defaultMask & 1) != 0 ? 12 : totalRound, (defaultMask & 2) != 0 ? 2 : totalLife, (defaultMask & 4) != 0 ? 50 : singleRound);
    }
}
