/*
 * Record describing an effect for one uid: an intimate score, an effect id, a URL, a time and a
 * free-form string map. It implements Marshallable and has no sequence id or uri, so it travels
 * inside other messages rather than standing alone. The wire order is uid, intimateScore,
 * specialEffectsId, the URL string, specialEffectsTime, then the fields map, and unmarshall reads
 * them in that same sequence.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class MikeSpecialEffectsInfo implements Marshallable {
    /**
     * A string-to-string map written last on the wire. unmarshall decodes entries into this
     * instance's map rather than creating a new one.
     */
    public Map<String, String> fields = new HashMap();
    public int specialEffectsId;
    public int specialEffectsTime;
    /**
     * Starts as an empty string rather than null, so a freshly built record gives marshall and
     * size a string to work on.
     */
    public String specialEffectsUrl = "";
    public int uid;
    public int intimateScore;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(uid);
        out.putInt(intimateScore);
        out.putInt(specialEffectsId);
        PushHelper.marshallString(out, specialEffectsUrl);
        out.putInt(specialEffectsTime);
        // The map goes last, so its variable length does not affect where the fixed fields sit.
        PushHelper.marshallMap(out, fields, String.class);
        return out;
    }

    @Override
    public int size() {
        return CommonUtils.hashLenSum(specialEffectsUrl, 12, 4) + PushHelper.calcMapMarshallSize(fields);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("MikeSpecialEffectsINFO{uid=");
        sb.append(uid);
        sb.append(", intimateScore=");
        sb.append(intimateScore);
        sb.append(", specialEffectsId=");
        sb.append(specialEffectsId);
        sb.append(", specialEffectsUrl='");
        sb.append(specialEffectsUrl);
        sb.append(", specialEffectsTime=");
        sb.append(specialEffectsTime);
        sb.append(", field=");
        return CommonUtils.mapToStringBuilder(sb, fields, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            uid = inByteBuffer.getInt();
            intimateScore = inByteBuffer.getInt();
            specialEffectsId = inByteBuffer.getInt();
            // The URL is read as a short string, placed between the effect id and the time.
            String readShortString = PushHelper.readShortString(inByteBuffer);
            // A null result from the reader throws here, so specialEffectsUrl is not null after a
            // successful decode.
            Intrinsics.checkNotNullExpressionValue(readShortString, "unMarshallShortString(inByteBuffer)");
            specialEffectsUrl = readShortString;
            specialEffectsTime = inByteBuffer.getInt();
            // Keys and values are both decoded as String, matching the String value class used on
            // write.
            PushHelper.unmarshallMap(inByteBuffer, this.fields, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
