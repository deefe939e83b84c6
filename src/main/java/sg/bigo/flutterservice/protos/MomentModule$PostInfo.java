package sg.bigo.flutterservice.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MomentModule$PostInfo extends GeneratedMessageLite<MomentModule$PostInfo, MomentModule$PostInfo.Builder> implements MomentModule$PostInfoOrBuilder {
    public static final int BANNER_URL_FIELD_NUMBER = 11;
    public static final int CITY_FIELD_NUMBER = 16;
    public static final int COMMENT_COUNT_FIELD_NUMBER = 8;
    public static final int CONTENT_FIELD_NUMBER = 3;
    public static final int CREATE_TIME_FIELD_NUMBER = 6;
    public static final int ISOFFICIAL_FIELD_NUMBER = 10;
    public static final int IS_LIKED_FIELD_NUMBER = 9;
    public static final int LIKE_COUNT_FIELD_NUMBER = 7;
    private static final MomentModule$PostInfo DEFAULT_INSTANCE = new MomentModule$PostInfo();
    private static volatile Parser<MomentModule$PostInfo> PARSER;
    public static final int PICTURE_FIELD_NUMBER = 5;
    public static final int POST_ID_FIELD_NUMBER = 1;
    public static final int TOPIC_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VIDEOINFO_FIELD_NUMBER = 17;
    public static final int VOTEDITEMINDEX_FIELD_NUMBER = 15;
    public static final int VOTEITEMAMOUNTS_FIELD_NUMBER = 13;
    public static final int VOTEITEMS_FIELD_NUMBER = 14;
    public static final int VOTETITLE_FIELD_NUMBER = 12;
    private String bannerUrl_ = "";
    private String city_ = "";
    private int commentCount_;
    private String content_ = "";
    private int createTime_;
    private boolean isLiked_;
    private boolean isOfficial_;
    private int likeCount_;
    private Internal.ProtobufList<MomentModule$PostPicture> picture_ = GeneratedMessageLite.emptyProtobufList();
    private long postId_;
    private Internal.ProtobufList<MomentModule$TopicInfo> topic_ = GeneratedMessageLite.emptyProtobufList();
    private int uid_;
    private MomentModule$PostVideoInfo videoInfo_;
    private int voteItemAmounts_;
    private Internal.ProtobufList<MomentModule$VoteInfo> voteItems_ = GeneratedMessageLite.emptyProtobufList();
    private String voteTitle_ = "";
    private int votedItemIndex_;

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$PostInfo, Builder> implements MomentModule$PostInfoOrBuilder {
        private Builder() {
            super(MomentModule$PostInfo.DEFAULT_INSTANCE);
        }

        @Override
        public final int getPictureCount() {
            return ((MomentModule$PostInfo) this.instance).getPictureCount();
        }

        @Override
        public final MomentModule$PostPicture getPicture(int index) {
            return ((MomentModule$PostInfo) this.instance).getPicture(index);
        }

        @Override
        public final int getTopicCount() {
            return ((MomentModule$PostInfo) this.instance).getTopicCount();
        }

        @Override
        public final MomentModule$TopicInfo getTopic(int index) {
            return ((MomentModule$PostInfo) this.instance).getTopic(index);
        }

        @Override
        public final List<MomentModule$PostPicture> getPictureList() {
            return Collections.unmodifiableList(((MomentModule$PostInfo) this.instance).getPictureList());
        }

        @Override
        public final List<MomentModule$TopicInfo> getTopicList() {
            return Collections.unmodifiableList(((MomentModule$PostInfo) this.instance).getTopicList());
        }

        public final Builder addTopic(MomentModule$TopicInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addTopic(builder.build());
            return this;
        }

        public final Builder addTopic(int index, MomentModule$TopicInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addTopic(index, builder.build());
            return this;
        }

        public final Builder addPicture(MomentModule$PostPicture.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addPicture(builder.build());
            return this;
        }

        public final Builder addPicture(int index, MomentModule$PostPicture.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addPicture(index, builder.build());
            return this;
        }

        public final Builder setTopic(int index, MomentModule$TopicInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setTopic(index, builder.build());
            return this;
        }

        public final Builder addTopic(MomentModule$TopicInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addTopic(value);
            return this;
        }

        public final Builder addTopic(int index, MomentModule$TopicInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addTopic(index, value);
            return this;
        }

        public final Builder addAllTopic(Iterable<? extends MomentModule$TopicInfo> iterable) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addAllTopic(iterable);
            return this;
        }

        public final Builder setPicture(int index, MomentModule$PostPicture.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setPicture(index, builder.build());
            return this;
        }

        public final Builder addPicture(MomentModule$PostPicture value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addPicture(value);
            return this;
        }

        public final Builder addPicture(int index, MomentModule$PostPicture value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addPicture(index, value);
            return this;
        }

        public final Builder addAllPicture(Iterable<? extends MomentModule$PostPicture> iterable) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addAllPicture(iterable);
            return this;
        }

        public final Builder clearPicture() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearPicture();
            return this;
        }

        @Override
        public final long getPostId() {
            return ((MomentModule$PostInfo) this.instance).getPostId();
        }

        @Override
        public final int getUid() {
            return ((MomentModule$PostInfo) this.instance).getUid();
        }

        @Override
        public final String getContent() {
            return ((MomentModule$PostInfo) this.instance).getContent();
        }

        @Override
        public final ByteString getContentBytes() {
            return ((MomentModule$PostInfo) this.instance).getContentBytes();
        }

        public final Builder removeTopic(int index) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).removeTopic(index);
            return this;
        }

        public final Builder setTopic(int index, MomentModule$TopicInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setTopic(index, value);
            return this;
        }

        public final Builder clearTopic() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearTopic();
            return this;
        }

        public final Builder removePicture(int index) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).removePicture(index);
            return this;
        }

        public final Builder setPicture(int index, MomentModule$PostPicture value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setPicture(index, value);
            return this;
        }

        @Override
        public final int getCreateTime() {
            return ((MomentModule$PostInfo) this.instance).getCreateTime();
        }

        @Override
        public final int getLikeCount() {
            return ((MomentModule$PostInfo) this.instance).getLikeCount();
        }

        @Override
        public final int getCommentCount() {
            return ((MomentModule$PostInfo) this.instance).getCommentCount();
        }

        @Override
        public final boolean getIsLiked() {
            return ((MomentModule$PostInfo) this.instance).getIsLiked();
        }

        public final Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setContentBytes(value);
            return this;
        }

        public final Builder setPostId(long postId) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setPostId(postId);
            return this;
        }

        public final Builder clearPostId() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearPostId();
            return this;
        }

        public final Builder setVoteTitle(String voteTitle) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVoteTitle(voteTitle);
            return this;
        }

        public final Builder setVoteTitleBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVoteTitleBytes(value);
            return this;
        }

        public final Builder clearVoteItems() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearVoteItems();
            return this;
        }

        public final Builder setBannerUrl(String bannerUrl) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setBannerUrl(bannerUrl);
            return this;
        }

        @Override
        public final boolean getIsOfficial() {
            return ((MomentModule$PostInfo) this.instance).getIsOfficial();
        }

        @Override
        public final String getBannerUrl() {
            return ((MomentModule$PostInfo) this.instance).getBannerUrl();
        }

        public final Builder mergeVideoInfo(MomentModule$PostVideoInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).mergeVideoInfo(value);
            return this;
        }

        @Override
        public final int getVotedItemIndex() {
            return ((MomentModule$PostInfo) this.instance).getVotedItemIndex();
        }

        @Override
        public final ByteString getBannerUrlBytes() {
            return ((MomentModule$PostInfo) this.instance).getBannerUrlBytes();
        }

        @Override
        public final String getVoteTitle() {
            return ((MomentModule$PostInfo) this.instance).getVoteTitle();
        }

        public final Builder setBannerUrlBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setBannerUrlBytes(value);
            return this;
        }

        @Override
        public final ByteString getVoteTitleBytes() {
            return ((MomentModule$PostInfo) this.instance).getVoteTitleBytes();
        }

        public final Builder setVoteItemAmounts(int voteItemAmounts) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVoteItemAmounts(voteItemAmounts);
            return this;
        }

        public final Builder clearVoteItemAmounts() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearVoteItemAmounts();
            return this;
        }

        @Override
        public final int getVoteItemAmounts() {
            return ((MomentModule$PostInfo) this.instance).getVoteItemAmounts();
        }

        public final Builder addVoteItems(MomentModule$VoteInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addVoteItems(builder.build());
            return this;
        }

        @Override
        public final int getVoteItemsCount() {
            return ((MomentModule$PostInfo) this.instance).getVoteItemsCount();
        }

        @Override
        public final List<MomentModule$VoteInfo> getVoteItemsList() {
            return Collections.unmodifiableList(((MomentModule$PostInfo) this.instance).getVoteItemsList());
        }

        public final Builder addVoteItems(int index, MomentModule$VoteInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addVoteItems(index, builder.build());
            return this;
        }

        public final Builder setVoteItems(int index, MomentModule$VoteInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVoteItems(index, builder.build());
            return this;
        }

        @Override
        public final MomentModule$VoteInfo getVoteItems(int index) {
            return ((MomentModule$PostInfo) this.instance).getVoteItems(index);
        }

        public final Builder setVideoInfo(MomentModule$PostVideoInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVideoInfo(value);
            return this;
        }

        public final Builder clearCreateTime() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearCreateTime();
            return this;
        }

        public final Builder setVotedItemIndex(int votedItemIndex) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVotedItemIndex(votedItemIndex);
            return this;
        }

        public final Builder clearVotedItemIndex() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearVotedItemIndex();
            return this;
        }

        public final Builder clearCommentCount() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearCommentCount();
            return this;
        }

        public final Builder setVoteItems(int index, MomentModule$VoteInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVoteItems(index, value);
            return this;
        }

        public final Builder addAllVoteItems(Iterable<? extends MomentModule$VoteInfo> iterable) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addAllVoteItems(iterable);
            return this;
        }

        public final Builder setCity(String city) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setCity(city);
            return this;
        }

        public final Builder setUid(int uid) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setUid(uid);
            return this;
        }

        public final Builder setIsLiked(boolean isLiked) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setIsLiked(isLiked);
            return this;
        }

        @Override
        public final boolean hasVideoInfo() {
            return ((MomentModule$PostInfo) this.instance).hasVideoInfo();
        }

        public final Builder setIsOfficial(boolean isOfficial) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setIsOfficial(isOfficial);
            return this;
        }

        public final Builder addVoteItems(MomentModule$VoteInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addVoteItems(value);
            return this;
        }

        @Override
        public final ByteString getCityBytes() {
            return ((MomentModule$PostInfo) this.instance).getCityBytes();
        }

        public final Builder setCityBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setCityBytes(value);
            return this;
        }

        public final Builder clearUid() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearUid();
            return this;
        }

        public final Builder clearContent() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearContent();
            return this;
        }

        public final Builder clearLikeCount() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearLikeCount();
            return this;
        }

        @Override
        public final MomentModule$PostVideoInfo getVideoInfo() {
            return ((MomentModule$PostInfo) this.instance).getVideoInfo();
        }

        public final Builder addVoteItems(int index, MomentModule$VoteInfo value) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).addVoteItems(index, value);
            return this;
        }

        public final Builder setVideoInfo(MomentModule$PostVideoInfo.Builder builder) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setVideoInfo((MomentModule$PostVideoInfo) builder.build());
            return this;
        }

        public final Builder clearVoteTitle() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearVoteTitle();
            return this;
        }

        public final Builder removeVoteItems(int index) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).removeVoteItems(index);
            return this;
        }

        public final Builder clearIsOfficial() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearIsOfficial();
            return this;
        }

        public final Builder setCreateTime(int createTime) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setCreateTime(createTime);
            return this;
        }

        public final Builder setContent(String content) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setContent(content);
            return this;
        }

        public final Builder setLikeCount(int likeCount) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setLikeCount(likeCount);
            return this;
        }

        public final Builder setCommentCount(int commentCount) {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).setCommentCount(commentCount);
            return this;
        }

        @Override
        public final String getCity() {
            return ((MomentModule$PostInfo) this.instance).getCity();
        }

        public final Builder clearBannerUrl() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearBannerUrl();
            return this;
        }

        public final Builder clearVideoInfo() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearVideoInfo();
            return this;
        }

        public final Builder clearCity() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearCity();
            return this;
        }

        public final Builder clearIsLiked() {
            copyOnWrite();
            ((MomentModule$PostInfo) this.instance).clearIsLiked();
            return this;
        }
    }

    private MomentModule$PostInfo() {
    }

    @Override
    public final long getPostId() {
        return this.postId_;
    }

    private void setPostId(long value) {
        this.postId_ = value;
    }

    private void clearPostId() {
        this.postId_ = 0;
    }

    @Override
    public final int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public final String getContent() {
        return this.content_;
    }

    @Override
    public final ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    @Override
    public final List<MomentModule$TopicInfo> getTopicList() {
        return this.topic_;
    }

    public final List<? extends MomentModule$TopicInfoOrBuilder> getTopicOrBuilderList() {
        return this.topic_;
    }

    @Override
    public final int getTopicCount() {
        return this.topic_.size();
    }

    @Override
    public final MomentModule$TopicInfo getTopic(int index) {
        return (MomentModule$TopicInfo) this.topic_.get(index);
    }

    public final MomentModule$TopicInfoOrBuilder getTopicOrBuilder(int index) {
        return (MomentModule$TopicInfoOrBuilder) this.topic_.get(index);
    }

    private void ensureTopicIsMutable() {
        if (!this.topic_.isModifiable()) {
            this.topic_ = GeneratedMessageLite.mutableCopy(this.topic_);
        }
    }

    private void setTopic(int index, MomentModule$TopicInfo value) {
        if (value != null) {
            ensureTopicIsMutable();
            this.topic_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTopic(MomentModule$TopicInfo value) {
        if (value != null) {
            ensureTopicIsMutable();
            this.topic_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTopic(int index, MomentModule$TopicInfo value) {
        if (value != null) {
            ensureTopicIsMutable();
            this.topic_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllTopic(Iterable<? extends MomentModule$TopicInfo> values) {
        ensureTopicIsMutable();
        AbstractMessageLite.addAll(values, this.topic_);
    }

    private void clearTopic() {
        this.topic_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeTopic(int index) {
        ensureTopicIsMutable();
        this.topic_.remove(index);
    }

    @Override
    public final List<MomentModule$PostPicture> getPictureList() {
        return this.picture_;
    }

    public final List<? extends MomentModule$PostPictureOrBuilder> getPictureOrBuilderList() {
        return this.picture_;
    }

    @Override
    public final int getPictureCount() {
        return this.picture_.size();
    }

    @Override
    public final MomentModule$PostPicture getPicture(int index) {
        return (MomentModule$PostPicture) this.picture_.get(index);
    }

    public final MomentModule$PostPictureOrBuilder getPictureOrBuilder(int index) {
        return (MomentModule$PostPictureOrBuilder) this.picture_.get(index);
    }

    private void ensurePictureIsMutable() {
        if (!this.picture_.isModifiable()) {
            this.picture_ = GeneratedMessageLite.mutableCopy(this.picture_);
        }
    }

    private void setPicture(int index, MomentModule$PostPicture value) {
        if (value != null) {
            ensurePictureIsMutable();
            this.picture_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPicture(MomentModule$PostPicture value) {
        if (value != null) {
            ensurePictureIsMutable();
            this.picture_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPicture(int index, MomentModule$PostPicture value) {
        if (value != null) {
            ensurePictureIsMutable();
            this.picture_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllPicture(Iterable<? extends MomentModule$PostPicture> values) {
        ensurePictureIsMutable();
        AbstractMessageLite.addAll(values, this.picture_);
    }

    private void clearPicture() {
        this.picture_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePicture(int index) {
        ensurePictureIsMutable();
        this.picture_.remove(index);
    }

    @Override
    public final int getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(int value) {
        this.createTime_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    @Override
    public final int getLikeCount() {
        return this.likeCount_;
    }

    private void setLikeCount(int value) {
        this.likeCount_ = value;
    }

    private void clearLikeCount() {
        this.likeCount_ = 0;
    }

    @Override
    public final int getCommentCount() {
        return this.commentCount_;
    }

    private void setCommentCount(int value) {
        this.commentCount_ = value;
    }

    private void clearCommentCount() {
        this.commentCount_ = 0;
    }

    @Override
    public final boolean getIsLiked() {
        return this.isLiked_;
    }

    private void setIsLiked(boolean value) {
        this.isLiked_ = value;
    }

    private void clearIsLiked() {
        this.isLiked_ = false;
    }

    @Override
    public final boolean getIsOfficial() {
        return this.isOfficial_;
    }

    private void setIsOfficial(boolean value) {
        this.isOfficial_ = value;
    }

    private void clearIsOfficial() {
        this.isOfficial_ = false;
    }

    @Override
    public final String getBannerUrl() {
        return this.bannerUrl_;
    }

    @Override
    public final ByteString getBannerUrlBytes() {
        return ByteString.copyFromUtf8(this.bannerUrl_);
    }

    private void setBannerUrl(String value) {
        if (value != null) {
            this.bannerUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBannerUrlBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.bannerUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearBannerUrl() {
        this.bannerUrl_ = getDefaultInstance().getBannerUrl();
    }

    @Override
    public final String getVoteTitle() {
        return this.voteTitle_;
    }

    @Override
    public final ByteString getVoteTitleBytes() {
        return ByteString.copyFromUtf8(this.voteTitle_);
    }

    private void setVoteTitle(String value) {
        if (value != null) {
            this.voteTitle_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVoteTitleBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.voteTitle_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearVoteTitle() {
        this.voteTitle_ = getDefaultInstance().getVoteTitle();
    }

    @Override
    public final int getVoteItemAmounts() {
        return this.voteItemAmounts_;
    }

    private void setVoteItemAmounts(int value) {
        this.voteItemAmounts_ = value;
    }

    private void clearVoteItemAmounts() {
        this.voteItemAmounts_ = 0;
    }

    @Override
    public final List<MomentModule$VoteInfo> getVoteItemsList() {
        return this.voteItems_;
    }

    public final List<? extends MomentModule$VoteInfoOrBuilder> getVoteItemsOrBuilderList() {
        return this.voteItems_;
    }

    @Override
    public final int getVoteItemsCount() {
        return this.voteItems_.size();
    }

    @Override
    public final MomentModule$VoteInfo getVoteItems(int index) {
        return (MomentModule$VoteInfo) this.voteItems_.get(index);
    }

    public final MomentModule$VoteInfoOrBuilder getVoteItemsOrBuilder(int index) {
        return (MomentModule$VoteInfoOrBuilder) this.voteItems_.get(index);
    }

    private void ensureVoteItemsIsMutable() {
        if (!this.voteItems_.isModifiable()) {
            this.voteItems_ = GeneratedMessageLite.mutableCopy(this.voteItems_);
        }
    }

    private void setVoteItems(int index, MomentModule$VoteInfo value) {
        if (value != null) {
            ensureVoteItemsIsMutable();
            this.voteItems_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVoteItems(MomentModule$VoteInfo value) {
        if (value != null) {
            ensureVoteItemsIsMutable();
            this.voteItems_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVoteItems(int index, MomentModule$VoteInfo value) {
        if (value != null) {
            ensureVoteItemsIsMutable();
            this.voteItems_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllVoteItems(Iterable<? extends MomentModule$VoteInfo> values) {
        ensureVoteItemsIsMutable();
        AbstractMessageLite.addAll(values, this.voteItems_);
    }

    private void clearVoteItems() {
        this.voteItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeVoteItems(int index) {
        ensureVoteItemsIsMutable();
        this.voteItems_.remove(index);
    }

    @Override
    public final int getVotedItemIndex() {
        return this.votedItemIndex_;
    }

    private void setVotedItemIndex(int value) {
        this.votedItemIndex_ = value;
    }

    private void clearVotedItemIndex() {
        this.votedItemIndex_ = 0;
    }

    @Override
    public final String getCity() {
        return this.city_;
    }

    @Override
    public final ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    private void setCity(String value) {
        if (value != null) {
            this.city_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCityBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.city_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    @Override
    public final boolean hasVideoInfo() {
        if (this.videoInfo_ != null) {
            return true;
        }
        return false;
    }

    @Override
    public final MomentModule$PostVideoInfo getVideoInfo() {
        if (this.videoInfo_ == null) {
            return MomentModule$PostVideoInfo.getDefaultInstance();
        }
        return this.videoInfo_;
    }

    private void setVideoInfo(MomentModule$PostVideoInfo value) {
        if (value != null) {
            this.videoInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeVideoInfo(MomentModule$PostVideoInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.videoInfo_ == null || this.videoInfo_ == MomentModule$PostVideoInfo.getDefaultInstance()) {
            this.videoInfo_ = value;
        } else {
            this.videoInfo_ = (MomentModule$PostVideoInfo) MomentModule$PostVideoInfo.newBuilder(this.videoInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearVideoInfo() {
        this.videoInfo_ = null;
    }

    public static MomentModule$PostInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$PostInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MomentModule$PostInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$PostInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"postId_", "uid_", "content_", "topic_", MomentModule$TopicInfo.class, "picture_",
                        MomentModule$PostPicture.class, "createTime_", "likeCount_", "commentCount_", "isLiked_",
                        "isOfficial_", "bannerUrl_", "voteTitle_", "voteItemAmounts_", "voteItems_",
                        MomentModule$VoteInfo.class, "votedItemIndex_", "city_", "videoInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0011\0\0\u0001\u0011\u0011\0\u0003\0\u0001\u0002\u0002\u0004\u0003\u0208\u0004\u001b\u0005\u001b\u0006\u0004\u0007\u0004\b\u0004\t\u0007\n\u0007\u000b\u0208\f\u0208\r\u0004\u000e\u001b\u000f\u0004\u0010\u0208\u0011\t",
                        objects);
            }
            case 3:
                return new MomentModule$PostInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<MomentModule$PostInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$PostInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MomentModule$PostInfo.class, DEFAULT_INSTANCE);
    }
}
