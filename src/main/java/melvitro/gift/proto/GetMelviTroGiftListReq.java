/*
 * Request holding only an app id and a sequence id. marshall writes them as two 4-byte ints, appId
 * then seqId, and unmarshall reads them back in that order, so size() is a fixed 8 bytes. seq()
 * and setSeq() both read and write seqId.
 */
package melvitro.gift.proto;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMelviTroGiftListReq implements ProtoMessage {

    public int appId;
    public int seqId;

    @Override
    public int uri() {
        return 777860;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(appId);
        byteBuffer.putInt(seqId);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            appId = byteBuffer.getInt();
            seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8;
    }

    public String toString() {
        StringBuilder stringBuilder11 = CommonUtils.newBuilderStr("PCS_GetMelviTroGiftListReq{appId=");
        stringBuilder11.append(appId);
        stringBuilder11.append(", seqId=");
        return CommonUtils.appendIntCharTwo(stringBuilder11, seqId, '}');
    }
}
