/*
 * Encodes and decodes a 12-byte acknowledgement holding a sequence number and a 64-bit group id.
 * Both are written and read in the same order, so marshall and unmarshall round-trip.
 */
package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MediaGroupAck implements ProtoMessage{
	public int seqId;
	
	public long gid;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(seqId);
		out.putLong(gid);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			seqId = in.getInt();
			gid = in.getLong();
		} catch (BufferUnderflowException e) {
			// A truncated buffer surfaces as the checked InvalidProtocolData, and seqId may
			// already hold its new value when this is thrown.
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
		// 4 bytes for seqId plus 8 for gid, matching what marshall writes.
		return 4+8;
	}

	
}
