package q.y.a.room.draw;

import com.android.tools.r8.GeneratedOutlineSupport;

public class RoomDrawStat {
    public long createTime;
    public long drawEndTime;

    @Override
    public String toString() {
        StringBuilder sb = GeneratedOutlineSupport.O2("RoomDrawStat : {createTime : ");
        sb.append(createTime);
        // drawStartTime is always printed as 0; only createTime and drawEndTime hold recorded
        // values.
        GeneratedOutlineSupport.R0(sb, ",drawStartTime : ", 0L, ",drawEndTime : ");
        return GeneratedOutlineSupport.s2(sb, drawEndTime, "}");
    }
}
