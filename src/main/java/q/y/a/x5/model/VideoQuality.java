/*
 * Value type for one selectable stream quality: a required level and an optional display name,
 * compared on both. The level "Auto" marks the automatic option, which VideoQualityAdapter labels
 * by name alone.
 */
package q.y.a.x5.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VideoQuality {
    public final String level;
    public final String name;

    public VideoQuality(String level, String name) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
        this.name = name;
    }

    public final boolean isAuto() {
        // Exact, case-sensitive match, so "auto" does not count as automatic.
        return Intrinsics.areEqual(this.level, "Auto");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoQuality)) {
            return false;
        }
        VideoQuality videoQuality = (VideoQuality) obj;
        if (!Intrinsics.areEqual(this.level, videoQuality.level)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, videoQuality.name);
    }

    @Override
    public int hashCode() {
        // A null name hashes as 0. level is read directly, because the constructor rejects null.
        return (this.name == null ? 0 : this.name.hashCode()) + (this.level.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VideoQuality(level=");
        builder.append(this.level);
        builder.append(", name=");
        return builder.append(this.name).append(')').toString();
    }
}
