/*
 * Encodes and decodes a reply made of rescode, an errmsg string, seqId, appid and a map from
 * Integer keys to UserBanInfo values. The map goes through PushHelper with UserBanInfo.class as
 * the value type, and size() adds the map's encoded size to the string and three fixed ints.
 */
package app.proto.userban;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetUserBanByTypesRes implements ProtoMessage {
    public int appid;
    public int rescode;
    public int seqId;
    public String errmsg = "";
    /**
     * LinkedHashMap keeps keys in insertion order, so iteration and toString follow the order in
     * which entries were added.
     */
    public Map<Integer,UserBanInfo> banMap = new LinkedHashMap();

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 8405;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    /**
     * The three 4s match rescode, seqId and appid, the fixed ints around errmsg; the map's encoded
     * size is added on top.
     */
    @Override // app.core3.ProtoMessage
    public int size() {
        int stringSize = CommonUtils.computeLengthSumOfThree(this.errmsg, 4, 4, 4);
        return PushHelper.calcMapMarshallSize(this.banMap) + stringSize;
    }

    /**
     * rescode comes first and errmsg precedes seqId, so seqId's offset depends on errmsg's encoded
     * length; unmarshall has to follow the same sequence.
     */
    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.rescode);
        PushHelper.marshallString(byteBuffer, this.errmsg);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.appid);
        PushHelper.marshallMap(byteBuffer, this.banMap, UserBanInfo.class);
        return byteBuffer;
    }

    /**
     * An underflow in the fixed fields, the string or the map is wrapped in a new
     * InvalidProtocolData.
     */
    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.rescode = byteBuffer.getInt();
            this.errmsg = PushHelper.readShortString(byteBuffer);
            this.seqId = byteBuffer.getInt();
            this.appid = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.banMap, Integer.class, UserBanInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        return CommonUtils.buildWithMap(CommonUtils.newBuilderStr(" PCS_GetUserBanByTypesRes{rescode=").append(this.rescode).append(",errmsg=").append(this.errmsg).append(",seqId=").append(this.seqId).append(",appid=").append(this.appid).append(",banMap="), this.banMap, '}');
    }
}
