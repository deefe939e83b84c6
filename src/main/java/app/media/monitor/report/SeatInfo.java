package app.media.monitor.report;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One on-mic user's mic state in PullMicStatusRes: status 0 open, 1 closed.
 */
public class SeatInfo implements Marshallable {
    public int status;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.status);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.status = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 4;
    }
}
