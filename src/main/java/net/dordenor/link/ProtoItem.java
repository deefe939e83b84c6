package net.dordenor.link;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One server address from lbs: a host and the ports it listens on.
 */
public class ProtoItem implements Marshallable {
    public String host;
    public List<Short> ports = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, host);
        PushHelper.marshallCollection(out, ports, Short.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        host = PushHelper.readShortString(in);
        PushHelper.unmarshallCollection(in, ports, Short.class);
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(host) + PushHelper.calcCollectionMarshallSize(ports);
    }

    @Override
    public String toString() {
        return "ProtoItem{host=" + host + ", ports=" + ports + '}';
    }
}
