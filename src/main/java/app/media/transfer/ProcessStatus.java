/*
 * Immutable value holding four string readings of a process: thread count, peak and current
 * virtual memory size, and an error text. Equality, hashing and the text form each cover all four
 * fields, and any field may be null.
 */
package app.media.transfer;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessStatus {
    public final String threadNum;
    public final String vmPeak;
    public final String vmSize;
    public final String error;

    public ProcessStatus(String threadNum, String vmPeak, String vmSize, String error) {
        this.threadNum = threadNum;
        this.vmPeak = vmPeak;
        this.vmSize = vmSize;
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessStatus)) {
            return false;
        }
        ProcessStatus processStatus = (ProcessStatus) obj;
        // Fields are compared null-tolerantly in declared order; two instances with all fields
        // null are equal.
        return Intrinsics.areEqual(this.threadNum, processStatus.threadNum) && Intrinsics.areEqual(this.vmPeak, processStatus.vmPeak) && Intrinsics.areEqual(this.vmSize, processStatus.vmSize) && Intrinsics.areEqual(this.error, processStatus.error);
    }

    @Override
    public int hashCode() {
        String threadNum = this.threadNum;
        int errorHash = 0;
        // Standard 31-multiplier hash with null counted as 0; for example, all fields null except
        // error "a" gives ((0*31+0)*31+0)*31+97 = 97.
        int hashCode = (threadNum == null ? 0 : threadNum.hashCode()) * 31;
        String vmPeak = this.vmPeak;
        int hashCode2 = (hashCode + (vmPeak == null ? 0 : vmPeak.hashCode())) * 31;
        String vmSize = this.vmSize;
        int hashCode3 = (hashCode2 + (vmSize == null ? 0 : vmSize.hashCode())) * 31;
        String error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return hashCode3 + errorHash;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("ProcessStatus(threadNum=");
        newBuilderStr.append(this.threadNum);
        newBuilderStr.append(", vmPeak=");
        newBuilderStr.append(this.vmPeak);
        newBuilderStr.append(", vmSize=");
        newBuilderStr.append(this.vmSize);
        newBuilderStr.append(", error=");
        return CommonUtils.appendStrChar(newBuilderStr, this.error, ')');
    }
}
