/*
 * Decodes an inbound message of three fixed fields read in order: app id, sequence id and room id,
 * 16 bytes in all. The sequence id also backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppRoomNotify implements ProtoMessage {

	public int appId;
	public int seqId;
	public long roomId;

	public ByteBuffer marshall(ByteBuffer out) {
		return null;
	}

	public int uri() {
		return 78217;
	}

	/**
	 * Reads in the buffer's current byte order. With fewer than 16 bytes left,
	 * BufferUnderflowException is raised directly rather than InvalidProtocolData.
	 */
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		appId = in.getInt();
		seqId = in.getInt();
		roomId = in.getLong();
	}

	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}

	@Override
	public int size() {
		return 16;
	}

	public String toString() {
		return new StringBuilder("appId:").append(this.appId).append(", seqId:").append(this.seqId).append(", roomId:").append(this.roomId).toString();
	}

}
