package undercover.sound;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for the sound effect currently playing; equality and hash use both filePath and name,
 * so two effects with the same file but different names differ.
 */
@kotlin.Metadata
public final class PlayingSoundEffect {
    public final String filePath;
    public final String name;

    // Bit 2 of the mask means the name was left at its default.
    public PlayingSoundEffect(String str, String str2, int i) {
        String name;
        // Bit 2 set means the caller omitted the name, so it becomes the empty string; any other
        // mask uses str2 as given.
        if ((i & 2) != 0) {
            name = "";
        } else {
            name = str2;
        }
        // Both fields are checked after the default is applied, so a null str2 only fails when bit
        // 2 is clear.
        Intrinsics.checkNotNullParameter(str, "filePath");
        Intrinsics.checkNotNullParameter(name, "name");
        this.filePath = str;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingSoundEffect)) {
            return false;
        }
        PlayingSoundEffect playingSoundEffect = (PlayingSoundEffect) obj;
        return Intrinsics.areEqual(this.filePath, playingSoundEffect.filePath) && Intrinsics.areEqual(this.name, playingSoundEffect.name);
    }

    @Override
    public int hashCode() {
        // Same shape as Objects.hash(filePath, name): filePath weighted by 31, name added.
        return this.name.hashCode() + (this.filePath.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PlayingSoundEffect(filePath=");
        builder.append(this.filePath);
        builder.append(", name=");
        return builder.append(this.name).append(')').toString();
    }

    /** The file alone; the name takes its default, the empty string. */
    public PlayingSoundEffect(String filePath) {
        this(filePath, null, 2);
    }
}
