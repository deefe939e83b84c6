/*
 * Value holding one reply text, fixed at construction, and a changeable isGraying flag;
 * FeedbackReplyBinder reads both when binding a row. equals and hashCode cover both fields.
 */
package chat.message.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReplyContentData{
    public final String replyContent;
    public boolean isGraying;

    /**
     * Yields replyContent "" and isGraying true, because mask 3 sets both default bits.
     */
    public FeedbackReplyContentData() {
        this(null, false, 3);
    }

    /**
     * Bit 1 of mask replaces replyContent with "" and bit 2 forces isGraying to true; a null
     * replyContent with bit 1 clear fails the not-null check. Example: ("hi", false, 2) gives
     * "hi", grayed.
     */
    public FeedbackReplyContentData(String replyContent, boolean isGraying, int mask) {
        String replyContent2 = (mask & 1) != 0 ? "" : replyContent;
        isGraying = (mask & 2) != 0 ? true : isGraying;
        Intrinsics.checkNotNullParameter(replyContent2, "replyContent");
        this.replyContent = replyContent2;
        this.isGraying = isGraying;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackReplyContentData)) {
            return false;
        }
        FeedbackReplyContentData feedbackReplyContentData = (FeedbackReplyContentData) obj;
        if (!Intrinsics.areEqual(this.replyContent, feedbackReplyContentData.replyContent)) {
            return false;
        }
        return this.isGraying == feedbackReplyContentData.isGraying;
    }

    /**
     * isGraying is mutable, so toggling it on an instance already stored in a hash-based
     * collection changes its hash there.
     */
    public int hashCode() {
        return (this.replyContent.hashCode() * 31) + (this.isGraying ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserFeedbackReplyContentData(replyContent=");
        sb.append(this.replyContent);
        sb.append(", isGraying=");
        sb.append(this.isGraying);
        sb.append(')');
        return sb.toString();
    }
}
