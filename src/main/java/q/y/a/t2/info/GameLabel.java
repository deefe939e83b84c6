/*
 * Immutable key-value label: a config's name and the saved option strings chosen for it. The
 * constructor rejects null arguments. Equality and hashing compare key and value.
 */
package q.y.a.t2.info;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GameLabel {
    public final String key;
    public final List<String> value;

    public GameLabel(String key, List<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameLabel)) {
            return false;
        }
        GameLabel gameLabel = (GameLabel) obj;
        if (!Intrinsics.areEqual(this.key, gameLabel.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, gameLabel.value);
    }

    public int hashCode() {
        // Fields are non-null, so the hash is the key hash * 31 plus the value list hash, with no
        // null handling.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GameLabel(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
