/*
 * Wire form of a message holding appId, rescode, seqId and a String-to-String map. The three ints
 * are written first and the map after them, and unmarshall reads them in the same order. size()
 * counts 12 header bytes plus the map's encoded length as PushHelper computes it.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppUserExtraMap implements ProtoMessage {
    public HashMap<String, String> extraMap = new HashMap();
    public int appId;
    public int rescode;
    public int seqId;

    @Override
    public int uri() {
        return 518173;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.rescode);
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.rescode = in.getInt();
            this.seqId = in.getInt();
            // Both keys and values are decoded as String, and entries are added into the existing
            // extraMap.
            PushHelper.unmarshallMap(in, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Running out of bytes at any of the four reads ends up here as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
