/*
 * One weekday entry of the sign-in configuration: an id, a status byte, a reward-type byte, three
 * reward strings and a string map. It is decode-only, since marshall throws. size() counts the
 * strings and map through PushHelper plus 10 bytes: 8 for weekdayId and one each for the two
 * bytes.
 */
package app.pelverix.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class WeekdayInfo implements Marshallable {

    public long weekdayId;
    public byte status;
    public byte rewardType;
    public String rewardName = "";
    public String rewardIcon = "";
    public String rewardDesc = "";
    public Map<String, String> extraMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.rewardDesc) + PushHelper.calcStringMarshallSize(this.rewardIcon) + PushHelper.calcStringMarshallSize(this.rewardName) + 10;
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // Wire order is the long id, two single bytes, rewardName, rewardIcon, rewardDesc,
            // then the map; each read depends on the ones before it.
            this.weekdayId = byteBuffer.getLong();
            this.status = (byte) byteBuffer.get();
            this.rewardType = (byte) byteBuffer.get();
            this.rewardName = PushHelper.readShortString(byteBuffer);
            String icon = PushHelper.readShortString(byteBuffer);
            // rewardIcon falls back to an empty string when the read yields null.
            this.rewardIcon = icon == null ? "" : icon;
            this.rewardDesc = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch ( BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
