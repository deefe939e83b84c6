/*
 * Reply to the welcome text pull: a sequence id, a result code, the room id, the room's own
 * welcome configs and a nested block of default configs. The fixed 16-byte header (seqId, rescode,
 * roomId) comes first, then the room config collection, then the defaults, which delegate to
 * HelloDefaultWelcomeTextConfigs for their own layout. marshall, unmarshall and size must all
 * follow this same order.
 */
package app.chatroom.welcome.protocol;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullRoomWelcomeTextConfigRes implements ProtoMessage {

    public int seqId;

    public int rescode;
    public long roomId;

    public ArrayList<HelloRoomWelcomeTextConfig> roomWelcomeConfigs = new ArrayList<>();

    /**
     * Created eagerly because marshall, size and unmarshall call into it without a null check.
     */
    public HelloDefaultWelcomeTextConfigs defaultWelcomeConfigs = new HelloDefaultWelcomeTextConfigs();

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallCollection(byteBuffer, this.roomWelcomeConfigs, HelloRoomWelcomeTextConfig.class);
        this.defaultWelcomeConfigs.marshall(byteBuffer);
        return byteBuffer;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // 16 = 4 (seqId) + 4 (rescode) + 8 (roomId); the two variable-length parts are added on
        // top.
        return this.defaultWelcomeConfigs.size() + 16 + PushHelper.calcCollectionMarshallSize(this.roomWelcomeConfigs);
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallCollection(byteBuffer, this.roomWelcomeConfigs, HelloRoomWelcomeTextConfig.class);
            // Its own underflow is already wrapped, so an InvalidProtocolData from here passes
            // straight out of this method.
            this.defaultWelcomeConfigs.unmarshall(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 53395;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = new StringBuilder(" PCS_PullRoomWelcomeTextConfigRes{");
        newBuilderStr.append("seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.rescode);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",roomWelcomeConfigs=");
        newBuilderStr.append(this.roomWelcomeConfigs);
        // The label printed here is roomDefaultWelcomeConfigs, not the field name.
        newBuilderStr.append(",roomDefaultWelcomeConfigs=");
        newBuilderStr.append(this.defaultWelcomeConfigs);
        newBuilderStr.append('}');
        return newBuilderStr.toString();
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
