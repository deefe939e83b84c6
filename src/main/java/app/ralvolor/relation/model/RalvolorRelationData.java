/*
 * Flat holder for one relation between the current user and a peer, merging a peer record's
 * identity fields with one relation item's details. The nested converter takes a peer record and
 * one item from the temp_relation protocol, reads their getters and feeds the values to the long
 * constructor, which checks its string and list arguments against null before storing them.
 */
package app.ralvolor.relation.model;

import kotlin.jvm.internal.Intrinsics;

import hello.temp_relation.HelloTempRelationOuterClass$RelationItem;
import hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeer;

import java.util.List;

public final class RalvolorRelationData {
    /**
     * Fields are public and non-final, so any holder of an instance can change them after
     * construction.
     */
    public List<String> contentsList;
    public String cpImgUrl;
    public String connectUrl;
    public String imgUrl;
    public int isSpecialFriend;
    public int peerFront;
    public int remainTime;
    public long relationId;
    public String specialFriendName;
    public int status;
    public long uidPeer;
    public String uidPeerAvatar;
    public String uidPeerNickName;
    public String uidSelfAvatar;
    public String uidSelfNickName;

    public RalvolorRelationData(long uidPeer, long defaultRelationId, long userSetRelationId, int isSpecialFriend, String specialFriendName, int updateTs, int relationNums, String uidSelfAvatar, String uidPeerAvatar, String uidSelfNickName, String uidPeerNickName, long relationId, int remainTime, int status, String imgUrl, String connectUrl, String cpImgUrl, List<String> contents, int peerFront) {
        // Each string and the contents list is checked first, so a null one throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(specialFriendName, "specialFriendName");
        Intrinsics.checkNotNullParameter(uidSelfAvatar, "uidSelfAvatar");
        Intrinsics.checkNotNullParameter(uidPeerAvatar, "uidPeerAvatar");
        Intrinsics.checkNotNullParameter(uidSelfNickName, "uidSelfNickName");
        Intrinsics.checkNotNullParameter(uidPeerNickName, "uidPeerNickName");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(connectUrl, "connectUrl");
        Intrinsics.checkNotNullParameter(cpImgUrl, "cpImgUrl");
        Intrinsics.checkNotNullParameter(contents, "contents");
        this.uidPeer = uidPeer;
        this.isSpecialFriend = isSpecialFriend;
        this.specialFriendName = specialFriendName;
        this.uidSelfAvatar = uidSelfAvatar;
        this.uidPeerAvatar = uidPeerAvatar;
        this.uidSelfNickName = uidSelfNickName;
        this.uidPeerNickName = uidPeerNickName;
        this.relationId = relationId;
        this.remainTime = remainTime;
        this.status = status;
        this.imgUrl = imgUrl;
        this.connectUrl = connectUrl;
        this.cpImgUrl = cpImgUrl;
        // The list reference is stored as passed, so later changes through the caller's list also
        // show here.
        this.contentsList = contents;
        this.peerFront = peerFront;
    }

    /**
     * Builds a RalvolorRelationData from a peer record plus one of its relation items.
     */
    public static final class RelationDataConverter {
        public final HelloTempRelationOuterClass$RelationWithPeer peer;
        public final HelloTempRelationOuterClass$RelationItem item;

        public RelationDataConverter(HelloTempRelationOuterClass$RelationWithPeer relationWithPeer, HelloTempRelationOuterClass$RelationItem relationItem) {
            Intrinsics.checkNotNullParameter(relationWithPeer, "peer");
            Intrinsics.checkNotNullParameter(relationItem, "item");
            this.peer = relationWithPeer;
            this.item = relationItem;
        }

        /**
         * Reads the peer's fields, then the item's, into locals, checks each string and the
         * contents list, and passes them to the constructor in its parameter order; peerFront is
         * read from the item inline.
         */
        public final RalvolorRelationData toRelationData() {
            long uidPeer = this.peer.getUidPeer();
            long defaultRelationId = this.peer.getDefaultRelationId();
            long userSetRelationId = this.peer.getUserSetRelationId();
            int isSpecialFriend = this.peer.getIsSpecialFriend();
            String specialFriendName = this.peer.getSpecialFriendName();
            // These checks name the failing getter if it returns null, instead of leaving the
            // constructor's parameter check to report it.
            Intrinsics.checkNotNullExpressionValue(specialFriendName, "peer.specialFriendName");
            int updateTs = this.peer.getUpdateTs();
            int relationNums = this.peer.getRelationNums();
            String uidSelfAvatar = this.peer.getUidSelfAvatar();
            Intrinsics.checkNotNullExpressionValue(uidSelfAvatar, "peer.uidSelfAvatar");
            String uidPeerAvatar = this.peer.getUidPeerAvatar();
            Intrinsics.checkNotNullExpressionValue(uidPeerAvatar, "peer.uidPeerAvatar");
            String uidSelfNickName = this.peer.getUidSelfNickName();
            Intrinsics.checkNotNullExpressionValue(uidSelfNickName, "peer.uidSelfNickName");
            String uidPeerNickName = this.peer.getUidPeerNickName();
            Intrinsics.checkNotNullExpressionValue(uidPeerNickName, "peer.uidPeerNickName");
            // From here values come from the item, so relationId, remainTime, status, the URLs,
            // contents and peerFront describe this one relation, while uids, names and avatars
            // come from the peer record.
            long relationId = this.item.getRelationId();
            int remainTime = this.item.getRemainTime();
            int status = this.item.getStatus();
            String imgUrl = this.item.getImgUrl();
            Intrinsics.checkNotNullExpressionValue(imgUrl, "item.imgUrl");
            String connectUrl = this.item.getConnectUrl();
            Intrinsics.checkNotNullExpressionValue(connectUrl, "item.connectUrl");
            String cpImgUrl = this.item.getCpImgUrl();
            Intrinsics.checkNotNullExpressionValue(cpImgUrl, "item.cpImgUrl");
            // The list returned by getContentsList is handed to the constructor as it is.
            List<String> contentsList = this.item.getContentsList();
            Intrinsics.checkNotNullExpressionValue(contentsList, "item.contentsList");
            // Arguments are positional; swapping two longs or two Strings would still compile but
            // fill the wrong fields.
            return new RalvolorRelationData(uidPeer, defaultRelationId, userSetRelationId, isSpecialFriend, specialFriendName, updateTs, relationNums, uidSelfAvatar, uidPeerAvatar, uidSelfNickName, uidPeerNickName, relationId, remainTime, status, imgUrl, connectUrl, cpImgUrl, contentsList, this.item.getPeerFront());
        }
    }
}
