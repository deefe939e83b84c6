/*
 * Carries one gameplay tab entry. marshall writes it in the order tab id, six strings, type, then
 * the extra map; unmarshall reads the same order back, and size sums the matching byte counts. The
 * string fields start as empty strings rather than null, so a freshly built instance can be
 * marshalled or printed without setting them first. The extra map is a LinkedHashMap, so its
 * iteration order, and thus the order toString shows, follows insertion.
 */
package app.gameplay.proto;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GamePlayConfig implements Marshallable {
    public int tabId;
    /**
     * Defaults to an empty string, as do the other five strings, and unmarshall overwrites each
     * with whatever PushHelper reads.
     */
    public String title = "";
    public String subTitle = "";
    public String deeplink = "";
    public String icon = "";
    public String background = "";
    public String darkBackground = "";
    public int type;
    public Map<String, String> extra = new LinkedHashMap();

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.tabId);
        PushHelper.marshallString(out, this.title);
        PushHelper.marshallString(out, this.subTitle);
        PushHelper.marshallString(out, this.deeplink);
        PushHelper.marshallString(out, this.icon);
        PushHelper.marshallString(out, this.background);
        // darkBackground follows background on the wire. Swapping these lines without swapping the
        // matching reads in unmarshall would shift every later field.
        PushHelper.marshallString(out, this.darkBackground);
        out.putInt(this.type);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    public int size() {
        // The two literal 4s are tabId and type. For an instance with all six strings empty and no
        // extras, the total is 8 plus six empty-string sizes plus the empty-map size.
        return 4 + PushHelper.calcStringMarshallSize(this.title) + PushHelper.calcStringMarshallSize(this.subTitle) + PushHelper.calcStringMarshallSize(this.deeplink) + PushHelper.calcStringMarshallSize(this.icon) + PushHelper.calcStringMarshallSize(this.background) + PushHelper.calcStringMarshallSize(this.darkBackground) + 4 + PushHelper.calcMapMarshallSize(this.extra);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" GamePlayConfig{");
        sb.append("tab=");
        sb.append(this.tabId);
        sb.append(',');
        sb.append("title=");
        sb.append(this.title);
        sb.append(',');
        sb.append("subTitle=");
        sb.append(this.subTitle);
        sb.append(',');
        sb.append("deeplink=");
        sb.append(this.deeplink);
        sb.append(',');
        sb.append("icon=");
        sb.append(this.icon);
        sb.append(',');
        sb.append("background=");
        sb.append(this.background);
        sb.append(',');
        sb.append("darkBackground=");
        sb.append(this.darkBackground);
        sb.append(',');
        sb.append("type=");
        sb.append(this.type);
        sb.append(',');
        sb.append("extra=");
        Map<String, String> map = this.extra;
        sb.append(map);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.tabId = inByteBuffer.getInt();
            this.title = PushHelper.readShortString(inByteBuffer);
            this.subTitle = PushHelper.readShortString(inByteBuffer);
            this.deeplink = PushHelper.readShortString(inByteBuffer);
            this.icon = PushHelper.readShortString(inByteBuffer);
            this.background = PushHelper.readShortString(inByteBuffer);
            this.darkBackground = PushHelper.readShortString(inByteBuffer);
            this.type = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
