/*
 * Pairs a voice tag id with its name as an immutable value whose equality, hash and text form use
 * both fields.
 */
package ixrilio.data;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class VoiceCategoryTagData {
    public final long voiceTagId;
    public final String voiceTagName;

    public VoiceCategoryTagData() {
        // The check is on a literal empty string and always passes; this form gives id 0 and an
        // empty name.
        Intrinsics.checkNotNullParameter("", "voiceTagName");
        this.voiceTagId = 0L;
        this.voiceTagName = "";
    }

    public VoiceCategoryTagData(long voiceTagId, String voiceTagName) {
        // A null name throws here before either field is set.
        Intrinsics.checkNotNullParameter(voiceTagName, "voiceTagName");
        this.voiceTagId = voiceTagId;
        this.voiceTagName = voiceTagName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceCategoryTagData)) {
            return false;
        }
        VoiceCategoryTagData voiceCategoryTagData = (VoiceCategoryTagData) obj;
        return this.voiceTagId == voiceCategoryTagData.voiceTagId && Intrinsics.areEqual(this.voiceTagName, voiceCategoryTagData.voiceTagName);
    }

    @Override
    public int hashCode() {
        // For example, id 1 hashes to 1, so the result is 31 plus the name's hash.
        return this.voiceTagName.hashCode() + (Long.hashCode(this.voiceTagId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("VoiceCategoryTagData(voiceTagId=");
        builder.append(this.voiceTagId);
        builder.append(", voiceTagName=");
        return CommonUtils.appendAndClose(builder, this.voiceTagName, ')');
    }
}
