/*
 * A five-byte pair of an int uid and a relation byte, written and read in that order. It is a
 * Marshallable with no sequence number or uri.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UidRelation implements Marshallable {

	public int uid;
	public byte relation;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(uid);
		out.put(relation);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			uid = in.getInt();
			relation = in.get();
		}
		catch (BufferUnderflowException e) {
			// Fewer than 5 remaining bytes raises InvalidProtocolData.
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int size() {
		return 4 + 1;
	}

}
