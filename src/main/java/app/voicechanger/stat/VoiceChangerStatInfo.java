/*
 * Mutable data holder for one voice-changer session's stats: ids, durations, timings, audio URLs
 * and a result code. The masked constructor lets callers omit any subset of fields, and the no-arg
 * constructor uses it to build an all-defaults instance. equals and hashCode both cover all
 * fourteen fields, and the public fields are read directly by VoiceChangerStatReporter.
 */
package app.voicechanger.stat;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VoiceChangerStatInfo {
    public int audioDuration;
    public String changeAudioUrl;
    public int source;
    public long gainVoiceChangerResultTimeConsuming;
    public int resCode;
    public long startTs;
    public int stage;
    public long submitTaskRespTimeConsuming;
    public long timbreId;
    public long totalTimeConsuming;
    public long uploadAudioTimeConsuming;
    public long modelId;
    public long voiceId;
    public String originalAudioUrl;

    // Each set bit in mask replaces the matching argument with its default value.
    public VoiceChangerStatInfo(long startTs, int audioDuration, int source, int stage, long timbreId, long modelId, long voiceId, long uploadAudioTimeConsuming, String originalAudioUrl, String changeAudioUrl, long submitTaskRespTimeConsuming, long gainVoiceChangerResultTimeConsuming, long totalTimeConsuming, int resCode, int mask) {
        // Bit 8 selects the default for stage, which is 0.
        int stageValue = 0;
        if ((mask & 8) == 0) {
            stageValue = stage;
        }
        String originalUrlValue;
        if ((mask & 256) != 0) {
            originalUrlValue = "";
        } else {
            originalUrlValue = originalAudioUrl;
        }
        String changeUrlValue;
        if ((mask & 512) != 0) {
            changeUrlValue = "";
        } else {
            changeUrlValue = changeAudioUrl;
        }
        // These checks run after the mask defaults, so a null URL is accepted only when its bit
        // (256 or 512) is set. Otherwise it throws.
        Intrinsics.checkNotNullParameter(originalUrlValue, "originalAudioUrl");
        Intrinsics.checkNotNullParameter(changeUrlValue, "changeAudioUrl");
        // There is one bit per field in parameter order: 1 startTs, 2 audioDuration, 4 source, 8
        // stage, 16 timbreId, up to 8192 resCode. For example, mask 8194 (8192 + 2) gives
        // audioDuration 0 and resCode -1 and keeps every other argument.
        this.audioDuration = (mask & 2) != 0 ? 0 : audioDuration;
        this.source = (mask & 4) != 0 ? 0 : source;
        this.stage = stageValue;
        this.timbreId = (mask & 16) != 0 ? 0 : timbreId;
        this.modelId = (mask & 32) != 0 ? 0 : modelId;
        this.voiceId = (mask & 64) != 0 ? 0 : voiceId;
        this.uploadAudioTimeConsuming = (mask & 128) != 0 ? 0 : uploadAudioTimeConsuming;
        this.originalAudioUrl = originalUrlValue;
        this.changeAudioUrl = changeUrlValue;
        this.submitTaskRespTimeConsuming = (mask & 1024) != 0 ? 0 : submitTaskRespTimeConsuming;
        this.gainVoiceChangerResultTimeConsuming = (mask & 2048) != 0 ? 0 : gainVoiceChangerResultTimeConsuming;
        this.totalTimeConsuming = (mask & 4096) != 0 ? 0 : totalTimeConsuming;
        // resCode is the only field whose default is neither zero nor empty: it becomes -1.
        this.resCode = (mask & 8192) != 0 ? -1 : resCode;
        this.startTs = (mask & 1) != 0 ? 0 : startTs;
    }

    public VoiceChangerStatInfo() {
        // 16383 is 2^14 - 1, so all fourteen bits are set and every field takes its default:
        // numbers 0, both URLs "", and resCode -1. The null URLs are replaced before the null
        // checks run.
        this(0L, 0, 0, 0, 0L, 0L, 0L, 0L, null, null, 0L, 0L, 0L, 0, 16383);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("VoiceChangerStatInfo(startTs=");
        sb.append(this.startTs);
        sb.append(", audioDuration=");
        sb.append(this.audioDuration);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", timbreId=");
        sb.append(this.timbreId);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", voiceId=");
        sb.append(this.voiceId);
        sb.append(", uploadAudioTimeConsuming=");
        sb.append(this.uploadAudioTimeConsuming);
        sb.append(", originalAudioUrl=");
        sb.append(this.originalAudioUrl);
        sb.append(", changeAudioUrl=");
        sb.append(this.changeAudioUrl);
        sb.append(", submitTaskRespTimeConsuming=");
        sb.append(this.submitTaskRespTimeConsuming);
        sb.append(", gainVoiceChangerResultTimeConsuming=");
        sb.append(this.gainVoiceChangerResultTimeConsuming);
        sb.append(", totalTimeConsuming=");
        sb.append(this.totalTimeConsuming);
        sb.append(", resCode=");
        return CommonUtils.appendIntCharTwo(sb, this.resCode, ')');
    }

    @Override
    public int hashCode() {
        // The 31-multiplier chain starts with startTs, audioDuration, source and stage. The nested
        // helpers then continue it from timbreId outward to totalTimeConsuming, and resCode is
        // added last.
        int result = ((((((Long.hashCode(this.startTs) * 31) + this.audioDuration) * 31) + this.source) * 31) + this.stage) * 31;
        return CommonUtils.hashLongMul(this.totalTimeConsuming, CommonUtils.hashLongMul(this.gainVoiceChangerResultTimeConsuming, CommonUtils.hashLongMul(this.submitTaskRespTimeConsuming, CommonUtils.hashStrMul(this.changeAudioUrl, CommonUtils.hashStrMul(this.originalAudioUrl, CommonUtils.hashLongMul(this.uploadAudioTimeConsuming, CommonUtils.hashLongMul(this.voiceId, CommonUtils.hashLongMul(this.modelId, CommonUtils.hashLongMul(this.timbreId, result, 31), 31), 31), 31), 31), 31), 31), 31), 31) + this.resCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceChangerStatInfo)) {
            return false;
        }
        VoiceChangerStatInfo otherInfo = (VoiceChangerStatInfo) other;
        if (this.startTs != otherInfo.startTs) {
            return false;
        }
        if (this.audioDuration != otherInfo.audioDuration) {
            return false;
        }
        if (this.source != otherInfo.source) {
            return false;
        }
        if (this.stage != otherInfo.stage) {
            return false;
        }
        if (this.timbreId != otherInfo.timbreId) {
            return false;
        }
        if (this.modelId != otherInfo.modelId) {
            return false;
        }
        if (this.voiceId != otherInfo.voiceId) {
            return false;
        }
        if (this.uploadAudioTimeConsuming != otherInfo.uploadAudioTimeConsuming) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalAudioUrl, otherInfo.originalAudioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeAudioUrl, otherInfo.changeAudioUrl)) {
            return false;
        }
        if (this.submitTaskRespTimeConsuming != otherInfo.submitTaskRespTimeConsuming) {
            return false;
        }
        if (this.gainVoiceChangerResultTimeConsuming != otherInfo.gainVoiceChangerResultTimeConsuming) {
            return false;
        }
        if (this.totalTimeConsuming != otherInfo.totalTimeConsuming) {
            return false;
        }
        return this.resCode == otherInfo.resCode;
    }
}
