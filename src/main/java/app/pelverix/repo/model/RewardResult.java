/*
 * Immutable value pairing a result code with the next sign-in timestamp, compared and hashed on
 * both fields.
 */
package app.pelverix.repo.model;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class RewardResult {

    public final int resCode;
    public final long nextSignInTs;

    public RewardResult(int i, long j) {
        this.resCode = i;
        this.nextSignInTs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardResult)) {
            return false;
        }
        RewardResult other = (RewardResult) obj;
        if (this.resCode != other.resCode) {
            return false;
        }
        return this.nextSignInTs == other.nextSignInTs;
    }

    public final int hashCode() {
        int i = this.resCode;
        // Hash is resCode * 31 plus Long.hashCode(nextSignInTs); for example, resCode 1 with
        // timestamp 0 gives 31.
        return Long.hashCode(this.nextSignInTs) + (i * 31);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("RewardResult(resCode=");
        sb.append(this.resCode);
        sb.append(", nextSignInTs=");
        return CommonUtils.appendLongCharTwo(sb, this.nextSignInTs, ')');
    }
}
