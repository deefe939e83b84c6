/*
 * Immutable value holding the outcome of an acoustic engine initialization: whether it succeeded
 * and two elapsed times. It can be built directly or copied from a
 * BigoAcousticSdkEngine.InitResult. Equality, hashing and the text form all cover the three
 * fields.
 */
package app.privero;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.mobile.acoustic.BigoAcousticSdkEngine;

@Metadata
public final class InitResult {
    public final boolean success;
    public final long bigonnTime;
    public final long engineTime;

    public InitResult(boolean success, long bigonnTime, long engineTime) {
        this.success = success;
        this.bigonnTime = bigonnTime;
        this.engineTime = engineTime;
    }

    /**
     * bigonnTime comes from bigonnCostMs and engineTime from nativeCostMs; a null result throws
     * before any field is read.
     */
    public InitResult(BigoAcousticSdkEngine.InitResult initResult) {
        Intrinsics.checkNotNullParameter(initResult, "result");

        boolean conversionSuccess = initResult.success;
        long bigonnTime = initResult.bigonnCostMs;
        long engineTime = initResult.nativeCostMs;

        this.success = conversionSuccess;
        this.bigonnTime = bigonnTime;
        this.engineTime = engineTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitResult)) {
            return false;
        }

        InitResult otherObj = (InitResult) other;
        if (this.success != otherObj.success) {
            return false;
        }

        if (this.bigonnTime != otherObj.bigonnTime) {
            return false;
        }

        return this.engineTime == otherObj.engineTime;
    }

    @Override
    public String toString() {
        return CommonUtils.appendLongCharTwo(CommonUtils.newBuilderStr("SystemInitResult(success=").append(success)
                .append(", bigonnTime=").append(bigonnTime).append(", engineTime="), engineTime, ')');
    }

    @Override
    public int hashCode() {
        // Example: success true, bigonnTime 5 and engineTime 7 give (1*31 + 5)*31 + 7 = 1123,
        // because Long.hashCode of a small non-negative value is the value itself.
        int base = this.success ? 1 : 0;

        return (base * 31 + Long.hashCode(bigonnTime)) * 31 + Long.hashCode(engineTime);
    }
}
