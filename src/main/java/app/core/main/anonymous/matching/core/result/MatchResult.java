/*
 * Immutable value holding a match response: result code, message, unfreeze time, remaining times
 * and match timeout. equals compares it field by field, hashCode is consistent with equals, and
 * toString gives a readable form.
 */
package app.core.main.anonymous.matching.core.result;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.common.text.StringBuilderHelper;

@Metadata
public final class MatchResult {
    public final int matchTimeout;
    public final String msg;
    public final int remainingTimes;
    public final long unfreezeTime;
    public final int resCode;

    public MatchResult() {
        // The default instance has every number set to 0 and an empty message.
        this(0, "", 0, 0, 0);
    }

    public MatchResult(int resCode, String msg, long unfreezeTime, int remainingTimes, int matchTimeout) {
        this.resCode = resCode;
        this.msg = msg;
        this.unfreezeTime = unfreezeTime;
        this.remainingTimes = remainingTimes;
        this.matchTimeout = matchTimeout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchResult)) {
            return false;
        }
        MatchResult matchResult = (MatchResult) obj;
        if (this.resCode != matchResult.resCode) {
            return false;
        }
        // The message is compared with a null-safe equality check, so two null messages count as
        // equal.
        if (!Intrinsics.areEqual(this.msg, matchResult.msg)) {
            return false;
        }
        if (this.unfreezeTime != matchResult.unfreezeTime) {
            return false;
        }
        if (this.remainingTimes != matchResult.remainingTimes) {
            return false;
        }
        return this.matchTimeout == matchResult.matchTimeout;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and a null message counts
        // as 0. For example, resCode 1 with everything else zero or empty gives 31, then 961,
        // 29791 and 923521.
        int i = this.resCode * 31;
        String message = this.msg;
        return (((i + (message == null ? 0 : message.hashCode())) * 31 + Long.hashCode(this.unfreezeTime)) * 31 + this.remainingTimes) * 31 + this.matchTimeout;
    }

    @Override
    public String toString() {
        // The printed prefix is AnonymousMatchResult, not the class name MatchResult.
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder("AnonymousMatchResult(resCode=").append(this.resCode).append(", msg=").append(this.msg)
                .append(", unfreezeTime=").append(this.unfreezeTime).append(", remainingTimes=").append(this.remainingTimes)
                .append(", matchTimeout="), this.matchTimeout, ')');
    }
}
