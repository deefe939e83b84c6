/*
 * Immutable record of one process exit: the process (pid, name), the numeric reason and sub-reason
 * with their text forms, exit status, importance, two memory sizes, the exit time, a free-form
 * description and whether low-memory-kill reporting is supported. equals, hashCode and toString
 * each cover all thirteen fields, so two records are equal only when every field matches.
 */
package app.crash;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppExitInfo {
    public final int pid;
    public final String processName;
    public final int reason;
    public final int subReason;
    public final String reasonString;
    public final String subReasonString;
    public final int status;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long exitTimestamp;
    public final String description;
    public final boolean lowMemKillSupport;

    public AppExitInfo(int pid, String processName, int reason, int subReason, String reasonString, String subReasonString, int status, int importance, long pss, long rss, long exitTimestamp, String description, boolean lowMemKillSupport) {
        // Only processName is checked for null. reasonString, subReasonString and description may
        // be null, and equals and hashCode both handle that.
        Intrinsics.checkParameterIsNotNull(processName, "processName");
        this.pid = pid;
        this.processName = processName;
        this.reason = reason;
        this.subReason = subReason;
        this.reasonString = reasonString;
        this.subReasonString = subReasonString;
        this.status = status;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.exitTimestamp = exitTimestamp;
        this.description = description;
        this.lowMemKillSupport = lowMemKillSupport;
    }

    public boolean equals(Object other) {
        // The same reference is equal without comparing any fields. Any object that is not an
        // AppExitInfo, including null, is unequal.
        if (this != other) {
            if (other instanceof AppExitInfo) {
                AppExitInfo that = (AppExitInfo) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals,
                // so the nullable strings compare without throwing.
                if (this.pid == that.pid 
                        && Intrinsics.areEqual(this.processName, that.processName) 
                        && this.reason == that.reason 
                        && this.subReason == that.subReason 
                        && Intrinsics.areEqual(this.reasonString, that.reasonString) 
                        && Intrinsics.areEqual(this.subReasonString, that.subReasonString) 
                        && this.status == that.status 
                        && this.importance == that.importance 
                        && this.pss == that.pss 
                        && this.rss == that.rss 
                        && this.exitTimestamp == that.exitTimestamp 
                        && Intrinsics.areEqual(this.description, that.description) 
                        && this.lowMemKillSupport == that.lowMemKillSupport) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is added to the running sum, which is then multiplied by 31. A null string
        // adds 0, which keeps hashCode consistent with equals.
        int result = this.pid * 31;
        String processNameHash = this.processName;
        result = (result + (processNameHash != null ? processNameHash.hashCode() : 0)) * 31;
        result = (result + this.reason) * 31;
        result = (result + this.subReason) * 31;
        String reasonStringHash = this.reasonString;
        result = (result + (reasonStringHash != null ? reasonStringHash.hashCode() : 0)) * 31;
        String subReasonStringHash = this.subReasonString;
        result = (result + (subReasonStringHash != null ? subReasonStringHash.hashCode() : 0)) * 31;
        result = (result + this.status) * 31;
        result = (result + this.importance) * 31;
        // Each long folds to an int by XORing its high and low 32 bits, as Long.hashCode does. For
        // example, pss = 0x100000002 gives 0x100000003, which is cast to 3.
        result = (result + (int)(this.pss ^ (this.pss >>> 32))) * 31;
        result = (result + (int)(this.rss ^ (this.rss >>> 32))) * 31;
        result = (result + (int)(this.exitTimestamp ^ (this.exitTimestamp >>> 32))) * 31;
        String descriptionHash = this.description;
        result = (result + (descriptionHash != null ? descriptionHash.hashCode() : 0)) * 31;
        boolean lowMemSupport = this.lowMemKillSupport;
        // The boolean adds 1 or 0 as the last term, so it is not multiplied by 31.
        return result + (lowMemSupport ? 1 : 0);
    }

    public String toString() {
        // Builds a data-class style string with every field in declaration order, such as
        // AppExitInfo(pid=42, processName=..., ...). A null string field is printed as null.
        StringBuilder sb = CommonUtils.newBuilderStr("AppExitInfo(pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", subReason=");
        sb.append(this.subReason);
        sb.append(", reasonString=");
        sb.append(this.reasonString);
        sb.append(", subReasonString=");
        sb.append(this.subReasonString);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", exitTimestamp=");
        sb.append(this.exitTimestamp);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", lowMemKillSupport=");
        sb.append(this.lowMemKillSupport);
        sb.append(")");
        return sb.toString();
    }
}
