/*
 * Represents a response holding seqId, resCode, type and a map from integer keys to PacketList
 * values. getInfos fetches the StringMapRecord items stored under one uid. marshall and unmarshall
 * share a layout of three ints followed by the map. size adds those 12 fixed bytes to the map's
 * marshalled size. Short input while decoding surfaces as InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.logging.PacketList;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserPageDecorationRes implements ProtoMessage {
    private static final int URI = 1152388;
    public int seqId;
    public int resCode;
    public int type;
    public Map<Integer, PacketList> infos = new HashMap<>();

    /**
     * Returns null both when the map itself has been set to null and when there is no entry for
     * the uid. Otherwise it returns the entry's own items list, not a copy.
     */
    public final List<StringMapRecord> getInfos(int uid) {
        if (this.infos == null) {
            return null;
        }
        PacketList packetList = this.infos.get(uid);
        if (packetList != null) {
            return packetList.items;
        }
        return null;
    }

    public int uri() {
        return URI;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.type);
        PushHelper.marshallMap(out, this.infos, PacketList.class);
        return out;
    }

    public int size() {
        // 12 bytes for seqId, resCode and type (3 × 4), plus whatever PushHelper reports for the
        // map.
        return PushHelper.calcMapMarshallSize(this.infos) + 12;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.type = in.getInt();
            PushHelper.unmarshallMap(in, this.infos, Integer.class, PacketList.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr("PCS_GetUserPageDecorationRes{seqid=").append(this.seqId).append(", type=").append(this.type).append(", infos="), this.infos, '}');
    }
}
