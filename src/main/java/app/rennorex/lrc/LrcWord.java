/*
 * Holds one lyric word with its start point, end point and text, plus a weight field. equals and
 * hashCode are both built from the first three fields only, and weight is left out of them and of
 * toString.
 */
package app.rennorex.lrc;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LrcWord {
    public long endPoint;
    public long startPoint;
    public String value;
    public float weight;

    public LrcWord(long startPoint, long endPoint, String value) {
        // Rejects a null value at construction, which lets equals compare the text and hashCode
        // call value.hashCode() directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LrcWord)) {
            return false;
        }
        LrcWord lrcWord = (LrcWord) obj;
        if (this.startPoint != lrcWord.startPoint) {
            return false;
        }
        if (this.endPoint != lrcWord.endPoint) {
            return false;
        }
        return Intrinsics.areEqual(this.value, lrcWord.value);
    }

    @Override
    public int hashCode() {
        // Chains the three fields with the usual multiply-by-31 step, using the same fields equals
        // compares, so equal words hash alike.
        return (((Long.hashCode(this.startPoint) * 31) + Long.hashCode(this.endPoint)) * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder("Word(startPoint=");
        sb.append(this.startPoint);
        sb.append(", endPoint=");
        sb.append(this.endPoint);
        sb.append(", value=");
        return CommonUtils.appendStrChar(sb, this.value, ')');
    }
}
