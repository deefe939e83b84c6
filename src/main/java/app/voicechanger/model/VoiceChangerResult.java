/*
 * Immutable outcome of one voice change: a result code, the voice id, the resulting url, and two
 * durations, one for the submit response and one in total. equals, hashCode and toString cover all
 * five fields, so results compare by value.
 */
package app.voicechanger.model;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VoiceChangerResult {
    public final int resCode;
    public final long submitTaskRespTimeConsuming;
    public final long totalTimeConsuming;
    public final String url;
    public final long voiceId;

    /**
     * url must be non-null; a null url fails the check before any field is set.
     */
    public VoiceChangerResult(int resCode, long voiceId, String url, long submitTaskRespTimeConsuming, long totalTimeConsuming) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.resCode = resCode;
        this.voiceId = voiceId;
        this.url = url;
        this.submitTaskRespTimeConsuming = submitTaskRespTimeConsuming;
        this.totalTimeConsuming = totalTimeConsuming;
    }


    /**
     * Checks fields in constructor order and stops at the first mismatch; only the url needs
     * areEqual, the rest are primitives.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceChangerResult)) {
            return false;
        }
        VoiceChangerResult voiceChangerResult = (VoiceChangerResult) obj;
        if (this.resCode != voiceChangerResult.resCode) {
            return false;
        }
        if (this.voiceId != voiceChangerResult.voiceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, voiceChangerResult.url)) {
            return false;
        }
        if (this.submitTaskRespTimeConsuming != voiceChangerResult.submitTaskRespTimeConsuming) {
            return false;
        }
        if (this.totalTimeConsuming != voiceChangerResult.totalTimeConsuming) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier 31 over resCode, voiceId, url and the two durations; with resCode 1 the first
        // step is 1*31 + Long.hashCode(voiceId), and Long.hashCode folds each 64-bit value into 32
        // bits.
        return Long.hashCode(this.totalTimeConsuming) + ((Long.hashCode(this.submitTaskRespTimeConsuming) + ((this.url.hashCode() + ((Long.hashCode(this.voiceId) + (this.resCode * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("VoiceChangerResult(resCode=");
        builder.append(this.resCode);
        builder.append(", voiceId=");
        builder.append(this.voiceId);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", submitTaskRespTimeConsuming=");
        builder.append(this.submitTaskRespTimeConsuming);
        builder.append(", totalTimeConsuming=");
        builder.append(this.totalTimeConsuming);
        builder.append(')');
        return builder.toString();
    }
}
