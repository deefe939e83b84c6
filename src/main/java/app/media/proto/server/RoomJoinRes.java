/*
 * Decodes a room-join response whose first 9 bytes (uid, seqId, opRes) are required. Each later
 * field is read only if bytes remain, so shorter replies still parse. Fields that are not present
 * keep their current values, except ownerInRoom and highQuality, which fall back to 1. seqId backs
 * seq and setSeq, and toString masks the uid, ownerUid and sid ids to unsigned.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomJoinRes implements ProtoMessage {

	public int uid;
	
	public int seqId;
	
	
	public byte opRes;
	
	/**
	 * Starts at 1, the same value unmarshall assigns when the reply ends before this byte.
	 */
	public byte ownerInRoom = 1;
	
	public long roomId;
	
	public byte highQuality;
	
	public byte roomFlag;
	
	public byte[] token;
	
	public int ownerUid;
	
	public short highQualityVersion;
	
	public int sid;
	
	public Map<String, String> extra = new HashMap<String, String>(); 

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		return null;
	}
		 

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		uid = in.getInt();
		seqId = in.getInt();
		opRes = in.get();
		// optional trailing fields; missing flags default to 1
		ownerInRoom = in.remaining() >= 1 ? in.get() : 1;
		// Optional fields are gated one at a time in wire order. A reply can therefore drop
		// trailing fields, but a later field is only reached after every earlier one has been
		// read.
		if (in.remaining() > 0) {
			roomId = in.getLong();
		}
		highQuality = in.remaining() >= 1 ? in.get() : 1;
		if (in.remaining() > 0) {
			roomFlag = in.get();
		}
		if (in.remaining() > 0) {
			// The token is read as a short-length-prefixed byte array through PushHelper.
			token = PushHelper.readShortLengthBytes(in);
		}
		if (in.remaining() > 0) {
			ownerUid = in.getInt();                
		}
		if (in.remaining() > 0) {
			highQualityVersion = in.getShort();                
		}
		if (in.remaining() > 0) {
			sid = in.getInt();
		}
		if (in.remaining() > 0) {
			// Entries are added into the existing extra map, which is why that map is created at
			// construction.
			PushHelper.unmarshallMap(in, extra, String.class, String.class);
		}
	}

	@Override
	public int uri() {
		return 3209;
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
	public int size() {
		// Counts every optional field as present: 4+4+1+1+8+1+1 = 20 bytes before the token and
		// 4+2+4 = 10 after it, plus the token and map sizes.
		int size = 4 + 4 + 1 + 1 + 8 + 1 + 1 + PushHelper.calcBytesMarshallSize(token) + 4 + 2 + 4
		           + PushHelper.calcMapMarshallSize(extra);
		return size;
	}

	public String toString() {
		return new StringBuilder("uid:").append(this.uid & 0xffffffffL).append(", seqId:").append(this.seqId).append(", opRes:").append(this.opRes)
				.append(", ownerInRoom:").append(this.ownerInRoom).append(", highQuality:").append(this.highQuality).append(", room_id:").append(this.roomId)
				.append(", roomFlag:").append(this.roomFlag).append(", token.length:").append(this.token == null ? 0 : this.token.length)
				.append(", ownerUid:").append(this.ownerUid & 0xffffffffL).append(", highQualityVersion:").append(this.highQualityVersion)
				.append(", sid:").append(this.sid & 0xffffffffL).append(", extra:").append(this.extra).toString();
	}
}
