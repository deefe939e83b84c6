/*
 * Immutable pairing of a game's display name with the labels of its chosen options, published for
 * observers. The constructor rejects null for either field. Equality and hashing use both fields.
 */
package q.y.a.t2.info;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GameInfo {
    public final List<GameLabel> labels;
    public final String name;

    public GameInfo(String name, List<GameLabel> labels) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.name = name;
        this.labels = labels;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameInfo)) {
            return false;
        }
        GameInfo gameInfo = (GameInfo) obj;
        if (!Intrinsics.areEqual(this.name, gameInfo.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.labels, gameInfo.labels);
    }

    public int hashCode() {
        // Both fields are non-null by construction, so no null guard is needed. The hash is name
        // hash * 31 plus the labels hash.
        return this.labels.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GameInfo(name=");
        builder.append(this.name);
        builder.append(", labels=");
        builder.append(this.labels);
        builder.append(')');
        return builder.toString();
    }
}
