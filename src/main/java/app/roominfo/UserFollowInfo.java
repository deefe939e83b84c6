/*
 * Holds the follow state shown for one user: a head icon URL, done and following flags, and a
 * fixed limit. Equality and hashing use all four fields, while toString prints only the URL and
 * the done flag.
 */
package app.roominfo;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class UserFollowInfo {

    public String headIconUrl;

    public boolean haveDone;

    public boolean following;

    /**
     * Only limit is final; the other three fields can change after construction, and such a change
     * alters that instance's equals and hashCode results.
     */
    public final int limit;

    /**
     * The first argument is stored as headIconUrl.
     */
    public UserFollowInfo(String headIconUrl, boolean haveDone, boolean following, int limit) {
        this.headIconUrl = headIconUrl;
        this.haveDone = haveDone;
        this.following = following;
        this.limit = limit;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("UserFollowInfo headIconUrl:");
        builder.append(this.headIconUrl);
        builder.append(" haveDone:");
        builder.append(this.haveDone);
        return builder.toString();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UserFollowInfo(String headIconUrl, boolean haveDone, boolean following, int limit, int mask) {
        headIconUrl = (mask & 1) != 0 ? null : headIconUrl;
        haveDone = (mask & 2) != 0 ? false : haveDone;
        following = (mask & 4) != 0 ? false : following;
        // Bit 8 of the mask sets limit to 12, e.g. mask 15 yields null, false, false and 12
        // whatever was passed.
        limit = (mask & 8) != 0 ? 12 : limit;
        this.headIconUrl = headIconUrl;
        this.haveDone = haveDone;
        this.following = following;
        this.limit = limit;
    }

    public UserFollowInfo() {
        // Passes mask 15, so the 0 given for limit is replaced and the result has limit 12.
        this(null, false, false, 0, 15);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFollowInfo)) {
            return false;
        }
        UserFollowInfo other = (UserFollowInfo) obj;
        if (!Intrinsics.areEqual(this.headIconUrl, other.headIconUrl)) {
            return false;
        }
        if (this.haveDone != other.haveDone) {
            return false;
        }
        if (this.following != other.following) {
            return false;
        }
        return this.limit == other.limit;
    }

    public int hashCode() {
        String url = this.headIconUrl;
        // Example: a null URL, haveDone true, following false and limit 12 give 0, then (0+1)*31 =
        // 31, then (31+0)*31+12 = 973.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        int doneBit = this.haveDone ? 1 : 0;
        result = (result + (doneBit != 0 ? 1 : doneBit)) * 31;
        int followingBit = this.following ? 1 : 0;
        return (result + (followingBit == 0 ? followingBit : 1)) * 31 + this.limit;
    }
}
