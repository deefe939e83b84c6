/*
 * Nested configuration record inside the sign-in config response, decoded field by field; marshall
 * throws. It holds an id, four strings, a list of WeekdayInfo entries and a string map. unmarshall
 * reads each string with PushHelper.readShortString and replaces a null result with an empty
 * string. The list and map are then filled through PushHelper helpers.
 */
package app.pelverix.proto;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SignInCfgInfo implements Marshallable {

    public long signInId;
    /**
     * The string fields start as empty strings, and unmarshall keeps them non-null.
     */
    public String cfgName = "";
    public String description = "";
    public String iconUrl = "";
    public String extraText = "";
    public List<WeekdayInfo> weekdayInfos = new ArrayList();
    public Map<String, String> extraMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Sums the helper-computed sizes of the map, the list and the four strings, plus 8 for the
        // long signInId.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcCollectionMarshallSize(this.weekdayInfos) + PushHelper.calcStringMarshallSize(this.extraText) + PushHelper.calcStringMarshallSize(this.iconUrl) + PushHelper.calcStringMarshallSize(this.description) + PushHelper.calcStringMarshallSize(this.cfgName) + 8;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("SignInCfgInformation(sign_in_id=");
        sb.append(this.signInId);
        sb.append(", cfg_name='");
        sb.append(this.cfgName);
        sb.append("', weekday_infos=");
        // toString leaves out description, iconUrl and extraText and ends with the map and a
        // closing parenthesis.
        CommonUtils.appendListSize(this.weekdayInfos, sb, ", extra_map=");
        return CommonUtils.mapToStringBuilder(sb, this.extraMap, ')');
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // Wire order is long id, cfgName, description, iconUrl, extraText, then the weekday
            // list and the extra map; reordering misreads every following field.
            this.signInId = byteBuffer.getLong();
            String name = PushHelper.readShortString(byteBuffer);
            this.cfgName = name == null ? "" : name;
            String description = PushHelper.readShortString(byteBuffer);
            this.description = description == null ? "" : description;
            String iconUrl = PushHelper.readShortString(byteBuffer);
            this.iconUrl = iconUrl == null ? "" : iconUrl;
            String extraText = PushHelper.readShortString(byteBuffer);
            this.extraText = extraText != null ? extraText : "";
            // Decoded entries go into the list and map objects this instance already holds, not
            // into new ones.
            List<WeekdayInfo> list = this.weekdayInfos;
            PushHelper.unmarshallCollection(byteBuffer, list, WeekdayInfo.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch ( BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
