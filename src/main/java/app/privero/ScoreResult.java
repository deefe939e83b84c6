/*
 * Immutable pair of a non-null score id and an integer score, compared, hashed and printed by both
 * fields.
 */
package app.privero;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ScoreResult {
    public final String scoreId;
    public final int score;

    public ScoreResult(String id, int score) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.scoreId = id;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreResult)) {
            return false;
        }
        ScoreResult that = (ScoreResult)other;
        // Intrinsics.areEqual is a null-tolerant equals, though the constructor already rejects a
        // null id.
        if (!Intrinsics.areEqual(this.scoreId, that.scoreId)) {
            return false;
        }
        return this.score == that.score;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(
                CommonUtils.newBuilderStr("ScoreResult(id=").append(scoreId).append(", score="),
                score, ')');
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) with score 3 gives 97*31 + 3 = 3010.
        return scoreId.hashCode() * 31 + score;
    }
}
