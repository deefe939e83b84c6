/*
 * One label entry inside the config responses: a long id, a name, an image URL and a
 * string-to-string map of extras. marshall writes the id, name, URL and map in that order, and
 * unmarshall reads them in the same order. size sums the matching byte counts.
 */
package app.room.tag.proto;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import app.util.CommonUtils;

@Metadata
public final class ConfigItem implements Marshallable {
    public long entertainId;

    /**
     * The strings start empty rather than null, so they hold a value before unmarshall runs.
     */
    public String entertainName = "";

    public String imgUrl = "";

    /**
     * unmarshall fills extras in place through the helper; this map instance is never replaced
     * here.
     */
    public Map<String, String> extraInfo = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putLong(this.entertainId);
        PushHelper.marshallString(out, this.entertainName);
        PushHelper.marshallString(out, this.imgUrl);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    public int size() {
        // 8 bytes for entertainId, plus the encoded sizes of both strings and the extras map,
        // matching marshall.
        return PushHelper.calcStringMarshallSize(this.imgUrl) + PushHelper.calcStringMarshallSize(this.entertainName) + 8 + PushHelper.calcMapMarshallSize(this.extraInfo);
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" EntertainLabelInfo{entertainId=");
        L.append(this.entertainId);
        L.append(",entertainName=");
        L.append(this.entertainName);
        L.append(",imgUrl=");
        L.append(this.imgUrl);
        L.append(",extraInfo=");
        return CommonUtils.mapToStringBuilder(L, this.extraInfo, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.entertainId = inByteBuffer.getLong();
            // The strings are read back with readShortString, in the same name-then-URL order that
            // marshall wrote them.
            this.entertainName = PushHelper.readShortString(inByteBuffer);
            this.imgUrl = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
