package app.deeplink.handler;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * One handler failure: a reason code and the query parameter that caused it.
 */
public final class DeepLinkFailure {
    public final int reason;
    public final String paramKey;
    public final String paramValue;

    public DeepLinkFailure(int i, String str, String str2) {
        this.reason = i;
        this.paramKey = str;
        this.paramValue = str2;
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
        // Compares all three fields; the key and value may be null.
        return this.reason == deepLinkFailure.reason && Intrinsics.areEqual(this.paramKey, deepLinkFailure.paramKey) && Intrinsics.areEqual(this.paramValue, deepLinkFailure.paramValue);
    }

    @Override
    public int hashCode() {
        // Combines the hash with paramKey, starting from reason*31, then adds the paramValue hash;
        // null adds 0.
        int f0 = CommonUtils.combineHash(this.paramKey, this.reason * 31, 31);
        String str = this.paramValue;
        return f0 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed name is DeepLinkFailureResult, not the class name.
        StringBuilder O2 = CommonUtils.newBuilder("DeepLinkFailureResult(reason=");
        O2.append(this.reason);
        O2.append(", paramKey=");
        O2.append(this.paramKey);
        O2.append(", paramValue=");
        return CommonUtils.appendAndBuild(O2, this.paramValue, ')');
    }
}
