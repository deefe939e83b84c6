/*
 * Extends the shared moment fields with the media and vote content of a full moment row: a picture
 * list, optional video info, a vote title with its options, an option count and the chosen index.
 * It also carries expand and content-click flags that callers toggle. The item type is a layout
 * resource id set once in the static initializer and returned for every instance. hasLocation and
 * hasVotes work out display choices from the stored fields instead of from separate flags.
 */
package com.yy.huanju.moment.contactmoment.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.List;

import kotlin.collections.EmptyList;

import app.picture.PictureInfo;
import app.moment.vote.VoteItem2;

import sg.bigo.flutterservice.protos.MomentModule$PostVideoInfo;

@Metadata
public final class MomentItemData extends BaseMomentData {

    private MomentModule$PostVideoInfo videoInfo;

    private List<VoteItem2> voteItems;

    private int voteItemAmounts;

    private final List<PictureInfo> momentPictureList;

    private int votedItemIndex;

    private String voteTitle;

    private boolean isContentClickHandled;

    private boolean isExpanded;

    /**
     * Beyond the base checks, momentPictureList and voteItems must be non-null; voteTitle and
     * videoInfo may be null.
     */
    public MomentItemData(int uid, long momentId, String publishDay, String publishMonth, String publishYear, boolean isDateVisible, boolean isYearVisible, String momentContent, long momentTopicId, String momentTopic, String momentCity, boolean isLiked, boolean needLikeAnim, int likeCount, int commentCount, String voteTitle, int voteItemAmounts, List<? extends PictureInfo> momentPictureList, boolean isExpanded, boolean isContentClickHandled, List<VoteItem2> voteItems, int votedItemIndex, MomentModule$PostVideoInfo videoInfo) {
        super(uid, momentId, publishDay, publishMonth, publishYear, isDateVisible, isYearVisible, momentContent, momentTopicId, momentTopic, momentCity, isLiked, needLikeAnim, likeCount, commentCount);
        Intrinsics.checkNotNullParameter(publishDay, "publishDay");
        Intrinsics.checkNotNullParameter(publishMonth, "publishMonth");
        Intrinsics.checkNotNullParameter(publishYear, "publishYear");
        Intrinsics.checkNotNullParameter(momentContent, "momentContent");
        Intrinsics.checkNotNullParameter(momentTopic, "momentTopic");
        Intrinsics.checkNotNullParameter(momentCity, "momentCity");
        Intrinsics.checkNotNullParameter(momentPictureList, "momentPictureList");
        Intrinsics.checkNotNullParameter(voteItems, "voteItems");
        this.voteTitle = voteTitle;
        this.voteItemAmounts = voteItemAmounts;
        // Stores the caller's list reference through an unchecked cast from the wildcard type; the
        // field is final, but the list it points to is whatever the caller passed.
        this.momentPictureList = (List<PictureInfo>) momentPictureList;
        this.isExpanded = isExpanded;
        this.isContentClickHandled = isContentClickHandled;
        this.voteItems = voteItems;
        this.votedItemIndex = votedItemIndex;
        this.videoInfo = videoInfo;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return TYPE;
    }

    public final List<PictureInfo> getMomentPictureList() {
        return this.momentPictureList;
    }

    public final MomentModule$PostVideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    public final int getVoteItemAmounts() {
        return this.voteItemAmounts;
    }

    public final List<VoteItem2> getVoteItems() {
        return this.voteItems;
    }

    public final String getVoteTitle() {
        return this.voteTitle;
    }

    public final int getVotedItemIndex() {
        return this.votedItemIndex;
    }

    public final boolean hasLocation() {
        // momentCity is non-null after construction, so an empty string is the only way to mean no
        // location.
        return getMomentCity().length() > 0;
    }

    public final boolean hasVotes() {
        String title = this.voteTitle;
        // A null or empty title means no vote, even when options exist.
        if (title == null || title.length() == 0) {
            return false;
        }
        // Checks the stored amount, not voteItems.size(), so a title with amount 0 still reports
        // no vote, whatever the list holds.
        return this.voteItemAmounts != 0;
    }

    public final boolean isContentClickHandled() {
        return this.isContentClickHandled;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setContentClickHandled(boolean isContentClickHandled) {
        this.isContentClickHandled = isContentClickHandled;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setVideoInfo(MomentModule$PostVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public final void setVoteItemAmounts(int voteItemAmounts) {
        this.voteItemAmounts = voteItemAmounts;
    }

    public final void setVoteItems(List<VoteItem2> voteItems) {
        // Rejects null, so voteItems stays non-null for the whole life of the object.
        Intrinsics.checkNotNullParameter(voteItems, "<set-?>");
        this.voteItems = voteItems;
    }

    public final void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public final void setVotedItemIndex(int votedItemIndex) {
        this.votedItemIndex = votedItemIndex;
    }

    // Fills in defaults for the parameters whose bits are set in the mask.
    public /* synthetic */ MomentItemData(int uid, long momentId, String publishDay, String publishMonth, String publishYear, boolean isDateVisible, boolean isYearVisible, String momentContent, long momentTopicId, String momentTopic, String momentCity, boolean isLiked, boolean needLikeAnim, int likeCount, int commentCount, String voteTitle, int voteItemAmounts, List momentPictureList, boolean isExpanded, boolean isContentClickHandled, List voteItems, int votedItemIndex, MomentModule$PostVideoInfo videoInfo, int mask, DefaultConstructorMarker marker) {
        // Only bits 131072 (1 << 17) through 4194304 (1 << 22) are read, matching parameters 17 to
        // 22 counted from uid as 0; the first seventeen are always taken as passed. Defaults are
        // empty lists, false for both flags, -1 for votedItemIndex and a null video, so mask
        // 2097152 alone sets only the index to -1.
        this(uid, momentId, publishDay, publishMonth, publishYear, isDateVisible, isYearVisible, momentContent, momentTopicId, momentTopic, momentCity, isLiked, needLikeAnim, likeCount, commentCount, voteTitle, voteItemAmounts, (mask & 131072) != 0 ? EmptyList.INSTANCE : momentPictureList, (mask & 262144) != 0 ? false : isExpanded, (mask & 524288) != 0 ? false : isContentClickHandled, (mask & 1048576) != 0 ? EmptyList.INSTANCE : voteItems, (mask & 2097152) != 0 ? -1 : votedItemIndex, (mask & 4194304) != 0 ? null : videoInfo);
    }

    public static final Companion Companion;
    public static final int TYPE;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        // Runs once at class load, before any getItemType call can read TYPE.
        TYPE = R.layout.ni;
    }
}
