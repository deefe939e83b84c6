/*
 * Holds one upload record: start and stop times, the music id, path and URL, audio format values
 * and a score, with value equality over all ten fields. The masked constructor fills defaults
 * before delegating to the checking constructor, which is how the no-argument form avoids passing
 * null strings.
 */
package app.rennorex.upload;

import app.util.CommonUtils;

@kotlin.Metadata
public final class RennoRexUpInfo {
    /**
     * The three audio format values default to -1 through the masked constructor.
     */
    public int bytesPerSample;
    public int channelCount;
    public boolean isBtnDone;
    public String musicId;
    public String musicPath;
    public String musicUrl;
    public int samplesPerSec;
    public int score;
    public long startTs;
    public long stopTs;

    public RennoRexUpInfo() {
        // Mask 1023 sets all ten bits, so every argument is replaced: times 0, strings empty,
        // format values and score -1, isBtnDone false. The null strings passed here therefore
        // never reach the null checks.
        this(0L, 0L, null, null, null, 0, 0, 0, false, 0, 1023);
    }

    /**
     * Throws on a null musicId, musicPath or musicUrl, so every constructed record has non-null
     * strings.
     */
    public RennoRexUpInfo(long startTs, long stopTs, String musicId, String musicPath, String musicUrl, int channelCount, int samplesPerSec, int bytesPerSample, boolean isBtnDone, int score) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicId, "musicId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicPath, "musicPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicUrl, "musicUrl");
        this.startTs = startTs;
        this.stopTs = stopTs;
        this.musicId = musicId;
        this.musicPath = musicPath;
        this.musicUrl = musicUrl;
        this.channelCount = channelCount;
        this.samplesPerSec = samplesPerSec;
        this.bytesPerSample = bytesPerSample;
        this.isBtnDone = isBtnDone;
        this.score = score;
    }

    // Bits of defaultMask select which arguments take their default value.
    public RennoRexUpInfo(long startTs, long stopTs, String musicId, String musicPath, String musicUrl, int channelCount, int samplesPerSec, int bytesPerSample, boolean isBtnDone, int score, int defaultMask) {
        // Bits: 1 startTs and 2 stopTs become 0; 4, 8 and 16 make musicId, musicPath and musicUrl
        // empty; 32, 64 and 128 make channelCount, samplesPerSec and bytesPerSample -1; 256 makes
        // isBtnDone false; 512 makes score -1. Example: mask 48 empties musicUrl, sets
        // channelCount to -1 and keeps the rest.
        this((defaultMask & 1) != 0 ? 0L : startTs, (defaultMask & 2) == 0 ? stopTs : 0L, (defaultMask & 4) != 0 ? "" : musicId, (defaultMask & 8) != 0 ? "" : musicPath,
                (defaultMask & 16) != 0 ? "" : musicUrl, (defaultMask & 32) != 0 ? -1 : channelCount, (defaultMask & 64) != 0 ? -1 : samplesPerSec,
                (defaultMask & 128) != 0 ? -1 : bytesPerSample, (defaultMask & 256) != 0 ? false : isBtnDone, (defaultMask & 512) == 0 ? score : -1);
    }

    /**
     * The same reference returns true at once; otherwise fields are compared in order, strings by
     * content, and the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RennoRexUpInfo)) {
                return false;
            }
            RennoRexUpInfo rennoRexUpInfo = (RennoRexUpInfo) obj;
            if (!(this.startTs == rennoRexUpInfo.startTs)) {
                return false;
            }
            if (!(this.stopTs == rennoRexUpInfo.stopTs)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.musicId, rennoRexUpInfo.musicId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.musicPath, rennoRexUpInfo.musicPath)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.musicUrl, rennoRexUpInfo.musicUrl)) {
                return false;
            }
            if (!(this.channelCount == rennoRexUpInfo.channelCount)) {
                return false;
            }
            if (!(this.samplesPerSec == rennoRexUpInfo.samplesPerSec)) {
                return false;
            }
            if (!(this.bytesPerSample == rennoRexUpInfo.bytesPerSample)) {
                return false;
            }
            if (!(this.isBtnDone == rennoRexUpInfo.isBtnDone)) {
                return false;
            }
            if (!(this.score == rennoRexUpInfo.score)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in equals order, starting from hash(startTs) * 31 and passing 31 as the
     * multiplier at each step; isBtnDone counts as 1 or 0.
     */
    public int hashCode() {
        int hashStrMul = CommonUtils.hashStrMul(this.musicUrl, CommonUtils.hashStrMul(this.musicPath, CommonUtils.hashStrMul(this.musicId, CommonUtils.hashLongMul(this.stopTs, Long.hashCode(this.startTs) * 31, 31), 31), 31), 31) + this.channelCount;
        int i = (hashStrMul * 31) + this.samplesPerSec;
        int i2 = (i * 31) + this.bytesPerSample;
        boolean z2 = this.isBtnDone;
        int i3 = i2 * 31;
        return ((i3 + (z2 ? 1 : 0)) * 31) + this.score;
    }

    /**
     * Prints every field as name=value in constructor-parameter order, closing with ')'.
     */
    public String toString() {
        StringBuilder M0 = CommonUtils.newBuilderStr("RennoRexUpInfo(startTs=");
        M0.append(this.startTs);
        M0.append(", stopTs=");
        M0.append(this.stopTs);
        M0.append(", musicId=");
        M0.append(this.musicId);
        M0.append(", musicPath=");
        M0.append(this.musicPath);
        M0.append(", musicUrl=");
        M0.append(this.musicUrl);
        M0.append(", channelCount=");
        M0.append(this.channelCount);
        M0.append(", samplesPerSec=");
        M0.append(this.samplesPerSec);
        M0.append(", bytesPerSample=");
        M0.append(this.bytesPerSample);
        M0.append(", isBtnDone=");
        M0.append(this.isBtnDone);
        M0.append(", score=");
        return CommonUtils.appendIntCharTwo(M0, this.score, ')');
    }
}
