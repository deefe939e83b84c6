/*
 * Holds the draw timestamps shared with RoomDrawListener, which sets drawEndTime. toString always
 * prints drawStartTime as 0 because no such field exists.
 */
package q.y.a.room.draw;


public class RoomDrawStat {
    public long createTime;
    public long drawEndTime;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RoomDrawStat : {createTime : ");
        sb.append(createTime);
        sb.append(",drawStartTime : ").append(0L).append(",drawEndTime : ");
        return sb.append(drawEndTime).append("}").toString();
    }
}
