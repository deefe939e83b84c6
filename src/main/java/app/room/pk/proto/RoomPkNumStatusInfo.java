/*
 * Encodes and decodes a PK status record that holds two RoomPkNumInfo entries, pkFrom and pkTo. On
 * the wire they sit between a session id and the winner uid, status and update timestamp, followed
 * by a string map. The nested entries are written and read in place by their own marshall and
 * unmarshall, so their bytes sit inline at that point in the stream. size adds their sizes to its
 * own fixed fields. Both entries start as empty instances, so marshall, size and unmarshall can
 * call into them directly.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkNumStatusInfo implements Marshallable {
    public long eventSessionId;
    public Map<String, String> extraMap = new LinkedHashMap();
    public RoomPkNumInfo pkFrom = new RoomPkNumInfo();
    public RoomPkNumInfo pkTo = new RoomPkNumInfo();
    public int status;
    public long updateTs;
    public int winUid;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.eventSessionId);
        // pkFrom before pkTo: unmarshall reads them in this same order, so swapping one side alone
        // would give each entry the other's data.
        this.pkFrom.marshall(byteBuffer);
        this.pkTo.marshall(byteBuffer);
        byteBuffer.putInt(this.winUid);
        byteBuffer.putInt(this.status);
        byteBuffer.putLong(this.updateTs);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 24 = eventSessionId 8 + winUid 4 + status 4 + updateTs 8; each RoomPkNumInfo computes
        // its own nested size.
        return PushHelper.calcMapMarshallSize(this.extraMap) + this.pkTo.size() + this.pkFrom.size() + 24;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" RoomPkNumStatusInfo{sessionId=");
        newBuilderStr.append(this.eventSessionId);
        newBuilderStr.append(",pkFrom=");
        newBuilderStr.append(this.pkFrom);
        newBuilderStr.append(",pkTo=");
        newBuilderStr.append(this.pkTo);
        newBuilderStr.append(",winUid=");
        newBuilderStr.append(this.winUid);
        newBuilderStr.append(",status=");
        newBuilderStr.append(this.status);
        newBuilderStr.append(",updateTs=");
        newBuilderStr.append(this.updateTs);
        newBuilderStr.append(",extraMap=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.eventSessionId = byteBuffer.getLong();
            // The nested unmarshall fills the existing pkFrom object, and an InvalidProtocolData
            // it throws passes straight through this method.
            this.pkFrom.unmarshall(byteBuffer);
            this.pkTo.unmarshall(byteBuffer);
            this.winUid = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            this.updateTs = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow in this record's own fields becomes InvalidProtocolData, with earlier
            // fields and nested entries already overwritten.
            throw new InvalidProtocolData(e);
        }
    }
}
