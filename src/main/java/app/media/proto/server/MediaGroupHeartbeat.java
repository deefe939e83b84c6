/*
 * Encodes and decodes a 14-byte heartbeat of a sequence int, a group id long and a short flag, in
 * that order for both directions.
 */
package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MediaGroupHeartbeat implements ProtoMessage{
	
	public int seqId;
	
	public long gid;
	
	/**
	 * Defaults to 1, so a heartbeat built without setting it still sends 1. unmarshall overwrites
	 * it with the received value.
	 */
	public short flag = 1;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(seqId);
		out.putLong(gid);
		out.putShort(flag);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			seqId = in.getInt();
			gid = in.getLong();
			flag = in.getShort();
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 16003;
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
		// 4 for seqId, 8 for gid and 2 for flag.
		return 4+8+2;
	}

}
