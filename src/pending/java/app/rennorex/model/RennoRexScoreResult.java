/*
 * Pairs an elapsed time with an optional score object and formats them, together with the score
 * model's version and level, as one line of text. toString reads those two model values from
 * outside the object on each call, while equals and hashCode use only the two fields and accept a
 * null score.
 */
package app.rennorex.model;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.download.RennoRexScoreModelManagerKt;
import com.yy.huanju.sharepreference.SharePrefManager;

import sdk.score.SingScore;

@Metadata
public final class RennoRexScoreResult {
    public final long costTime;

    public final SingScore scoreResult;

    /**
     * scoreResult may be null, and every member below checks it before use.
     */
    public RennoRexScoreResult(long costTime, SingScore scoreResult) {
        this.costTime = costTime;
        this.scoreResult = scoreResult;
    }

    @Override
    public String toString() {
        // Song id and score print as null when scoreResult is null. The model version and level
        // are fetched again on every call, so equal objects can print different text at different
        // times.
        StringBuilder sb = new StringBuilder("ScoreResult = [musicId = ");
        sb.append(this.scoreResult != null ? this.scoreResult.musicId : null);
        sb.append(", modelId = 2, modelVersion = ");
        Lazy lazy = RennoRexScoreModelManagerKt.scoreModelLevel;
        sb.append(SharePrefManager.getScoreModelVersion());
        sb.append(" modelLevel = ");
        sb.append(RennoRexScoreModelManagerKt.getScoreModelLevel());
        sb.append(", costTime = ");
        sb.append(this.costTime);
        sb.append("ms, score = ");
        sb.append(this.scoreResult != null ? Integer.valueOf(this.scoreResult.score) : null);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RennoRexScoreResult)) {
            return false;
        }
        RennoRexScoreResult rennoRexScoreResult = (RennoRexScoreResult) obj;
        return this.costTime == rennoRexScoreResult.costTime && Intrinsics.areEqual(this.scoreResult, rennoRexScoreResult.scoreResult);
    }

    @Override
    public int hashCode() {
        // Example: costTime 120 with a null score gives Long.hashCode(120) * 31 + 0 = 120 * 31 =
        // 3720.
        int costTimeHash = Long.hashCode(this.costTime) * 31;
        SingScore score = this.scoreResult;
        return costTimeHash + (score != null ? score.hashCode() : 0);
    }
}
