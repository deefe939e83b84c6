/*
 * Holds a sound effect's display name and its file string, serialized by Gson under the short keys
 * "a" and "b", with no setters. Equality, hashing and toString all use both fields, so two beans
 * with the same name and file count as equal.
 */
package app.soundeffect.model;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@kotlin.Metadata
public final class SoundEffectBean {

    @SerializedName("a")
    private String soundEffectName;

    @SerializedName("b")
    private String soundEffectFile;

    /**
     * The Kotlin checks throw on a null argument, so a bean built here always has two non-null
     * fields.
     */
    public SoundEffectBean(String soundEffectName, String soundEffectFile) {
        Intrinsics.checkNotNullParameter(soundEffectName, "soundEffectName");
        Intrinsics.checkNotNullParameter(soundEffectFile, "soundEffectFile");
        this.soundEffectName = soundEffectName;
        this.soundEffectFile = soundEffectFile;
    }

    public final String getSoundEffectName() {
        return soundEffectName;
    }

    public final String getSoundEffectFile() {
        return soundEffectFile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundEffectBean)) {
            return false;
        }
        SoundEffectBean soundEffectBean = (SoundEffectBean)obj;
        // Names are compared first, and files are compared only when the names match.
        if (!Intrinsics.areEqual(soundEffectName, soundEffectBean.soundEffectName)) {
            return false;
        }
        return Intrinsics.areEqual(soundEffectFile, soundEffectBean.soundEffectFile);
    }

    @Override
    public int hashCode() {
        // The file hash plus 31 times the name hash; for example, a name hash of 2 and a file hash
        // of 5 give 5 + 62 = 67.
        return this.soundEffectFile.hashCode() + this.soundEffectName.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("SoundEffectBean(soundEffectName=");
        sb.append(soundEffectName);
        sb.append(", soundEffectFile=");
        return CommonUtils.appendAndClose(sb, soundEffectFile, ')');
    }
}
