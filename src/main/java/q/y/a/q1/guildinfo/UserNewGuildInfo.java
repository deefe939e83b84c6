/*
 * Holds a guild's id, short id, name, logo, level and a string map, and writes them to a
 * ByteBuffer in a fixed order. unmarshall reads that same order back, and size reports the byte
 * count of the layout.
 */
package q.y.a.q1.guildinfo;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserNewGuildInfo implements Marshallable {
    public String guildLogo;
    public String guildName;
    public long guildId = 0;
    public long shortId = 0;
    public long guildLevel = 0;
    /**
     * extraMap starts empty and is passed to unmarshallMap as its target rather than being
     * replaced.
     */
    public Map<String, String> extraMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // This field order is the wire format (guildId, shortId, guildName, guildLogo, guildLevel,
        // extraMap), and unmarshall and size must follow it.
        byteBuffer.putLong(this.guildId);
        byteBuffer.putLong(this.shortId);
        PushHelper.marshallString(byteBuffer, this.guildName);
        PushHelper.marshallString(byteBuffer, this.guildLogo);
        byteBuffer.putLong(this.guildLevel);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // Fields read before an underflow keep their new values when the exception is thrown.
            this.guildId = byteBuffer.getLong();
            this.shortId = byteBuffer.getLong();
            this.guildName = PushHelper.readShortString(byteBuffer);
            this.guildLogo = PushHelper.readShortString(byteBuffer);
            this.guildLevel = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer surfaces as InvalidProtocolData, the checked exception this method
            // declares.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // The 16 covers the two leading 8-byte longs and the 8 covers guildLevel; the string and
        // map sizes come from the PushHelper size helpers.
        return CommonUtils.hashLenSum(this.guildLogo, PushHelper.calcStringMarshallSize(this.guildName) + 16, 8) + PushHelper.calcMapMarshallSize(this.extraMap);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("UserNewGuildInfo{guildId=");
        builder.append(this.guildId);
        builder.append(", shortId=");
        builder.append(this.shortId);
        builder.append(", guildName='");
        CommonUtils.appendStrCharStr(builder, this.guildName, '\'', ", guildLogo='");
        CommonUtils.appendStrCharStr(builder, this.guildLogo, '\'', ", guildLevel=");
        builder.append(this.guildLevel);
        builder.append(", extraMap=");
        return CommonUtils.mapToStringBuilder(builder, this.extraMap, '}');
    }
}
