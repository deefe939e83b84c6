/*
 * Notification holding an int sequence id, a long room id and two Integer-keyed maps, one with
 * GarageCarInfoV2 values and one with UserEnterInfo values. marshall writes these in that order,
 * handing each map's values to their own classes, and unmarshall reads them back the same way.
 * size() adds 12 fixed bytes to the two map sizes PushHelper computes.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.GarageCarInfoV2;
import com.yy.sdk.protocol.gift.UserEnterInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserEnterRoomCarNotification implements ProtoMessage {

    public int seqId;
    public long roomId;
    /**
     * Both maps start empty, so size() and marshall work before any decode.
     */
    public Map<Integer, GarageCarInfoV2> carInfoMap = new HashMap<Integer, GarageCarInfoV2>();
    public Map<Integer, UserEnterInfo> userInfoMap = new HashMap<Integer, UserEnterInfo>();

    @Override
    public int uri() {
        return 745609;
    }

    @Override
    public int size() {
        return 4 + 8 + PushHelper.calcMapMarshallSize(carInfoMap) + PushHelper.calcMapMarshallSize(userInfoMap);
    }

    public String toString() {
        return "UserEnterRoomCarNotification{" +
                "roomid=" + this.roomId +
                ", mapCarInfo=" + this.carInfoMap +
                ", mapUserInfo=" + this.userInfoMap +
                '}';
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallMap(byteBuffer, this.carInfoMap, GarageCarInfoV2.class);
        PushHelper.marshallMap(byteBuffer, this.userInfoMap, UserEnterInfo.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        // The Integer and value classes are passed so PushHelper knows which key and value types
        // to read. They must match what marshall wrote for the same map.
        PushHelper.unmarshallMap(byteBuffer, this.carInfoMap, Integer.class, GarageCarInfoV2.class);
        PushHelper.unmarshallMap(byteBuffer, this.userInfoMap, Integer.class, UserEnterInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
