/*
 * Holds the counters for one room animation type, one field for each event id 1 to 7 as raised by
 * RoomAnimStatistics.recordEvent, plus a debug string.
 */
package q.y.a.roomstat;

import app.util.CommonUtils;

public class RoomAnimEvent {
    public int type;
    public int eNum;
    public int wNum;
    public int dNum;
    public int epiNum;
    public int eruNum;
    public int etoNum;
    public int eqfNum;

    public RoomAnimEvent() {
    }

    @Override
    public String toString() {
        // Values run straight into the next label with no separator, as in "type = 3eNum = 0".
        return CommonUtils.newBuilderStr("type = ").append(this.type).append("eNum = ").append(this.eNum).append("wNum = ").append(this.wNum).append("dNum = ").append(this.dNum).append("epiNum = ").append(this.epiNum).append("eruNum = ").append(this.eruNum).append("etoNum = ").append(this.etoNum).append("eqfNum = ").append(this.eqfNum).toString();
    }
}
