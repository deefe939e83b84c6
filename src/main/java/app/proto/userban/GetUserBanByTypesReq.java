/*
 * Holds seqId, appid, uid and a list of Integer ban types, converting them to and from a
 * ByteBuffer with seqId first on the wire. The list is encoded by PushHelper as a collection of
 * Integer elements, and size() adds its encoded size to the 12 fixed bytes.
 */
package app.proto.userban;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetUserBanByTypesReq implements ProtoMessage {
    public int appid;
    public int seqId;
    public int uid;
    /**
     * unmarshall fills this existing list instance through PushHelper.unmarshallCollection rather
     * than replacing it.
     */
    public List<Integer> banTypeVec = new ArrayList();

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 8149;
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
     * 12 covers the three 4-byte ints seqId, appid and uid.
     */
    @Override // app.core3.ProtoMessage
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.banTypeVec) + 12;
    }

    /**
     * Wire order is seqId, appid, uid, then the list, which differs from the declaration order;
     * unmarshall mirrors it exactly.
     */
    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.appid);
        byteBuffer.putInt(this.uid);
        PushHelper.marshallCollection(byteBuffer, this.banTypeVec, Integer.class);
        return byteBuffer;
    }

    /**
     * An underflow is wrapped directly in a new InvalidProtocolData.
     */
    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.appid = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.banTypeVec, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * CommonUtils.buildWithList appends banTypeVec and the closing brace to the prefix built here.
     */
    @Override
    public String toString() {
        return CommonUtils.buildWithList(CommonUtils.newBuilderStr(" PCS_GetUserBanByTypesReq{seqId=").append(this.seqId).append(",appid=").append(this.appid).append(",uid=").append(this.uid).append(",banTypeVec="), this.banTypeVec, '}');
    }
}
