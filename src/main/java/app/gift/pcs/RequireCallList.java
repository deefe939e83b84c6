/*
 * Holds a packet carrying a list of RequireCallMsg entries after a 64-bit sequence id and an app
 * id. Here the sequence id comes first on the wire, ahead of appId. marshall and unmarshall share
 * that order, and size adds 12 fixed bytes to the list's marshalled size.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.RequireCallMsg;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 携带 RequireCallMsg 列表的协议包
 */
public class RequireCallList implements ProtoMessage {

    public long seqId;
    //应用ID:4
    public int appId;
    public List<RequireCallMsg> requireCallList;

    public RequireCallList() {
        seqId = 0;
        appId = 0;
        requireCallList = new ArrayList<RequireCallMsg>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(seqId);
        out.putInt(appId);
        PushHelper.marshallCollection(out, requireCallList, RequireCallMsg.class);
        return out;
    }

    @Override
    public int seq() {
        // Returns only the low 32 bits of seqId; setSeq stores an int, so any value set through it
        // comes back unchanged.
        return (int) seqId;
    }

    @Override
    public void setSeq(int sequence) {
        seqId = sequence;
    }

    @Override
    public int size() {
        // 4 for appId plus 8 for seqId; the list part comes from the same helper family that
        // writes it.
        return 4 + 8 + PushHelper.calcCollectionMarshallSize(requireCallList);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getLong();
            appId = in.getInt();
            // Emptying the list first drops entries left from any earlier decode of this object
            // before the new ones are read in.
            requireCallList.clear();
            PushHelper.unmarshallCollection(in, requireCallList, RequireCallMsg.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int uri() {
        return 9860;
    }
}
