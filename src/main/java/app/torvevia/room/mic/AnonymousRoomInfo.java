package app.torvevia.room.mic;

/**
 * State of the anonymous matched room shown on its screen: the two users, what each has published,
 * the friend request and the dice roll. Each screen item holds its own copy, with type telling which
 * item it is, so later changes to the shared info do not rewrite items already shown.
 */
public final class AnonymousRoomInfo {
    public int type;
    public int selfUid;
    public int otherUid;
    public String selfName;
    public String otherName;
    public String content;
    public String remark;
    public boolean selfIdentityPublished;
    public boolean otherIdentityPublished;
    public int applyId;
    public int applyCount;
    public boolean addFriendDone;
    public int selfDiceResult;
    public int otherDiceResult;
    public boolean imageLoadFailed;
    public boolean dynamicPlayed;
    public boolean buttonEnabled = true;
    public boolean operating;

    public AnonymousRoomInfo copy() {
        AnonymousRoomInfo info = new AnonymousRoomInfo();
        info.type = type;
        info.selfUid = selfUid;
        info.otherUid = otherUid;
        info.selfName = selfName;
        info.otherName = otherName;
        info.content = content;
        info.remark = remark;
        info.selfIdentityPublished = selfIdentityPublished;
        info.otherIdentityPublished = otherIdentityPublished;
        info.applyId = applyId;
        info.applyCount = applyCount;
        info.addFriendDone = addFriendDone;
        info.selfDiceResult = selfDiceResult;
        info.otherDiceResult = otherDiceResult;
        info.imageLoadFailed = imageLoadFailed;
        info.dynamicPlayed = dynamicPlayed;
        info.buttonEnabled = buttonEnabled;
        info.operating = operating;
        info.selfAvatarUrl = selfAvatarUrl;
        info.otherAvatarUrl = otherAvatarUrl;
        info.selfGender = selfGender;
        info.otherGender = otherGender;
        return info;
    }

    @Override
    public String toString() {
        return "AnonymousRoomInfo(type=" + type + ", selfUid=" + selfUid + ", otherUid=" + otherUid
                + ", selfIdentityPublished=" + selfIdentityPublished + ", otherIdentityPublished=" + otherIdentityPublished
                + ", applyCount=" + applyCount + ", addFriendDone=" + addFriendDone
                + ", selfDiceResult=" + selfDiceResult + ", otherDiceResult=" + otherDiceResult + ")";
    }

    /** Avatar and gender of both users, filled from their contact info once it is loaded. */
    public String selfAvatarUrl;
    public String otherAvatarUrl;
    public int selfGender;
    public int otherGender;
}
