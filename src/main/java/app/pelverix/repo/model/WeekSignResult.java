/*
 * Result of fetching the week-sign configuration: a result code, the next sign-in timestamp and a
 * config that may be null. Equality and hash cover all three fields.
 */
package app.pelverix.repo.model;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WeekSignResult {

    public final int resCode;
    /**
     * Not final, so it can be changed after construction, which then alters equals and hashCode.
     */
    public long nextSignInTs;
    public final WeekSignConfig signConfig;

    public WeekSignResult(int i, long j, WeekSignConfig signConfig) {
        this.resCode = i;
        this.nextSignInTs = j;
        this.signConfig = signConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekSignResult)) {
            return false;
        }
        WeekSignResult other = (WeekSignResult) obj;
        if (this.resCode != other.resCode) {
            return false;
        }
        if (this.nextSignInTs != other.nextSignInTs) {
            return false;
        }
        return Intrinsics.areEqual(this.signConfig, other.signConfig);
    }

    public final int hashCode() {
        int i = this.resCode;
        int hashCode = (Long.hashCode(this.nextSignInTs) + (i * 31)) * 31;
        WeekSignConfig weekSignConfig = this.signConfig;
        // A null config adds 0; for example, resCode 1 with timestamp 0 and no config gives (0 +
        // 31) * 31 = 961.
        return hashCode + (weekSignConfig == null ? 0 : weekSignConfig.hashCode());
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("WeekSignResult(resCode=");
        sb.append(this.resCode);
        sb.append(", nextSignInTs=");
        sb.append(this.nextSignInTs);
        sb.append(", signConfig=");
        sb.append(this.signConfig);
        sb.append(')');
        return sb.toString();
    }
}
