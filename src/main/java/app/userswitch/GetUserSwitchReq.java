/*
 * Encodes a query for user switch settings: appId, seqId, a single keyType byte and a list of key
 * type bytes.
 */
package app.userswitch;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserSwitchReq implements ProtoMessage{

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        // keyType takes one byte, written with put rather than putInt.
        out.put(this.keyType);
        // Each list element is encoded as a Byte.
        PushHelper.marshallCollection(out, this.keyTypeList, Byte.class);
        return out;
    }

    @Override
    public int uri() {
        return 0x0000F51D;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    @Override
    public int size() {
        // 9 is appId (4) + seqId (4) + keyType (1); with an empty keyTypeList only the helper's
        // size for an empty list is added.
        return PushHelper.calcCollectionMarshallSize(this.keyTypeList) + 9;
    }

    @Override
    public String toString() {
        return "PCS_GetUserSwitch appid=" + this.appId + ", seqid=" + this.seqId + ", keytype=" + this.keyType + ", keytypelist = " + this.keyTypeList.toString();
    }

    public int appId;
    public int seqId;
    public byte keyType;
    /**
     * Starts empty and non-null, so marshall, size and toString can use it without a null check.
     */
    public List<Byte> keyTypeList = new ArrayList<>();
}
