/*
 * Decodes a 9-byte operation result made of a uid, a sequence id and a one-byte result code, read
 * in that order. seqId backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomOpRes implements ProtoMessage{
	
	public int uid;
	
	public int seqId;
	
	public byte opRes;
	
	
	@Override
	public int seq() {
		return seqId;
	}

	
	@Override
	public void setSeq(int seq) {
		seqId = seq;		
	}


	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		return null;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		// No bounds check is made here, so fewer than 9 bytes raises BufferUnderflowException
		// rather than InvalidProtocolData.
		uid = in.getInt();
		seqId = in.getInt();
		opRes = in.get();
	}

	@Override
	public int uri() {
		return 3721;
	}
	@Override
	public int size() {
		return 4 + 4 + 1;
	}
	
	public String toString() {
		// uid is masked with 0xffffffffL to print as an unsigned 32-bit value.
		return new StringBuilder("uid:").append(this.uid & 0xffffffffL).append(", seqId:").append(this.seqId).append(", opRes:").append(this.opRes).toString();
	}
}
