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
    public PlayingSoundEffect(String path, String soundName, int defaultsMask) {
        String name;
        // Bit 2 set means the caller omitted the name, so it becomes the empty string; any other
        // mask uses soundName as given.
        if ((defaultsMask & 2) != 0) {
            name = "";
        } else {
            name = soundName;
        }
        // Both fields are checked after the default is applied, so a null soundName only fails
        // when bit 2 is clear.
        Intrinsics.checkNotNullParameter(path, "filePath");
        Intrinsics.checkNotNullParameter(name, "name");
        this.filePath = path;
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
