/*
 * Holds a label's name, numeric id and a string map, and is the element type that
 * GetHelloRoomListLabelRes stores in labelInfos. marshall writes the name, then labelId as a long,
 * then the map. unmarshall reads the same order, and size sums the string size, 8 for the long and
 * the map size.
 */
package app.gameplay.proto;

import android.annotation.SuppressLint;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class LabelBaseInfo implements Marshallable {
    /**
     * Starts empty rather than null, so toString and marshall see a non-null name on a fresh
     * instance.
     */
    public String name = "";
    public long labelId;

    public Map<String, String> reserved = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.name);
        out.putLong(this.labelId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    public int size() {
        return PushHelper.calcStringMarshallSize(this.name) + 8 + PushHelper.calcMapMarshallSize(this.reserved);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" LabelBaseInfo{");
        sb.append("name=");
        sb.append(this.name);
        sb.append(',');
        sb.append("labelId=");
        sb.append(this.labelId);
        sb.append(',');
        sb.append("reserved=");
        Map<String, String> map = this.reserved;
        sb.append(map);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.name = PushHelper.readShortString(inByteBuffer);
            this.labelId = inByteBuffer.getLong();
            // Decodes into the existing reserved instance.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
