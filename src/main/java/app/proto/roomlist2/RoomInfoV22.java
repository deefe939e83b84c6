/*
 * One room entry in a room list response: a 64-bit room id, tag and name strings, the owner's int
 * id and a string map of extras. marshall writes them in exactly that order, which differs from
 * the order the fields are declared in, and unmarshall must read them in the same order. size adds
 * the fixed widths to the string and map sizes.
 */
package app.proto.roomlist2;


import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomInfoV22 implements Marshallable
{
    public long roomId;
    public int roomOwnerId;
    public String roomTag;
    public String roomName;
    public Map<String, String> extras;
    
    public RoomInfoV22() {
        // Empty defaults mean marshall and size never get null strings or a null map for a fresh
        // instance.
        this.roomTag = "";
        this.roomName = "";
        this.extras = new HashMap<String, String>();
    }
    
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.roomId);
        PushHelper.marshallString(out, this.roomTag);
        PushHelper.marshallString(out, this.roomName);
        out.putInt(this.roomOwnerId);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }
    
    @Override
    public int size() {
        // 8 is the long room id; the 4 passed next is the owner int, added together with the
        // name's size.
        final int size = PushHelper.calcStringMarshallSize(this.roomTag) + 8;
        final int withName = CommonUtils.addStringSize(this.roomName, size, 4);
        return PushHelper.calcMapMarshallSize(this.extras) + withName;
    }
    
    @Override
    public String toString() {
        // The owner id is printed unsigned, so -1 shows as 4294967295.
        return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr("room_infoV2(roomId=").append(this.roomId).append(", roomTag='").append(this.roomTag).append("', roomName='").append(this.roomName).append("', roomOwnerId=").append((Object) Integer.toUnsignedString(this.roomOwnerId)).append(", reversed="), this.extras, ')');
    }
    
    @Override
    public void unmarshall(final ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.roomId = inByteBuffer.getLong();
            final String tag = PushHelper.readShortString(inByteBuffer);
            this.roomTag = tag;
            final String name = PushHelper.readShortString(inByteBuffer);
            this.roomName = name;
            // The owner id comes after both strings, not next to the room id.
            this.roomOwnerId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        }
        catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }
}
