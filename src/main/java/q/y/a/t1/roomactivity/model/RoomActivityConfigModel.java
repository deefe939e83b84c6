/*
 * A mutable holder for a room activity config's id, url and vmType, filled field by field by
 * RoomActivityPresenter.parseConfig; toString shows all three, with the url in single quotes.
 */
package q.y.a.t1.roomactivity.model;

import app.util.CommonUtils;

public class RoomActivityConfigModel {
    public int id;
    public String url;
    public int vmType;

    @Override // java.lang.Object
    public String toString() {
        StringBuilder o = CommonUtils.newBuilderStr("RoomActivityConfigModel{url='");
        CommonUtils.appendIntCharString(o, this.url, '\'', ", id=");
        return CommonUtils.appendIntCharToString(o.append(this.id).append(", vmType="), this.vmType, '}');
    }
}
