/*
 * Mutable data for one treasure banner: the room to enter on tap, image URLs, display content,
 * expire and update times, and the box id with its owner uid. toString prints the room id, the
 * three URLs and the content only.
 */
package q.y.a.room.treasure;

public final class TreasureBannerInfo {
    public long roomId;
    public String treasureBoxUrl;
    public String backgroundUrl;
    public String grabGiftUrl;
    public CharSequence content;
    public long expireTime;
    public long updateTime;

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("TreasureBannerInfo(roomId=").append(this.roomId).append(", ");
        sb2.append("treasureBoxUrl=").append(this.treasureBoxUrl).append(", ");
        sb2.append("backgroundUrl=").append(this.backgroundUrl).append(", ");
        sb2.append("grabGiftUrl=").append(this.grabGiftUrl).append(", ");
        sb2.append("content=").append(this.content).append(')');
        return sb2.toString();
    }

    /** Id and owner uid of the treasure box the banner announces. */
    public long boxId;
    public long uid;
}
