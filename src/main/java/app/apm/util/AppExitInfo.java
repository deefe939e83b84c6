/*
 * Immutable record of one process exit: pid, process name, reason and sub-reason codes with
 * optional text, status, importance, memory sizes, timestamp, description and a low-memory-kill
 * flag. equals, hashCode and toString each cover all thirteen fields. Two records built from the
 * same values therefore compare equal and hash alike.
 */
package app.apm.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

public final class AppExitInfo {

    public final int pid;
    @NonNull
    public final String processName;
    public final int reason;
    public final int subReason;
    @Nullable
    public final String reasonString;
    @Nullable
    public final String subReasonString;
    public final int status;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long exitTimestamp;
    @Nullable
    public final String description;
    public final boolean lowMemKillSupport;

    public AppExitInfo(int pid, @NonNull String processName, int reason, int subReason,
                       @Nullable String reasonString, @Nullable String subReasonString, int status,
                       int importance, long pss, long rss, long exitTimestamp,
                       @Nullable String description, boolean lowMemKillSupport) {
        // processName must be non-null, and a null throws before any field is set; the other
        // strings may be null.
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


    public boolean equals(@Nullable Object o) {
        // The same reference is equal at once; any non-AppExitInfo, including null, is not.
        if (this != o) {
            if (o instanceof AppExitInfo) {
                AppExitInfo other = (AppExitInfo) o;
                // Intrinsics.areEqual treats two nulls as equal, so null optional strings compare
                // without throwing.
                if (this.pid != other.pid || !Intrinsics.areEqual(this.processName, other.processName) || this.reason != other.reason || this.subReason != other.subReason || !Intrinsics.areEqual(this.reasonString, other.reasonString) || !Intrinsics.areEqual(this.subReasonString, other.subReasonString) || this.status != other.status || this.importance != other.importance || this.pss != other.pss || this.rss != other.rss || this.exitTimestamp != other.exitTimestamp || !Intrinsics.areEqual(this.description, other.description) || this.lowMemKillSupport != other.lowMemKillSupport) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }


    public int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order; changing the order or
        // the set of fields changes every hash.
        int result = this.pid * 31;
        String text = this.processName;
        // A null process name would add 0, though the constructor never admits one.
        result = (result + (text != null ? text.hashCode() : 0)) * 31 + this.reason;
        result = (result * 31 + this.subReason) * 31;
        text = this.reasonString;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subReasonString;
        result = ((result + (text != null ? text.hashCode() : 0)) * 31 + this.status) * 31;
        int importance = this.importance;
        long pss = this.pss;
        long rss = this.rss;
        long exitTimestamp = this.exitTimestamp;
        text = this.description;
        // Each long is folded to an int by XOR of its high and low halves: pss 0x100000002 gives
        // 0x100000002 ^ 0x1, which casts to the int 3.
        int combined = ((((result + importance) * 31 + (int) (pss ^ pss >>> 32)) * 31 + (int) (rss ^ rss >>> 32)) * 31 + (int) (exitTimestamp ^ exitTimestamp >>> 32)) * 31;
        result = (combined + (text != null ? text.hashCode() : 0)) * 31;
        boolean lowMemKill = this.lowMemKillSupport;
        int lowMemKillBit;
        // The boolean counts as 1 when true and 0 when false.
        if (lowMemKill) {
            lowMemKillBit = 1;
        } else {
            lowMemKillBit = 0;
        }

        return result + lowMemKillBit;
    }


    public String toString() {
        // Prints every field in declaration order inside AppExitInfo(...), with name=value pairs
        // separated by commas.
        return CommonUtils.newBuilderStr("AppExitInfo(pid=").append(this.pid).append(", processName=").append(this.processName).append(", reason=").append(this.reason).append(", subReason=").append(this.subReason).append(", reasonString=").append(this.reasonString).append(", subReasonString=").append(this.subReasonString).append(", status=").append(this.status).append(", importance=").append(this.importance).append(", pss=").append(this.pss).append(", rss=").append(this.rss).append(", exitTimestamp=").append(this.exitTimestamp).append(", description=").append(this.description).append(", lowMemKillSupport=").append(this.lowMemKillSupport).append(")").toString();
    }
}
