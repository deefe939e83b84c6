/*
 * Builds and parses a media-group join response of six fixed fields (seqId, resCode, gid, sid,
 * flag, reserver). They are written and read in the same order, for a total of 28 bytes. seqId
 * backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserJoinMediaGroupRes implements ProtoMessage{
	public int seqId;
	
	public int resCode;
	
	public long gid;
	
	public int sid;
	
	public int flag;
	
	public int reserver;
	
	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(seqId);
		out.putInt(resCode);
		out.putLong(gid);
		out.putInt(sid);
		out.putInt(flag);
		out.putInt(reserver);
		return out;
	}
	
	@Override
	public int uri() {
		return 15747;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			seqId = in.getInt();
			resCode = in.getInt();
			gid = in.getLong();
			sid = in.getInt();
			flag = in.getInt();
			reserver = in.getInt();
		} catch (BufferUnderflowException e) {
			// A truncated buffer surfaces as InvalidProtocolData, and fields decoded before the
			// shortfall keep their new values.
			throw new InvalidProtocolData(e);
		}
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
		// 4+4+8+4+4+4 = 28, one term per field in marshall order.
		return 4+4+8+4+4+4;
	}

	public String toString() {
		// Only sid is masked to print unsigned; the other ints print signed.
		return new StringBuilder("PCS_UserJoinMediaGroupRes{").append("seqId=").append(seqId).append(", ").append("resCode=").append(resCode).append(", ")
				.append("gid=").append(gid).append(", ").append("sid=").append(sid & 0xffffffffL).append(", ").append("flag=").append(flag)
				.append(", ").append("reserver=").append(reserver).append('}').toString();
	}
}
