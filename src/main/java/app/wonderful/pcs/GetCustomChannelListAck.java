/*
 * Incoming reply to a channel-list request that decodes a sequence id, a result code and a list of
 * channel items, in that order. It cannot be encoded: marshall and size throw.
 */
package app.wonderful.pcs;

import com.yy.huanju.morewonderful.pcs.SChannelItem;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetCustomChannelListAck implements ProtoMessage {
    /**
     * Starts empty rather than null; unmarshall fills it through the collection helper.
     */
    public List<SChannelItem> channelList = new ArrayList();
    public int resCode;
    public int seqId;

    public int uri() {
        return 797981;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Fields are read in wire order; a short buffer surfaces as InvalidProtocolData, and any
        // fields read before the underflow keep their new values.
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.channelList, SChannelItem.class);
        } catch (BufferUnderflowException e2) {
            throw CommonUtils.buildInvalidProtocol(e2, e2);
        }
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_GetCustomChannelListACK{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(", channelList=");
        return CommonUtils.listToString(newBuilderStr, this.channelList, '}');
    }
}
