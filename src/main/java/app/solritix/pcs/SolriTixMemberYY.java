/*
 * Encodes and decodes a member record: six 4-byte ints, five 8-byte longs, one string and a
 * string-to-string map. The map sits in the middle of the layout, and two longs follow it, so
 * their position depends on the map's encoded size. NameplateInfo uses labelImg from this record
 * as the JSON text it hands to Nameplate. The class does not override equals or hashCode, so
 * instances compare by reference.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SolriTixMemberYY implements Marshallable {
    public int autoRenewal;
    public long createTime;
    /**
     * Must stay non-null; unmarshall fills this same map object.
     */
    public Map<String, String> extraInfo = new LinkedHashMap<>();
    public int isMember;
    public int label;
    /**
     * Starts as "" so marshall and size work on an unset instance. NameplateInfo passes this value
     * to Nameplate for JSON parsing.
     */
    public String labelImg = "";
    public int labelStatus;
    public int level;
    public long nextLevelScore;
    public long score;
    public long updateTime;
    public int uid;
    public long curLevelScore;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.isMember);
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.score);
        byteBuffer.putInt(this.level);
        byteBuffer.putInt(this.label);
        byteBuffer.putInt(this.labelStatus);
        byteBuffer.putInt(this.autoRenewal);
        byteBuffer.putLong(this.createTime);
        byteBuffer.putLong(this.updateTime);
        // Everything up to this point is 56 fixed bytes; the string and the map that follow are
        // variable-length.
        PushHelper.marshallString(byteBuffer, this.labelImg);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        // These two longs come after the variable-length map, so they are found only by reading
        // the map first.
        byteBuffer.putLong(this.curLevelScore);
        byteBuffer.putLong(this.nextLevelScore);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The constant terms add up to 64 bytes, which equals six 4-byte ints (24) plus five
        // 8-byte longs (40). The string and map lengths are added on top.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcStringMarshallSize(this.labelImg) + 4 + 4 + 8 + 4 + 4 + 4 + 4 + 4 + 4 + 8 + 8 + 8;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" SolriTixMemberYY{isMember=");
        newBuilderStr.append(this.isMember);
        newBuilderStr.append(",uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(",score=");
        newBuilderStr.append(this.score);
        newBuilderStr.append(",level=");
        newBuilderStr.append(this.level);
        newBuilderStr.append(",label=");
        newBuilderStr.append(this.label);
        newBuilderStr.append(",labelStatus=");
        newBuilderStr.append(this.labelStatus);
        newBuilderStr.append(",autoRenewal=");
        newBuilderStr.append(this.autoRenewal);
        newBuilderStr.append(",createTime=");
        newBuilderStr.append(this.createTime);
        newBuilderStr.append(",updateTime=");
        newBuilderStr.append(this.updateTime);
        newBuilderStr.append(",labelImg=");
        newBuilderStr.append(this.labelImg);
        newBuilderStr.append(",extraInfo=");
        // The map is appended directly here, unlike the appendMapAndClose helper used elsewhere,
        // so its text comes from the map's own toString.
        newBuilderStr.append(this.extraInfo);
        newBuilderStr.append(",curLevelScore=");
        newBuilderStr.append(this.curLevelScore);
        newBuilderStr.append(",nextLevelScore=");
        return CommonUtils.appendLongCharTwo(newBuilderStr, this.nextLevelScore, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.isMember = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            this.score = byteBuffer.getLong();
            this.level = byteBuffer.getInt();
            this.label = byteBuffer.getInt();
            this.labelStatus = byteBuffer.getInt();
            this.autoRenewal = byteBuffer.getInt();
            this.createTime = byteBuffer.getLong();
            this.updateTime = byteBuffer.getLong();
            this.labelImg = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
            // Read only after the map has been consumed. Reading these earlier would interpret the
            // map's bytes as scores.
            this.curLevelScore = byteBuffer.getLong();
            this.nextLevelScore = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
