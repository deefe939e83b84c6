/*
 * Position and duration pair that onSeeking emits as a seek preview. Equality and hashing use both
 * fields, so two instances match only when both values agree.
 */
package app.video.playback;

@kotlin.Metadata
public final class SeekingProgress {
    public long position;
    public long duration;

    public SeekingProgress(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekingProgress)) {
            return false;
        }
        SeekingProgress seekingProgress = (SeekingProgress) obj;
        if (this.position != seekingProgress.position) {
            return false;
        }
        return this.duration == seekingProgress.duration;
    }

    public int hashCode() {
        // For example, position 2 and duration 5 give 5 + 2 * 31 = 67, since Long.hashCode of a
        // small non-negative value is the value itself.
        return Long.hashCode(this.duration) + (Long.hashCode(this.position) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SeekingProgress(pos=");
        builder.append(this.position);
        builder.append(", dur=");
        builder.append(this.duration);
        builder.append(')');
        return builder.toString();
    }
}
