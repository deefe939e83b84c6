/*
 * Holds a list of lyric items together with an int count as an immutable value whose equality,
 * hash and text form come from both fields.
 */
package app.rennorex.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.lrc.RennoRexLrcItem;

import java.util.List;

@Metadata
public final class LeadLrcContent {

    public final List<RennoRexLrcItem> lrcContents;
    public final int leadLrcSize;

    /**
     * The list must be non-null, or Kotlin's parameter check throws before any field is set. The
     * list is stored by reference and leadLrcSize is kept exactly as given.
     */
    public LeadLrcContent(List<RennoRexLrcItem> lrcContents, int leadLrcSize) {
        Intrinsics.checkNotNullParameter(lrcContents, "lrcContents");
        this.lrcContents = lrcContents;
        this.leadLrcSize = leadLrcSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadLrcContent)) {
            return false;
        }
        LeadLrcContent leadLrcContent = (LeadLrcContent) obj;
        return Intrinsics.areEqual(this.lrcContents, leadLrcContent.lrcContents) && this.leadLrcSize == leadLrcContent.leadLrcSize;
    }

    @Override
    public int hashCode() {
        // Example: a list hashing to 10 with leadLrcSize 3 gives 10 * 31 + 3 = 313. Equal objects
        // give equal hashes because equals compares the same two fields.
        return (this.lrcContents.hashCode() * 31) + this.leadLrcSize;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LeadLrcContent(lrcContents=");
        sb.append(this.lrcContents);
        sb.append(", leadLrcSize=");
        sb.append(this.leadLrcSize);
        sb.append(')');
        return sb.toString();
    }
}
