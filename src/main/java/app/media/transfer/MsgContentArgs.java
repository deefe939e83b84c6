/*
 * Immutable pair of optional message text and uid with value equality, plus a constructor that
 * substitutes defaults chosen by a bit mask.
 */
package app.media.transfer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 内部参数
 */
@Metadata
public final class MsgContentArgs {
    public final String text;
    public final Integer uid;

    public MsgContentArgs(String text, Integer uid) {
        this.text = text;
        this.uid = uid;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MsgContentArgsInfo(text=");
        sb.append(this.text);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MsgContentArgs)) {
            return false;
        }
        MsgContentArgs msgContentArgs = (MsgContentArgs) obj;
        if (!Intrinsics.areEqual(this.text, msgContentArgs.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.uid, msgContentArgs.uid);
    }

    public int hashCode() {
        String str = this.text;
        int i = 0;
        // A null text or uid contributes 0, so the default instance hashes to "".hashCode() * 31 +
        // 0, which is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.uid;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    public MsgContentArgs() {
        // Mask 3 sets both bits, so this yields text "" and uid 0 rather than nulls.
        this(null, null, 3);
    }

    public MsgContentArgs(String text, Integer uid, int mask) {
        // Bit 2 replaces uid with 0; otherwise the uid argument is kept.
        Integer defaultUid = (mask & 2) != 0 ? Integer.valueOf(0) : uid;
        // Bit 1 replaces text with the empty string; with mask 2 alone, text "hi" stays "hi" while
        // uid becomes 0.
        text = (mask & 1) != 0 ? "" : text;
        this.text = text;
        this.uid = defaultUid;
    }
}
