/*
 * Version block nested in recommendation requests: two ints, a place string and a string map,
 * written and read in that order.
 */
package app.pcs.recommend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import solrilin.AppUtils;

import app.core.AppVersion2;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RecUserVersion implements Marshallable {
    /**
     * Starts empty with capacity 1; marshall writes it as a string-keyed map.
     */
    public Map<String, String> extraInfo = new HashMap<>(1);
    public int platform = 1;
    /**
     * Defaults are taken once per instance at construction, from AppUtils.backupDomain and
     * AppVersion2.getVersionCode().
     */
    public String place = AppUtils.backupDomain;
    public int version = AppVersion2.getVersionCode();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.version);
        out.putInt(this.platform);
        PushHelper.marshallString(out, this.place);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // 8 bytes for version and platform, plus the encoded place and map sizes, matching what
        // marshall writes.
        return (PushHelper.calcStringMarshallSize(this.place) + 8) + PushHelper.calcMapMarshallSize(this.extraInfo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecUserVersion{");
        StringBuilder append = sb.append("version=").append(this.version);
        append.append(",platform=").append(this.platform);
        append.append(",place=").append(this.place);
        append.append(",extra_info=");
        append.append(this.extraInfo).append("}");
        return append.toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.version = buffer.getInt();
            this.platform = buffer.getInt();
            // place is read with readShortString, while the writer uses marshallString, so the two
            // must agree on the string encoding.
            this.place = PushHelper.readShortString(buffer);
            PushHelper.unmarshallMap(buffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A buffer that ends early is rethrown as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
