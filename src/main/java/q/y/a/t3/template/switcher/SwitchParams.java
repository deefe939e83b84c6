/*
 * Value object that describes a switch from one method id to another, with a reason code and an
 * optional extra object. equals, hashCode and toString each cover all four fields, so two switches
 * with the same ids and reason and equal extras compare equal and hash alike.
 */
package q.y.a.t3.template.switcher;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class SwitchParams {
    public final int preMethodId;
    public final int newMethodId;
    public final int reason;
    public final Object extra;

    public SwitchParams(int preMethodId, int newMethodId, int reason, Object extra) {
        this.preMethodId = preMethodId;
        this.newMethodId = newMethodId;
        this.reason = reason;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchParams)) {
            return false;
        }
        SwitchParams switchParams = (SwitchParams) obj;
        if (this.preMethodId != switchParams.preMethodId) {
            return false;
        }
        if (this.newMethodId != switchParams.newMethodId) {
            return false;
        }
        if (this.reason != switchParams.reason) {
            return false;
        }
        // extra is compared null-safely through its own equals. Two null extras are equal, and
        // extras without their own equals compare by identity.
        return Intrinsics.areEqual(this.extra, switchParams.extra);
    }

    @Override
    public int hashCode() {
        // Worked example: preMethodId 1, newMethodId 2 and reason 3 give ((1*31+2)*31+3)*31 =
        // 31806 before the extra's hash is added; a null extra adds 0.
        int result = ((((this.preMethodId * 31) + this.newMethodId) * 31) + this.reason) * 31;
        Object extra = this.extra;
        return result + (extra == null ? 0 : extra.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("SwitchParams(preMethodId=");
        builder.append(this.preMethodId);
        builder.append(", newMethodId=");
        builder.append(this.newMethodId);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", extra=");
        // The extra is printed through its own toString, or as null when absent.
        builder.append(this.extra);
        builder.append(')');
        return builder.toString();
    }
}
