/*
 * Represents one ban record with seven int fields, a banText string and a String-to-String extMap.
 * It implements Marshallable rather than ProtoMessage, so it has no uri or sequence number, and
 * GetUserBanByTypesRes carries it as its map values. marshall, unmarshall and size() must agree on
 * one layout.
 */
package app.proto.userban;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UserBanInfo implements Marshallable {
    public int appid;
    public int banType;
    public int ctime;
    public int duration;
    public int status;
    public int uid;
    public int unfreezeTime;
    public String banText = "";
    /**
     * LinkedHashMap preserves insertion order, so iteration and toString show entries in the order
     * they were added.
     */
    public Map<String,String> extMap = new LinkedHashMap();

    /**
     * 16 covers uid, appid, banType and status, written before banText; the three 4s are ctime,
     * duration and unfreezeTime, written after it.
     */
    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        int stringMarshallSize = PushHelper.calcStringMarshallSize(this.banText);
        int calcMapMarshallSize = PushHelper.calcMapMarshallSize(this.extMap);
        return stringMarshallSize + calcMapMarshallSize + 16 + 4 + 4 + 4;
    }

    /**
     * The ints are split around banText, uid, appid, banType and status before it and ctime,
     * duration and unfreezeTime after it, unlike the declaration order; extMap comes last.
     */
    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.appid);
        byteBuffer.putInt(this.banType);
        byteBuffer.putInt(this.status);
        PushHelper.marshallString(byteBuffer, this.banText);
        byteBuffer.putInt(this.ctime);
        byteBuffer.putInt(this.duration);
        byteBuffer.putInt(this.unfreezeTime);
        PushHelper.marshallMap(byteBuffer, this.extMap, String.class);
        return byteBuffer;
    }

    /**
     * Reads in exactly marshall's order; an underflow is wrapped in a new InvalidProtocolData, and
     * fields already read keep their new values.
     */
    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.uid = byteBuffer.getInt();
            this.appid = byteBuffer.getInt();
            this.banType = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            this.banText = PushHelper.readShortString(byteBuffer);
            this.ctime = byteBuffer.getInt();
            this.duration = byteBuffer.getInt();
            this.unfreezeTime = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * CommonUtils.buildWithMap appends extMap and the closing brace to the prefix built here.
     */
    @Override
    public String toString() {
        return CommonUtils.buildWithMap(CommonUtils.newBuilderStr(" UserBanInfo{uid=").append(this.uid).append(",appid=").append(this.appid).append(",banType=").append(this.banType).append(",status=").append(this.status).append(",banText=").append(this.banText).append(",ctime=").append(this.ctime).append(",duration=").append(this.duration).append(",unfreezeTime=").append(this.unfreezeTime).append(",extMap="), this.extMap, '}');
    }
}
