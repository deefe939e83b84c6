/*
 * Carries three strings that travel nested inside a larger message. marshall writes name, value
 * and extra in that order through PushHelper, and size adds up the encoded length of each.
 * unmarshall reads them back in the same order and rethrows a buffer underflow as
 * InvalidProtocolData.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BindTelExtra implements Marshallable {
    public String name;
    public String value;
    public String extra;

    public BindTelExtra() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.name);
        PushHelper.marshallString(out, this.value);
        PushHelper.marshallString(out, this.extra);
        return out;
    }

    @Override
    public int size() {
        int len = 0;
        len += PushHelper.calcStringMarshallSize(this.name);
        len += PushHelper.calcStringMarshallSize(this.value);
        len += PushHelper.calcStringMarshallSize(this.extra);
        return len;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.name = PushHelper.readShortString(in);
            this.value = PushHelper.readShortString(in);
            this.extra = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
