/*
 * Response holding three 4-byte ints (appId, seqId, resCode), then a string and a collection of
 * MelviTroGiftInfo entries, both encoded by PushHelper. marshall, unmarshall and size() must
 * follow the same fields in the same order. size() adds the helper-computed lengths of the string
 * and the collection to the 12 fixed bytes of ints. seq() and setSeq() act on seqId.
 */
package melvitro.gift.proto;

import com.yy.sdk.module.prop.MelviTroGiftInfo;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMelviTroGiftListRes implements ProtoMessage {
    public int appId;
    public int seqId;
    public int resCode;
    public String information;
    /**
     * Starts empty. unmarshall passes this same list to PushHelper and never assigns a new one to
     * the field.
     */
    public List<MelviTroGiftInfo> melvitroGiftVec = new ArrayList<>();

    @Override
    public int uri() {
        return 778116;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallString(byteBuffer, this.information);
        PushHelper.marshallCollection(byteBuffer, this.melvitroGiftVec, MelviTroGiftInfo.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // The string is read with readShortString and written with marshallString. The two
            // must stay paired so that the collection after it starts at the right offset.
            this.information = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallCollection(byteBuffer, this.melvitroGiftVec, MelviTroGiftInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 12 is appId, seqId and resCode at 4 bytes each. The string and the list add their own
        // encoded lengths on top.
        return PushHelper.calcCollectionMarshallSize(this.melvitroGiftVec) + PushHelper.calcStringMarshallSize(this.information) + 12;
    }

    public String toString() {
        StringBuilder stringBuilder17 = CommonUtils.newBuilderStr("PCS_GetMelviTroGiftListRes{appId=");
        stringBuilder17.append(this.appId);
        stringBuilder17.append(", seqId=");
        stringBuilder17.append(this.seqId);
        stringBuilder17.append(", resCode=");
        stringBuilder17.append(this.resCode);
        stringBuilder17.append(", information='");
        stringBuilder17.append(this.information);
        stringBuilder17.append('\'');
        stringBuilder17.append(", melvitro_gift_vec=");
        return CommonUtils.listToString(stringBuilder17, this.melvitroGiftVec, '}');
    }
}
