/*
 * Binary form of one theme entry in a user-theme request. It holds two ints, one byte and a
 * string-to-string map, written and read in that fixed order. marshall, unmarshall and size() must
 * stay in step with each other.
 */
package q.y.a.proto;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserThemeReqInfo implements Marshallable {
    public byte openEnable;
    public int themeId;
    public int version;
    public HashMap<String, String> extraInfo = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.themeId);
        byteBuffer.putInt(this.version);
        byteBuffer.put(this.openEnable);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 9 is the fixed part: themeId (4 bytes) plus version (4) plus openEnable (1). The encoded
        // length of extraInfo is added on top.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + 9;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("GetUserThemeReqInfo{theme_id=");
        sb.append(this.themeId);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", open_enable=");
        sb.append((int) this.openEnable);
        sb.append(", extra_info=");
        return CommonUtils.finishWithMap(sb, this.extraInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The read order must match marshall: themeId, version, openEnable, then the map. A short
        // buffer makes these reads throw BufferUnderflowException directly, because no catch wraps
        // it here.
        this.themeId = byteBuffer.getInt();
        this.version = byteBuffer.getInt();
        this.openEnable = byteBuffer.get();
        PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
    }
}
