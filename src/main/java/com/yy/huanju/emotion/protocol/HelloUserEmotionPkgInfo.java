/*
 * Holds one emotion package for a user, including its list of HelloEmotionInfo entries, and
 * converts it to and from the binary wire form. marshall writes a fixed header, two strings, the
 * nested emoticons collection and the extra map in one order. unmarshall reads that order back and
 * size counts it, so all three must change together. Getters and setters are plain field access,
 * apart from null checks on the list and map setters. hasOwn and isNew test status values for
 * exactly 1.
 */
package com.yy.huanju.emotion.protocol;

import androidx.annotation.Keep;

import app.push.util.PushHelper;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Keep
public final class HelloUserEmotionPkgInfo implements Marshallable {
    private long addTime;
    private byte newFlag;
    private int pkgId;
    private short pkgStatus;
    private int sortValue;
    private short type;
    private short userStatus;
    private short version;
    private int vmCount;
    private int vmType;
    private String name = "";
    private String imgUrl = "";
    /**
     * Each element is encoded with HelloEmotionInfo's own layout, nested inside this one.
     */
    private List<HelloEmotionInfo> emoticons = new ArrayList<>();
    /**
     * A LinkedHashMap, so iterating it yields entries in insertion order.
     */
    private Map<String, String> extraInfo = new LinkedHashMap<>();

    public final long getAddTime() {
        return this.addTime;
    }

    /**
     * Returns the field itself rather than a copy, so whatever the caller changes is what the next
     * marshall writes.
     */
    public final List<HelloEmotionInfo> getEmoticons() {
        return this.emoticons;
    }

    public final Map<String, String> getExtraInfo() {
        return this.extraInfo;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final byte getNewFlag() {
        return this.newFlag;
    }

    public final int getPkgId() {
        return this.pkgId;
    }

    public final short getPkgStatus() {
        return this.pkgStatus;
    }

    public final int getSortValue() {
        return this.sortValue;
    }

    public final short getType() {
        return this.type;
    }

    public final short getUserStatus() {
        return this.userStatus;
    }

    public final short getVersion() {
        return this.version;
    }

    public final int getVmCount() {
        return this.vmCount;
    }

    public final int getVmType() {
        return this.vmType;
    }

    /**
     * True only when userStatus is exactly 1; any other value, such as 0 or 2, counts as not
     * owned.
     */
    public final boolean hasOwn() {
        return this.userStatus == 1;
    }

    /**
     * True only when newFlag is exactly 1.
     */
    public final boolean isNew() {
        return this.newFlag == 1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.pkgId);
        out.putShort(this.pkgStatus);
        out.putShort(this.userStatus);
        out.putShort(this.version);
        out.putShort(this.type);
        PushHelper.marshallString(out, this.name);
        PushHelper.marshallString(out, this.imgUrl);
        out.putInt(this.vmType);
        out.putInt(this.vmCount);
        out.putLong(this.addTime);
        out.put(this.newFlag);
        out.putInt(this.sortValue);
        PushHelper.marshallCollection(out, this.emoticons, HelloEmotionInfo.class);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    public final void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public final void setEmoticons(List<HelloEmotionInfo> emoticons) {
        // Rejects null so the field stays non-null for marshall, size and toString.
        Intrinsics.checkNotNullParameter(emoticons, "<set-?>");
        this.emoticons = emoticons;
    }

    public final void setExtraInfo(Map<String, String> extraInfo) {
        // Same null rule as setEmoticons, for the map that marshall and size read directly.
        Intrinsics.checkNotNullParameter(extraInfo, "<set-?>");
        this.extraInfo = extraInfo;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNewFlag(byte newFlag) {
        this.newFlag = newFlag;
    }

    public final void setPkgId(int pkgId) {
        this.pkgId = pkgId;
    }

    public final void setPkgStatus(short pkgStatus) {
        this.pkgStatus = pkgStatus;
    }

    public final void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public final void setType(short type) {
        this.type = type;
    }

    public final void setUserStatus(short userStatus) {
        this.userStatus = userStatus;
    }

    public final void setVersion(short version) {
        this.version = version;
    }

    public final void setVmCount(int vmCount) {
        this.vmCount = vmCount;
    }

    public final void setVmType(int vmType) {
        this.vmType = vmType;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcCollectionMarshallSize(this.emoticons) + PushHelper.calcStringMarshallSize(this.imgUrl) + PushHelper.calcStringMarshallSize(this.name) + 4 + 2 + 2 + 2 + 2 + 4 + 4 + 8 + 1 + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" HelloUserEmotionPkgInfo{pkgId=");
        sb.append(this.pkgId);
        sb.append(",pkgStatus=");
        sb.append((int) this.pkgStatus);
        sb.append(",userStatus=");
        sb.append((int) this.userStatus);
        sb.append(",version=");
        sb.append((int) this.version);
        sb.append(",type=");
        sb.append((int) this.type);
        sb.append(",name=");
        sb.append(this.name);
        sb.append(",imgUrl=");
        sb.append(this.imgUrl);
        sb.append(",vmType=");
        sb.append(this.vmType);
        sb.append(",vmCount=");
        sb.append(this.vmCount);
        sb.append(",addTime=");
        sb.append(this.addTime);
        sb.append(",newFlag=");
        sb.append((int) this.newFlag);
        sb.append(",sortValue=");
        sb.append(this.sortValue);
        sb.append(",emoticons=");
        sb.append(this.emoticons);
        sb.append(",extraInfo=");
        sb.append(this.extraInfo);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.pkgId = inByteBuffer.getInt();
            this.pkgStatus = inByteBuffer.getShort();
            this.userStatus = inByteBuffer.getShort();
            this.version = inByteBuffer.getShort();
            this.type = inByteBuffer.getShort();
            this.name = PushHelper.readShortString(inByteBuffer);
            this.imgUrl = PushHelper.readShortString(inByteBuffer);
            this.vmType = inByteBuffer.getInt();
            this.vmCount = inByteBuffer.getInt();
            this.addTime = inByteBuffer.getLong();
            this.newFlag = inByteBuffer.get();
            this.sortValue = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.emoticons, HelloEmotionInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
