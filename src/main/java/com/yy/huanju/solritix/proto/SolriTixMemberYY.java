/*
 * Holds one member record and converts it to and from its binary protocol form through the
 * Marshallable contract. marshall writes the fields in a fixed order, unmarshall reads them back
 * in exactly that order, and size reports how many bytes marshall needs, so all three must change
 * together. The string and map parts use PushHelper encodings, and the scalar fields are written
 * directly to the ByteBuffer. Plain getters and setters let callers build or read the record.
 */
package com.yy.huanju.solritix.proto;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SolriTixMemberYY implements Marshallable, Serializable {
    private int autoRenewal;
    private long createTime;
    private long curLevelScore;
    /**
     * Starts as an empty insertion-ordered map, so a fresh record can be sized and marshalled
     * without setting it first.
     */
    private Map<String, String> extraInfo = new LinkedHashMap<>();
    /**
     * Defaults to an empty string, so a fresh record never passes null to the string encoder.
     */
    private String labelImg = "";
    private int isMember;
    private int label;
    private int labelStatus;
    private int level;
    private long nextLevelScore;
    private long score;
    private int uid;
    private long updateTime;

    public final int isMember() {
        return this.isMember;
    }

    public final int getUid() {
        return this.uid;
    }

    public final long getScore() {
        return this.score;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getLabel() {
        return this.label;
    }

    public final int getLabelStatus() {
        return this.labelStatus;
    }

    public final int getAutoRenewal() {
        return this.autoRenewal;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final Map<String, String> getExtraInfo() {
        return this.extraInfo;
    }

    public final long getCurLevelScore() {
        return this.curLevelScore;
    }

    public final long getNextLevelScore() {
        return this.nextLevelScore;
    }

    public final String getLabelImg() {
        return this.labelImg;
    }

    public final void setMember(int isMember) {
        this.isMember = isMember;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final void setScore(long score) {
        this.score = score;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setLabel(int label) {
        this.label = label;
    }

    public final void setLabelStatus(int labelStatus) {
        this.labelStatus = labelStatus;
    }

    public final void setAutoRenewal(int autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final void setExtraInfo(Map<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setCurLevelScore(long curLevelScore) {
        this.curLevelScore = curLevelScore;
    }

    public final void setNextLevelScore(long nextLevelScore) {
        this.nextLevelScore = nextLevelScore;
    }

    public final void setLabelImg(String labelImg) {
        this.labelImg = labelImg;
    }

    /**
     * Field order is the wire format: six ints and three longs (48 bytes) come first, then
     * labelImg, extraInfo and the two level scores. Each put advances the buffer position, and the
     * buffer needs at least size() bytes remaining or ByteBuffer throws BufferOverflowException.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.isMember);
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.score);
        byteBuffer.putInt(this.level);
        byteBuffer.putInt(this.label);
        byteBuffer.putInt(this.labelStatus);
        byteBuffer.putInt(this.autoRenewal);
        byteBuffer.putLong(this.createTime);
        byteBuffer.putLong(this.updateTime);
        PushHelper.marshallString(byteBuffer, this.labelImg);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        byteBuffer.putLong(this.curLevelScore);
        byteBuffer.putLong(this.nextLevelScore);
        return byteBuffer;
    }

    /**
     * Sums the encoded lengths: 48 for the six ints (24) and three longs (24) written before
     * labelImg, the string and map sizes from PushHelper, and 8 + 8 for curLevelScore and
     * nextLevelScore. With a string size of s and a map size of m, the total is s + m + 64.
     */
    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.labelImg) + 48 + PushHelper.calcMapMarshallSize(this.extraInfo) + 8 + 8;
    }

    /**
     * Reads in the same order marshall writes. If the buffer ends early, the
     * BufferUnderflowException is rethrown as InvalidProtocolData, and any fields read before that
     * point are already overwritten.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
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
            String readLabelImg = PushHelper.readShortString(byteBuffer);
            this.labelImg = readLabelImg;
            // Decoding is given the existing extraInfo object rather than returning a new map;
            // both keys and values are read as String.
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
            this.curLevelScore = byteBuffer.getLong();
            this.nextLevelScore = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * Lists every field in marshall order and starts with a leading space before the class name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" SolriTixMemberYY{isMember=");
        sb.append(this.isMember);
        sb.append(",uid=");
        sb.append(this.uid);
        sb.append(",score=");
        sb.append(this.score);
        sb.append(",level=");
        sb.append(this.level);
        sb.append(",label=");
        sb.append(this.label);
        sb.append(",labelStatus=");
        sb.append(this.labelStatus);
        sb.append(",autoRenewal=");
        sb.append(this.autoRenewal);
        sb.append(",createTime=");
        sb.append(this.createTime);
        sb.append(",updateTime=");
        sb.append(this.updateTime);
        sb.append(",labelImg=");
        sb.append(this.labelImg);
        sb.append(",extraInfo=");
        sb.append(this.extraInfo);
        sb.append(",curLevelScore=");
        sb.append(this.curLevelScore);
        sb.append(",nextLevelScore=");
        return sb.append(this.nextLevelScore).toString();
    }
}
