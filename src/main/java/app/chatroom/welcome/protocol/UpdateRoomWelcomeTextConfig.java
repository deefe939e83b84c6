/*
 * Request message submitting a room's welcome text configs: a sequence id, the room id and the
 * list of configs. The layout is seqId (4-byte int), roomId (8-byte long), then the config
 * collection as written by PushHelper; unmarshall reads the same sequence into the existing list.
 */
package app.chatroom.welcome.protocol;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UpdateRoomWelcomeTextConfig implements ProtoMessage {

    public int seqId;

    public long roomId;
    /**
     * Starts empty; unmarshall fills this same list object rather than replacing it.
     */
    public List<HelloRoomWelcomeTextConfig> roomWelcomeConfigs = new ArrayList<>();

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallCollection(byteBuffer, this.roomWelcomeConfigs, HelloRoomWelcomeTextConfig.class);
        return byteBuffer;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // 12 = 4 bytes for seqId + 8 for roomId, plus whatever the collection needs.
        return PushHelper.calcCollectionMarshallSize(this.roomWelcomeConfigs) + 12;
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallCollection(byteBuffer, this.roomWelcomeConfigs, HelloRoomWelcomeTextConfig.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer, including one cut inside the collection, is reported as
            // InvalidProtocolData; fields read before the cut keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 53651;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = new StringBuilder(" PCS_UpdateRoomWelcomeTextConfig{");
        newBuilderStr.append("seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",roomWelcomeConfigs=");
        newBuilderStr.append(this.roomWelcomeConfigs);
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
