package app.rennorex.upload;

import app.util.CommonUtils;

/**
 * Data for one sung recording sent by the uploader; -1 marks unset numbers.
 */
@kotlin.Metadata
public final class RennoRexUpInfo {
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
        // 1023 sets all ten default bits, giving 0 times, empty strings, -1 numbers and false.
        this(0L, 0L, null, null, null, 0, 0, 0, false, 0, 1023);
    }

    public RennoRexUpInfo(long j, long j2, String str, String str2, String str3, int i, int i2, int i3, boolean z2, int i4) {
        // None of the three strings may be null; the defaults use empty strings instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "musicId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "musicPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "musicUrl");
        this.startTs = j;
        this.stopTs = j2;
        this.musicId = str;
        this.musicPath = str2;
        this.musicUrl = str3;
        this.channelCount = i;
        this.samplesPerSec = i2;
        this.bytesPerSample = i3;
        this.isBtnDone = z2;
        this.score = i4;
    }

    // Bits of i5 select which arguments take their default value.
    public RennoRexUpInfo(long j, long j2, String str, String str2, String str3, int i, int i2, int i3, boolean z2, int i4, int i5) {
        this((i5 & 1) != 0 ? 0L : j, (i5 & 2) == 0 ? j2 : 0L, (i5 & 4) != 0 ? "" : str, (i5 & 8) != 0 ? "" : str2,
                (i5 & 16) != 0 ? "" : str3, (i5 & 32) != 0 ? -1 : i, (i5 & 64) != 0 ? -1 : i2,
                (i5 & 128) != 0 ? -1 : i3, (i5 & 256) != 0 ? false : z2, (i5 & 512) == 0 ? i4 : -1);
    }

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

    public int hashCode() {
        // Folds the fields in declaration order with factor 31, matching the fields compared in
        // equals.
        int hashStrMul = CommonUtils.hashStrMul(this.musicUrl, CommonUtils.hashStrMul(this.musicPath, CommonUtils.hashStrMul(this.musicId, CommonUtils.hashLongMul(this.stopTs, Long.hashCode(this.startTs) * 31, 31), 31), 31), 31) + this.channelCount;
        int i = (hashStrMul * 31) + this.samplesPerSec;
        int i2 = (i * 31) + this.bytesPerSample;
        boolean z2 = this.isBtnDone;
        int i3 = i2 * 31;
        // isBtnDone contributes 1 when true and 0 when false.
        return ((i3 + (z2 ? 1 : 0)) * 31) + this.score;
    }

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
