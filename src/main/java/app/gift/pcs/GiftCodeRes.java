/*
 * Reply carrying only an int result code: 4 bytes written and read. No sequence id is kept, so
 * seq() always reports 0 and setSeq stores nothing.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftCodeRes implements ProtoMessage {

	public int resCode = 0;

	@Override
	public int uri() {
		return 0x2784;
	}

	@Override
	public int size() {
		// Only the 4-byte result code is on the wire.
		return 0 + 4;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(resCode);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try{
			resCode = in.getInt();
		}catch (BufferUnderflowException e){
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {

    }

}
