/*
 * One song entry, a Marshallable element that HelloRennoRexInfo writes and reads through its
 * songInfos list. marshall writes numbers with putLong and putInt and each string through
 * PushHelper. unmarshall reads the same sequence back, using readShortString for the strings.
 * size() must sum exactly what marshall writes, or the enclosing message's buffer size will be
 * wrong. Unlike the top-level messages, this entry has no URI or sequence id.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Nested song entry, marshalled inside HelloRennoRexInfo.songInfos. Strings are interleaved with
 * longs, so the order is songId, name, preUrl, preMs, continueUrl, continueMs, author, picture,
 * authorUid, then reserved.
 */
public final class SongDetail implements Marshallable {
    public long songId;
    public long preMs;
    public long continueMs;
    public int authorUid;
    /**
     * The strings start as empty strings, so an instance built without setting them still has a
     * non-null value for each one.
     */
    public String name = "";
    public String preUrl = "";
    public String continueUrl = "";
    public String author = "";
    public String picture = "";
    /**
     * LinkedHashMap keeps the reserved entries in insertion order when they are written.
     */
    public Map<String, String> reserved = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.songId);
        PushHelper.marshallString(out, this.name);
        PushHelper.marshallString(out, this.preUrl);
        out.putLong(this.preMs);
        PushHelper.marshallString(out, this.continueUrl);
        out.putLong(this.continueMs);
        PushHelper.marshallString(out, this.author);
        PushHelper.marshallString(out, this.picture);
        // authorUid is an int, so it takes 4 bytes where the other numbers take 8.
        out.putInt(this.authorUid);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The total builds outward from name. The constants 8, 8 and 8 here and the 4 below add 28
        // bytes for songId, preMs, continueMs and authorUid, and each string adds its own encoded
        // size. Example: with all strings empty and reserved empty, the result is 28 plus five
        // empty-string sizes plus the empty-map size.
        int calcStringMarshallSize = PushHelper.calcStringMarshallSize(this.author) + CommonUtils.hashLenSum(this.continueUrl, CommonUtils.hashLenSum(this.preUrl, PushHelper.calcStringMarshallSize(this.name) + 8, 8), 8);
        int hashLenSum = CommonUtils.hashLenSum(this.picture, calcStringMarshallSize, 4);
        return PushHelper.calcMapMarshallSize(this.reserved) + hashLenSum;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.songId = inByteBuffer.getLong();
            // readShortString must read the same encoding that marshallString wrote, or every
            // later field shifts.
            this.name = PushHelper.readShortString(inByteBuffer);
            this.preUrl = PushHelper.readShortString(inByteBuffer);
            this.preMs = inByteBuffer.getLong();
            this.continueUrl = PushHelper.readShortString(inByteBuffer);
            this.continueMs = inByteBuffer.getLong();
            this.author = PushHelper.readShortString(inByteBuffer);
            this.picture = PushHelper.readShortString(inByteBuffer);
            this.authorUid = inByteBuffer.getInt();
            // An underflow anywhere above becomes InvalidProtocolData, but fields already read
            // keep their decoded values.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        // The printed label for songId is id.
        StringBuilder builder = CommonUtils.newBuilder(" SongDetail{id=");
        builder.append(this.songId);
        builder.append(",name=");
        builder.append(this.name);
        builder.append(",preUrl=");
        builder.append(this.preUrl);
        builder.append(",preMs=");
        builder.append(this.preMs);
        builder.append(",continueUrl=");
        builder.append(this.continueUrl);
        builder.append(",continueMs=");
        builder.append(this.continueMs);
        builder.append(",author=");
        builder.append(this.author);
        builder.append(",picture=");
        builder.append(this.picture);
        builder.append(",authorUid=");
        builder.append(this.authorUid);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, this.reserved, '}');
    }
}
