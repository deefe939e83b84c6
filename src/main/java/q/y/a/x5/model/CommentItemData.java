/*
 * Holds one row of a video comment list: post and comment ids, the prior comment and user, sender
 * profile details, status, creation time, content, and two account-type infos. A bit mask in the
 * constructor selects default values for unset arguments. equals, hashCode and toString cover
 * every field. commentId and the account-type infos can be reassigned. They take part in equals
 * and hashCode, so they must not change while the object is a key in a hash-based collection.
 */
package q.y.a.x5.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.video.view.VideoCommentItemType;

@Metadata
public final class CommentItemData {
    public final VideoCommentItemType itemType;
    public final int postOwner;
    public final long postId;
    /**
     * Not final, so it can be assigned after construction, unlike the other ids.
     */
    public long commentId;
    public final long priorCommentId;
    public final int priorUid;
    /**
     * Compared with the current user's uid to choose the more-menu variant for this comment.
     */
    public final int senderUid;
    public final String senderHeadIconUrl;
    public final String senderNickname;
    public final int senderGender;
    public final int status;
    public final long createAt;
    public final String content;
    /**
     * The only string field that may be null. Its default is null, and equals and hashCode handle
     * null for it.
     */
    public final String priorNickname;
    public UserAccountTypeInfo senderAccountTypeInfo;
    public UserAccountTypeInfo priorAccountTypeInfo;

    /**
     * Each parameter has its own bit, from 1 for itemType up to 32768 for priorAccountTypeInfo.
     * For example, mask 8 | 64 = 72 ignores the passed commentId and senderUid and stores 0 for
     * both.
     */
    public CommentItemData(VideoCommentItemType itemType, int postOwner, long postId, long commentId, long priorCommentId, int priorUid, int senderUid, String senderHeadIconUrl, String senderNickname, int senderGender, int status, long createAt, String content, String priorNickname, UserAccountTypeInfo senderAccountTypeInfo, UserAccountTypeInfo priorAccountTypeInfo, int defaultMask) {
        // Each set bit of defaultMask replaces the matching parameter with its default value
        itemType = (defaultMask & 1) != 0 ? VideoCommentItemType.ITEM : itemType;
        postOwner = (defaultMask & 2) != 0 ? 0 : postOwner;
        postId = (defaultMask & 4) != 0 ? 0L : postId;
        commentId = (defaultMask & 8) != 0 ? 0L : commentId;
        priorCommentId = (defaultMask & 16) != 0 ? 0L : priorCommentId;
        priorUid = (defaultMask & 32) != 0 ? 0 : priorUid;
        senderUid = (defaultMask & 64) != 0 ? 0 : senderUid;
        String headIconUrl = (defaultMask & 128) != 0 ? "" : senderHeadIconUrl;
        senderNickname = (defaultMask & 256) != 0 ? "" : senderNickname;
        senderGender = (defaultMask & 512) != 0 ? 0 : senderGender;
        status = (defaultMask & 1024) != 0 ? 0 : status;
        createAt = (defaultMask & 2048) != 0 ? 0L : createAt;
        content = (defaultMask & 4096) != 0 ? "" : content;
        long createTime = createAt;
        String nickname = (defaultMask & 8192) != 0 ? null : priorNickname;
        // Bits 16384 and 32768 replace the sender and prior account-type infos with null.
        int senderInfoFlag = defaultMask & 16384;
        int priorInfoFlag = defaultMask & 32768;
        // The null checks run after defaults are applied, so a null itemType, url, nickname or
        // content is accepted only when its bit is set. Otherwise construction throws.
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(headIconUrl, "senderHeadIconUrl");
        Intrinsics.checkNotNullParameter(senderNickname, "senderNickname");
        Intrinsics.checkNotNullParameter(content, "content");
        this.itemType = itemType;
        this.postOwner = postOwner;
        this.postId = postId;
        this.commentId = commentId;
        this.priorCommentId = priorCommentId;
        this.priorUid = priorUid;
        this.senderUid = senderUid;
        this.senderHeadIconUrl = headIconUrl;
        this.senderNickname = senderNickname;
        this.senderGender = senderGender;
        this.status = status;
        this.createAt = createTime;
        this.content = content;
        this.priorNickname = nickname;
        // Account-type infos take the passed values unless their default bits are set, and may be
        // filled in later through the public fields.
        this.senderAccountTypeInfo = senderInfoFlag != 0 ? null : senderAccountTypeInfo;
        this.priorAccountTypeInfo = priorInfoFlag != 0 ? null : priorAccountTypeInfo;
    }

