/*
 * Encodes a user-in-room message. marshall writes uid, sequence id, room id, room name, source
 * flag, device id, from, high-quality version and two string maps, in that order. size totals the
 * same parts using PushHelper's matching calc methods for the strings and maps. seqId backs seq
 * and setSeq. toString leaves out roomName and clientExtras.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomUserInfo implements ProtoMessage {
	public int uid;
	public int seqId;
	public long roomId;
	public String roomName;
	public int srcFlag = 0;
	public String deviceId;
	public int from; 
	public short highQualityVersion;
	public Map<String, String> clientExtras = new HashMap<String, String>(); 
	public Map<String, String> extra = new HashMap<String, String>(); 

	@Override
	public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
	}

	@Override
	public ByteBuffer marshall(ByteBuffer buffer) {
		buffer.putInt(uid);
		buffer.putInt(seqId);
		buffer.putLong(roomId);
		// Strings go through PushHelper with its own length prefix, which is why size uses
		// calcStringMarshallSize rather than the raw string length.
		PushHelper.marshallString(buffer, roomName);
		buffer.putInt(srcFlag);
		PushHelper.marshallString(buffer, deviceId);
		buffer.putInt(from);
		buffer.putShort(highQualityVersion);
		// clientExtras precedes extra on the wire, so swapping these two calls changes the message
		// layout.
		PushHelper.marshallMap(buffer, clientExtras, String.class);
		PushHelper.marshallMap(buffer, extra, String.class);

		return buffer;
	}

	public int uri() {
		return 2953;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;		
	}

	@Override
	public int size() {
		// The numeric fields take 4+4+8+4+4+2 = 26 bytes. The two strings and two maps add their
		// PushHelper-computed sizes.
		return 4 + 4 + 8 + PushHelper.calcStringMarshallSize(roomName) + 4 + PushHelper.calcStringMarshallSize(deviceId) + 4 + 2 +  PushHelper.calcMapMarshallSize(clientExtras) + PushHelper.calcMapMarshallSize(extra);
	}

	public String toString() {
		return new StringBuilder("uid:").append(this.uid & 0xffffffffL).append(", seqId:").append(this.seqId).append(", roomId:").append(this.roomId)
			.append(", srcFlag:").append(this.srcFlag).append(", deviceId:").append(this.deviceId).append(", from:").append(this.from)
			.append(", highQualityVersion:").append(this.highQualityVersion).append(", extra: ").append(this.extra).toString();
	}
}
