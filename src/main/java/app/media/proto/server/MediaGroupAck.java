package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Acknowledgement carrying only seqId and gid, 12 bytes.
 */
public class MediaGroupAck implements ProtoMessage{
	public int seqId;
	
	public long gid;

	@Override
	public ByteBuffer marshall(ByteBuffer arg0) {
		arg0.putInt(seqId);
		arg0.putLong(gid);
		return arg0;
	}

	@Override
	public void unmarshall(ByteBuffer arg0) throws InvalidProtocolData {
		try {
			seqId = arg0.getInt();
			gid = arg0.getLong();
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 16259;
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
		return 4+8;
	}

	
}
