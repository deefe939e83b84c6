/*
 * Encodes a uid, a relation byte and a map of string pairs, in that order. Like the plain
 * uid-relation pair, it is a Marshallable with no sequence number or uri. size adds 5 fixed bytes
 * to the map's framed length, and toString prints the uid as unsigned.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UidRelationInfos implements Marshallable {
	public int uid; public byte relation; public HashMap<String, String> infos;

	public UidRelationInfos() {
		infos = new HashMap<String, String>();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(uid);
		out.put(relation);
		PushHelper.marshallMap(out, infos, String.class);
		return out;
	}

	@Override
	public int size() {
		return 4 + 1 + PushHelper.calcMapMarshallSize(infos);
	}

	@Override
	public String toString() {
		StringBuilder builder = CommonUtils.newBuilderStr(
				"[uid:").append(uid & 0xFFFFFFFFL)
				.append(", relation:").append(relation)
				.append(", infos:").append(infos)
				.append("]");
		return builder.toString();
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			uid = in.getInt();
			relation = in.get();
			// Map entries are decoded into the map created in the constructor, with String as both
			// key and value class.
			PushHelper.unmarshallMap(in, infos, String.class, String.class);
		}
		catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

}
