/*
 * Decode-only push message: unmarshall reads an int type, a long message id and, if bytes remain,
 * a length-prefixed payload, while marshall and size throw. parseBody later turns the raw payload
 * into a PushBody subclass chosen by the caller, reading it little-endian.
 */
package app.push.message;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SignMessage implements Marshallable {

    public int type;
    public long msgId;
    public PushBody body;
    public byte[] payload;

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            type = in.getInt();
            msgId = in.getLong();
            // The payload is optional; a message holding only type and id leaves payload null, and
            // parseBody then returns false.
            if (in.remaining() > 0) {
                payload = PushHelper.readShortLengthBytes(in);
            }
        } catch (BufferUnderflowException e) {
            // Short reads surface as InvalidProtocolData, so callers handle a single error type.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException("SignMessage unsupport marshall.");
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException("SignMessage unsupport size.");
    }

    public <T extends PushBody> boolean parseBody(Class<T> bodyType) {
        if (payload == null) {
            return false;
        }
        if (bodyType == null) {
            return false;
        }
        try {
            // newInstance needs an accessible no-argument constructor; otherwise the caught
            // reflection exception leads to a false return.
            PushBody pushBody = bodyType.newInstance();
            ByteBuffer byteBuffer = ByteBuffer.wrap(payload);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            pushBody.unmarshall(byteBuffer);
            // body is assigned only after a complete decode, so a failed parse leaves any previous
            // body in place.
            body = pushBody;
            return true;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvalidProtocolData invalidProtocolData) {
            invalidProtocolData.printStackTrace();
        }

        return false;
    }

    /**
     * Body decoded from the message payload; it is only ever unmarshalled.
     */
    public abstract static class PushBody implements Marshallable {

        @Override
        public final ByteBuffer marshall(ByteBuffer buffer) {
            return buffer;
        }

        @Override
        public final int size() {
            return 0;
        }
    }

}