    public CommentItemData() {
        // Mask 65535 sets all sixteen bits, giving ITEM type, zero numbers, empty url, nickname
        // and content, and null priorNickname and account infos.
        this(null, 0, 0L, 0L, 0L, 0, 0, null, null, 0, 0, 0L, null, null, null, null, 65535);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentItemData)) {
            return false;
        }
        CommentItemData commentItemData = (CommentItemData) obj;
        // itemType is compared by identity. All other fields, including the mutable commentId and
        // account infos, must match too.
        if (this.itemType != commentItemData.itemType) {
            return false;
        }
        if (this.postOwner != commentItemData.postOwner) {
            return false;
        }
        if (this.postId != commentItemData.postId) {
            return false;
        }
        if (this.commentId != commentItemData.commentId) {
            return false;
        }
        if (this.priorCommentId != commentItemData.priorCommentId) {
            return false;
        }
        if (this.priorUid != commentItemData.priorUid) {
            return false;
        }
        if (this.senderUid != commentItemData.senderUid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderHeadIconUrl, commentItemData.senderHeadIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderNickname, commentItemData.senderNickname)) {
            return false;
        }
        if (this.senderGender != commentItemData.senderGender) {
            return false;
        }
        if (this.status != commentItemData.status) {
            return false;
        }
        if (this.createAt != commentItemData.createAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, commentItemData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priorNickname, commentItemData.priorNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAccountTypeInfo, commentItemData.senderAccountTypeInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.priorAccountTypeInfo, commentItemData.priorAccountTypeInfo);
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals uses with a multiplier of 31, so equal items hash equally.
        // Each long folds its high and low 32 bits with xor.
        int result = (this.itemType.hashCode() * 31 + this.postOwner) * 31;
        result = (result + (int) (this.postId ^ (this.postId >>> 32))) * 31;
        result = (result + (int) (this.commentId ^ (this.commentId >>> 32))) * 31;
        result = (((result + (int) (this.priorCommentId ^ (this.priorCommentId >>> 32))) * 31 + this.priorUid) * 31 + this.senderUid) * 31;
        result = (result + this.senderHeadIconUrl.hashCode()) * 31;
        result = (((result + this.senderNickname.hashCode()) * 31 + this.senderGender) * 31 + this.status) * 31;
        result = (result + (int) (this.createAt ^ (this.createAt >>> 32))) * 31;
        result = (result + this.content.hashCode()) * 31;
        // The nullable priorNickname and account infos add 0 when null. itemType, url, nickname
        // and content are read without null checks, relying on the constructor checks.
        result = (result + (this.priorNickname == null ? 0 : this.priorNickname.hashCode())) * 31;
        result = (result + (this.senderAccountTypeInfo == null ? 0 : this.senderAccountTypeInfo.hashCode())) * 31;
        return result + (this.priorAccountTypeInfo == null ? 0 : this.priorAccountTypeInfo.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as CommentItemData(field=value, ...).
        StringBuilder builder = new StringBuilder("CommentItemData(itemType=");
        builder.append(this.itemType);
        builder.append(", postOwner=");
        builder.append(this.postOwner);
        builder.append(", postId=");
        builder.append(this.postId);
        builder.append(", commentId=");
        builder.append(this.commentId);
        builder.append(", priorCommentId=");
        builder.append(this.priorCommentId);
        builder.append(", priorUid=");
        builder.append(this.priorUid);
        builder.append(", senderUid=");
        builder.append(this.senderUid);
        builder.append(", senderHeadIconUrl=");
        builder.append(this.senderHeadIconUrl);
        builder.append(", senderNickname=");
        builder.append(this.senderNickname);
        builder.append(", senderGender=");
        builder.append(this.senderGender);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", createAt=");
        builder.append(this.createAt);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", priorNickname=");
        builder.append(this.priorNickname);
        builder.append(", senderAccountTypeInfo=");
        builder.append(this.senderAccountTypeInfo);
        builder.append(", priorAccountTypeInfo=");
        builder.append(this.priorAccountTypeInfo);
        builder.append(')');
        return builder.toString();
    }
}
