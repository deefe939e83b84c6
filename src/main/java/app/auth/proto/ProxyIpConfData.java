/*
 * Proxy configuration: a version number and an insertion-ordered map from Integer keys to Short
 * values, converted to and from a buffer. The version precedes the map on the wire, in both
 * marshall and unmarshall.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProxyIpConfData implements Marshallable {
    /**
     * LinkedHashMap keeps insertion order, so entries are marshalled in the order they were
     * decoded or added.
     */
    public LinkedHashMap<Integer, Short> hardcodeProxyIp;
    public short hardcodeProxyVersion;

    public ProxyIpConfData() {
        // Created in the constructor because unmarshall fills this map in place rather than
        // replacing it.
        hardcodeProxyIp = new LinkedHashMap<>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putShort(hardcodeProxyVersion);
        PushHelper.marshallMap(out, hardcodeProxyIp, Short.class);
        return out;
    }

    @Override
    public int size() {
        // The constant 2 is the short hardcodeProxyVersion.
        return 2 + PushHelper.calcMapMarshallSize(hardcodeProxyIp);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("ProxyIPConfData{hardcodeProxyVersion=");
        sb.append(hardcodeProxyVersion);
        sb.append(", hardcodeProxyIP=");
        sb.append(hardcodeProxyIp);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            hardcodeProxyVersion = buffer.getShort();
            PushHelper.unmarshallMap(buffer, hardcodeProxyIp, Integer.class, Short.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
