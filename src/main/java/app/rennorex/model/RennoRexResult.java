/*
 * Immutable value for one result record of five ints, with a mask constructor that swaps in
 * defaults. equals, hashCode and toString all cover the five fields in the same order: result,
 * grade, score, reduceLife, micNo.
 */
package app.rennorex.model;

import kotlin.Metadata;

@Metadata
public final class RennoRexResult {

    public final int result;

    public final int grade;

    public final int score;

    public final int reduceLife;

    public final int micNo;

    /**
     * Mask 31 sets all five bits, so the no-argument form gives result -1 and zero for grade,
     * score, reduceLife and micNo.
     */
    public RennoRexResult() {
        this(0, 0, 0, 0, 0, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RennoRexResult)) {
            return false;
        }
        RennoRexResult rennoRexResult = (RennoRexResult) obj;
        return this.result == rennoRexResult.result
                && this.grade == rennoRexResult.grade
                && this.score == rennoRexResult.score
                && this.reduceLife == rennoRexResult.reduceLife
                && this.micNo == rennoRexResult.micNo;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with factor 31. For example (1, 2, 0, 0, 0) gives (1 * 31 + 2) *
        // 31 * 31 * 31 = 33 * 29791 = 983103.
        return (((((((this.result * 31) + this.grade) * 31) + this.score) * 31) + this.reduceLife) * 31) + this.micNo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RennoRexResult(result=");
        sb.append(this.result);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", reduceLife=");
        sb.append(this.reduceLife);
        sb.append(", micNo=");
        sb.append(this.micNo);
        sb.append(')');
        return sb.toString();
    }

    public RennoRexResult(int result, int grade, int score, int reduceLife, int micNo) {
        this.result = result;
        this.grade = grade;
        this.score = score;
        this.reduceLife = reduceLife;
        this.micNo = micNo;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public RennoRexResult(int result, int grade, int score, int reduceLife, int micNo, int defaultMask) {
        // Bits 1, 2, 4, 8 and 16 map to result, grade, score, reduceLife and micNo. Only result
        // has a nonzero default, -1, so mask 1 with result 5 stores -1, while mask 2 with grade 3
        // stores 0.
        this((defaultMask & 1) != 0 ? -1 : result, (defaultMask & 2) != 0 ? 0 : grade, (defaultMask & 4) != 0 ? 0 : score, (defaultMask & 8) != 0 ? 0 : reduceLife, (defaultMask & 16) != 0 ? 0 : micNo);
    }
}
