/*
 * Read-only view of a post message: text fields each paired with a ByteString form, integer
 * counters and flags, an optional video sub-message, and repeated lists of pictures, topics and
 * vote items, each list read through a getter for the whole list, a size and an indexed getter.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$PostInfoOrBuilder {
    String getBannerUrl();

    ByteString getBannerUrlBytes();

    String getCity();

    ByteString getCityBytes();

    int getCommentCount();

    String getContent();

    ByteString getContentBytes();

    int getCreateTime();

    MessageLite getDefaultInstanceForType();

    boolean getIsLiked();

    boolean getIsOfficial();

    int getLikeCount();

    MomentModule$PostPicture getPicture(int i);

    int getPictureCount();

    List<MomentModule$PostPicture> getPictureList();

    long getPostId();

    MomentModule$TopicInfo getTopic(int i);

    int getTopicCount();

    List<MomentModule$TopicInfo> getTopicList();

    int getUid();

    MomentModule$PostVideoInfo getVideoInfo();

    /**
     * This separate int field has its own getter, distinct from getVoteItemsCount(), which gives
     * the size of the vote item list.
     */
    int getVoteItemAmounts();

    MomentModule$VoteInfo getVoteItems(int i);

    int getVoteItemsCount();

    List<MomentModule$VoteInfo> getVoteItemsList();

    String getVoteTitle();

    ByteString getVoteTitleBytes();

    int getVotedItemIndex();

    /**
     * Pairs with getVideoInfo(), telling whether the video sub-message is set at all.
     */
    boolean hasVideoInfo();

    boolean isInitialized();
}
