/*
 * Value object that records why a deep link handler failed: a reason code plus the name and value
 * of the offending parameter. equals, hashCode and toString cover all three fields, and both
 * strings may be null.
 */
package app.deeplink.handler;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkFailure {
    public final int reason;
    public final String paramKey;
    public final String paramValue;

    public DeepLinkFailure(int reasonCode, String key, String value) {
        this.reason = reasonCode;
        this.paramKey = key;
        this.paramValue = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkFailure)) {
            return false;
        }
        DeepLinkFailure deepLinkFailure = (DeepLinkFailure) obj;
        // Intrinsics.areEqual counts two nulls as equal, so failures with null keys or values can
        // still compare equal.
        return this.reason == deepLinkFailure.reason && Intrinsics.areEqual(this.paramKey, deepLinkFailure.paramKey) && Intrinsics.areEqual(this.paramValue, deepLinkFailure.paramValue);
    }

    @Override
    public int hashCode() {
        // Starts from reason * 31, combines paramKey through CommonUtils.combineHash with
        // multiplier 31, then adds paramValue's hash, or 0 when it is null.
        int f0 = CommonUtils.combineHash(this.paramKey, this.reason * 31, 31);
        String value = this.paramValue;
        return f0 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text begins with the prefix "DeepLinkFailureResult(reason=", followed by each field
        // and a closing ')'.
        StringBuilder builder = CommonUtils.newBuilder("DeepLinkFailureResult(reason=");
        builder.append(this.reason);
        builder.append(", paramKey=");
        builder.append(this.paramKey);
        builder.append(", paramValue=");
        return CommonUtils.appendAndBuild(builder, this.paramValue, ')');
    }
}
