/*
 * Value holder for a join outcome: a result code, a renew value and a type id, each a nullable
 * Integer. Equality and hashing compare all three fields with nulls included, so two results with
 * the same values are equal.
 */
package app.solritix.join;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class JoinResult {
    public final Integer renew;
    public final Integer resCode;
    public final Integer typeId;

    public JoinResult(Integer resCode, Integer renew, Integer typeId) {
        this.resCode = resCode;
        this.renew = renew;
        this.typeId = typeId;
    }

    /**
     * The no-argument form sets all three fields to 0, not null.
     */
    public JoinResult() {
        this(0, 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinResult)) {
            return false;
        }
        JoinResult joinResult = (JoinResult) obj;
        if (!Intrinsics.areEqual(this.resCode, joinResult.resCode) || !Intrinsics.areEqual(this.renew, joinResult.renew) || !Intrinsics.areEqual(this.typeId, joinResult.typeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.resCode;
        // Uses the usual 31 multiplier and counts null as 0; for example (1, 0, 2) gives
        // ((1*31)+0)*31+2 = 963.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.renew;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.typeId;
        int i = 0;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Prints under the name SolriTixJoinRes, not the class name.
        return "SolriTixJoinRes(resCode=" + this.resCode + ", renew=" + this.renew + ", typeId=" + this.typeId + ')';
    }
}
