package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Six fixed fields, 28 bytes in total; every field is required when decoding.
 */
public class UserJoinMediaGroupRes implements ProtoMessage{
	public int seqId;
	
	public int resCode;
	
	public long gid;
	
	public int sid;
	
	public int flag;
	
	public int reserver;
	
	@Override
	public ByteBuffer marshall(ByteBuffer arg0) {
		arg0.putInt(seqId);
		arg0.putInt(resCode);
		arg0.putLong(gid);
		arg0.putInt(sid);
		arg0.putInt(flag);
		arg0.putInt(reserver);
		return arg0;
	}
	
	@Override
	public int uri() {
		return 15747;
	}

	@Override
	public void unmarshall(ByteBuffer arg0) throws InvalidProtocolData {
		try {
			seqId = arg0.getInt();
			resCode = arg0.getInt();
			// gid is 8 bytes and sits between two ints; reordering changes every later offset.
			gid = arg0.getLong();
			sid = arg0.getInt();
			flag = arg0.getInt();
			reserver = arg0.getInt();
		} catch (BufferUnderflowException e) {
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
		return 4+4+8+4+4+4;
	}

	public String toString() {
		// sid is printed as unsigned; resCode and flag are printed signed.
		return new StringBuilder("PCS_UserJoinMediaGroupRes{").append("seqId=").append(seqId).append(", ").append("resCode=").append(resCode).append(", ")
				.append("gid=").append(gid).append(", ").append("sid=").append(sid & 0xffffffffL).append(", ").append("flag=").append(flag)
				.append(", ").append("reserver=").append(reserver).append('}').toString();
	}
}
