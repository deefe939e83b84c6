/*
 * Immutable holder that bundles four resource requests: a score model, a feature file, lead audio
 * and join audio. Any of the four may be null, since nothing checks them. Equality, hashing and
 * the string form all cover the four fields in the same fixed order, so two holders match only
 * when every slot matches.
 */
package rennorex.model;

import app.rennorex.resource.FeatureResourceRequest;
import app.rennorex.resource.JoinAudioRequest;
import app.rennorex.resource.LeadAudioRequest;
import app.rennorex.resource.ScoreModelRequest;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CompleteResource {

    public final ScoreModelRequest scoreModel;
    public final FeatureResourceRequest featureFile;
    public final LeadAudioRequest leadAudio;
    public final JoinAudioRequest joinAudio;

    /**
     * Stores the four requests as given, with no null checks, so a partly loaded bundle can be
     * built.
     */
    public CompleteResource(ScoreModelRequest scoreModel, FeatureResourceRequest featureFile, LeadAudioRequest leadAudio, JoinAudioRequest joinAudio) {
        this.scoreModel = scoreModel;
        this.featureFile = featureFile;
        this.leadAudio = leadAudio;
        this.joinAudio = joinAudio;
    }

    /**
     * Compares the fields in order with the null-safe Intrinsics.areEqual; two null slots count as
     * equal, and the first mismatch returns false.
     */
    public boolean equals(Object other$0) {
        if (this == other$0) {
            return true;
        }
        if (!(other$0 instanceof CompleteResource)) {
            return false;
        }
        CompleteResource that = (CompleteResource) other$0;
        if (!Intrinsics.areEqual(this.scoreModel, that.scoreModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureFile, that.featureFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadAudio, that.leadAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinAudio, that.joinAudio)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four field hashes with multiplier 31, with null counted as 0: h = ((s*31 + f)*31 +
     * l)*31 + j. For example, hashes 1, 2, 3, 4 give 33, then 1023, then 1026, then 31806, then
     * 31810. All four null gives 0.
     */
    public int hashCode() {
        ScoreModelRequest scoreModelRequest = this.scoreModel;
        int i = 0;
        int result = (((scoreModelRequest == null ? 0 : scoreModelRequest.hashCode()) * 31) + (this.featureFile == null ? 0 : this.featureFile.hashCode())) * 31;
        LeadAudioRequest leadAudioRequest = this.leadAudio;
        int result2 = (result + (leadAudioRequest == null ? 0 : leadAudioRequest.hashCode())) * 31;
        JoinAudioRequest joinAudioRequest = this.joinAudio;
        if (joinAudioRequest != null) {
            i = joinAudioRequest.hashCode();
        }
        return result2 + i;
    }

    public String toString() {
        return "CompleteResource(scoreModel=" + this.scoreModel + ", featureFile=" + this.featureFile + ", leadAudio=" + this.leadAudio + ", joinAudio=" + this.joinAudio + ')';
    }
}
