/*
 * Push body with no fields: unmarshalling reads nothing from the buffer.
 */
package app.push.message;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class EmptyBody extends SignMessage.PushBody {
    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }
}
