/*
 * Encodes a room-information push: owner, sequence id, room name, room type, a constant 8-byte
 * zero, and a string map of client extras, in that order. size adds up the same parts. toString
 * reports the constant slot as 0, and seqId backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomInfoPush implements ProtoMessage {

	public int owner;

	public int seqId;

	public String roomName; 

	public int roomType;

	public Map<String, String> clientExtras = new HashMap<String, String>();



	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(owner);
		out.putInt(seqId);
		// The room name goes through PushHelper, so its encoded length comes from
		// calcStringMarshallSize in size rather than a fixed count.
		PushHelper.marshallString(out, roomName);
		out.putInt(roomType);
		// labelId, always 0
		out.putLong(0);
		PushHelper.marshallMap(out, clientExtras, String.class);
		return out;
	}

	public int uri() {
		return 393;
	}

	@Override
	public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {

	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		seqId = seq;
	}

	public int size() {
		// 8 for owner and seqId, 4 for roomType and 8 for the zero long, plus the PushHelper sizes
		// of the name and the map.
		return 8 + 4+8 + PushHelper.calcStringMarshallSize(roomName) + PushHelper.calcMapMarshallSize(clientExtras);
	}

	public String toString() {
		return new StringBuilder("owner:").append(this.owner & 0xffffffffL).append(", seqId:").append(this.seqId).append(", room_name:").append(this.roomName)
				.append(", roomType:").append(this.roomType).append(", labelId:").append(0).append(", clientExtras:").append(this.clientExtras).toString();
	}
}
