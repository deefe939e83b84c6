/*
 * Declares a stat event that can be written to and read from a ByteBuffer and reports its size and
 * uri. It is filled with required and session-dependent fields before packing.
 */
package sg.bigo.sdk.stat.event;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public interface Event extends Marshallable {
    @Override
    int size();

    int uri();

    void fillExtraFields(Context context, Config config, Session session, Map<String, String> map);

    void fillNecessaryFields(Context context, Config config);

    @Override
    ByteBuffer marshall(ByteBuffer byteBuffer);

    @Override
    void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData;
}
