/*
 * Sends a list of theme ids: an 8-byte sequence number followed by the id collection as PushHelper
 * encodes it. size, marshall and unmarshall each hand the list part to a matching PushHelper call,
 * so changing the element type means changing all three together.
 */
package app.room.theme;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ThemeIdListReq implements ProtoMessage {
    public long seqId;
    public ArrayList<Long> themeIds;

    public ThemeIdListReq() {
        // Created with the object, so marshalling an untouched request encodes an empty list and
        // unmarshallCollection has a list to fill.
        themeIds = new ArrayList<>();
        seqId = 0L;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        // List layout is whatever PushHelper.marshallCollection writes; size relies on listSize matching
        // it.
        PushHelper.marshallCollection(in, themeIds, Long.class);
        return in;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public int size() {
        // 8 bytes of seqId plus whatever calcCollectionMarshallSize counts for the list.
        return 
            8 + PushHelper.calcCollectionMarshallSize(themeIds);
    }

    @Override
    public int uri() {
        return 6540;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getLong();
            // Decoded ids go into the existing themeIds list as Long values; an underflow anywhere
            // becomes InvalidProtocolData.
            PushHelper.unmarshallCollection(in, themeIds, Long.class);
        } catch (BufferUnderflowException ex) {
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }
}
