/*
 * Wire form of a room list entry: a RoomInfoV2, then a HelloListRoomUserInfo, then an extras map,
 * written and read in that order. size adds up the same three parts. A buffer underflow while
 * reading is rethrown as InvalidProtocolData.
 */
package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import app.push.util.PushHelper;

import kotlin.Metadata;

import net.renvatec.marshall.Marshallable;

import com.yy.sdk.module.chatroom.RoomInfoV2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloListRoomInfo implements Marshallable {

    public Map<String, String> extras = new LinkedHashMap();

    /**
     * Final and created with the object, so unmarshall decodes into this same instance instead of
     * replacing it.
     */
    public final RoomInfoV2 baseRoomInfo = new RoomInfoV2();

    public final HelloListRoomUserInfo userInfo = new HelloListRoomUserInfo();

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.baseRoomInfo.marshall(out);
        this.userInfo.marshall(out);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Must equal the bytes marshall writes, which is the sizes of the room info, the user info
        // and the map added together.
        return PushHelper.calcMapMarshallSize(this.extras) + this.userInfo.size() + this.baseRoomInfo.size() + 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(" HelloListRoomInfo{baseRoomInfo=");
        builder.append(this.baseRoomInfo);
        builder.append(",userInfo=");
        builder.append(this.userInfo);
        builder.append(",extras=");
        builder.append(this.extras);
        builder.append('}');
        return builder.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // Order must mirror marshall: room info, then users, then extras. Reading them in any
        // other order would misread every later field.
        try {
            this.baseRoomInfo.unmarshall(inByteBuffer);
            this.userInfo.unmarshall(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
