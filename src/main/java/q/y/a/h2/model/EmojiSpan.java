/*
 * Value holder pairing a rendered SpannableString with the EmoInfo it shows;
 * EmojiListener.onEmojiSelect receives it when an emoji is picked.
 */
package q.y.a.h2.model;

import android.text.SpannableString;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;

import app.util.CommonUtils;

@Metadata
public final class EmojiSpan {
    public final EmoInfo emoInfo;
    public final SpannableString span;

    public EmojiSpan(SpannableString span, EmoInfo emoInfo) {
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        this.span = span;
        this.emoInfo = emoInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiSpan)) {
            return false;
        }
        EmojiSpan emojiSpan = (EmojiSpan) obj;
        // Both fields must match, and the span is compared with SpannableString's own equals.
        return Intrinsics.areEqual(this.span, emojiSpan.span) && Intrinsics.areEqual(this.emoInfo, emojiSpan.emoInfo);
    }

    public int hashCode() {
        // This computes the span hash times 31 plus the emoInfo hash. For example, hashes 3 and 4
        // give 3*31+4 = 97.
        return this.emoInfo.hashCode() + (this.span.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder("EmojiSpan(span=");
        // The span is appended as an object, so its text appears in the output.
        sb.append((Object) this.span);
        sb.append(", emoInfo=");
        sb.append(this.emoInfo);
        sb.append(')');
        return sb.toString();
    }
}
