/*
 * Holds one activity entry and converts it to and from a ByteBuffer in a fixed field order through
 * PushHelper, and size reports the byte count that marshall will write. marshall and unmarshall
 * must keep the same sequence: id, name, link and picture, then the start and end timestamps, then
 * the string map. getTitle derives a display title from the name by cutting it at the first plus
 * sign.
 */
package app.gameplay.proto;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import kotlin.text.StringsKt;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class ActivityInfoItem implements Marshallable {
    public int activityId;
    public String activityName;
    public String activityLink;
    public String activityPicture;

    public int startTimestamp;
    public int endTimestamp;

    public Map<String, String> extraMap = new HashMap();

    /**
     * Splits the name on "+" and returns the first piece, so "Summer+Sale" gives "Summer". A name
     * with no plus comes back whole, and a null name yields null.
     */
    public final String getTitle() {
        List it;
        String name = this.activityName;
        if (name != null && !(it = StringsKt.split(name, new String[]{"+"}, false, 0)).isEmpty()) {
            return (String) it.get(0);
        }
        return null;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.activityId);
        PushHelper.marshallString(out, this.activityName);
        PushHelper.marshallString(out, this.activityLink);
        PushHelper.marshallString(out, this.activityPicture);
        out.putInt(this.startTimestamp);
        out.putInt(this.endTimestamp);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    public int size() {
        // The constant 12 covers the three 4-byte ints activityId, startTimestamp and
        // endTimestamp. The strings and the map add their own encoded sizes, so this sum must
        // change whenever marshall gains or loses a field.
        return 12 + PushHelper.calcStringMarshallSize(this.activityName) + PushHelper.calcStringMarshallSize(this.activityLink) + PushHelper.calcStringMarshallSize(this.activityPicture) + PushHelper.calcMapMarshallSize(this.extraMap);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityInfoItem(TITLE_SPLIT_SINGAL='");
        sb.append("+");
        sb.append("', id=");
        sb.append(this.activityId);
        sb.append(", name=");
        sb.append(this.activityName);
        sb.append(", link=");
        sb.append(this.activityLink);
        sb.append(", picture=");
        sb.append(this.activityPicture);
        sb.append(", startTimestamp=");
        sb.append(this.startTimestamp);
        sb.append(", endTimestamp=");
        sb.append(this.endTimestamp);
        sb.append(", extraMap=");
        Map<String, String> map = this.extraMap;
        sb.append(map);
        sb.append(')');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.activityId = inByteBuffer.getInt();
            this.activityName = PushHelper.readShortString(inByteBuffer);
            this.activityLink = PushHelper.readShortString(inByteBuffer);
            this.activityPicture = PushHelper.readShortString(inByteBuffer);
            this.startTimestamp = inByteBuffer.getInt();
            this.endTimestamp = inByteBuffer.getInt();
            // The map is filled in place on the existing extraMap instance rather than assigned,
            // so callers holding that reference see the decoded entries.
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
