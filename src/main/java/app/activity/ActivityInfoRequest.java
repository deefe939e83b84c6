/*
 * Builds an outgoing request holding a list of integer ids, a tag, a type and string extras, and
 * encodes them into a ByteBuffer in a fixed field order, with size() giving that encoding's byte
 * count.
 */
package app.activity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ActivityInfoRequest implements ProtoMessage {
    public ArrayList<Integer> idList = new ArrayList<>();
    public Map<String, String> extras = new HashMap();
    public int appId;
    public int seqId;
    public String tag;
    public int type;

    /**
     * Write order is the wire layout: seqId, appId, id list, tag, type, extras; moving a line
     * changes the encoding.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        PushHelper.marshallCollection(out, this.idList, Integer.class);
        PushHelper.marshallString(out, this.tag);
        out.putInt(this.type);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    public int uri() {
        return 249483;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // The 12 covers the three ints seqId, appId and type; the helper calls size the id list,
        // tag and extras.
        return ((((12 + PushHelper.calcCollectionMarshallSize(this.idList)) + PushHelper.calcStringMarshallSize(this.tag))) + PushHelper.calcMapMarshallSize(this.extras));
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }
}
