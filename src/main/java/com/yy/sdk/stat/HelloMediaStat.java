/*
 * Copies one media session's counters from a PMediaStat into a record that can write itself into a
 * ByteBuffer and read itself back. The bytes go after whatever the base class writes: a long,
 * fifteen ints, three shorts, one more int, then the list of connected server addresses. marshall,
 * size and unmarshall all follow this one layout, so a field added or moved must change in all
 * three together. uri returns the constant URI to tell this record apart from HelloRoomStat, which
 * uses another code.
 */
package com.yy.sdk.stat;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;

import sg.bigo.hello.room.impl.stat.PMediaStat;
import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloMediaStat extends BaseStaticsInfo {

    /**
     * Type code returned by uri(); it differs from HelloRoomStat.URI so the two records can be
     * told apart.
     */
    public static final int URI = 271873;

    public long statId;
    public int sdkVersionCode;
    public int totalTs;                //在频道内的总时长，秒
    public int msDisconnectedTime;     //音视频服务器断开总时间，秒
    public int msPlayVoiceTime;        //播放语音时间，10毫秒
    public int msPlaySilentTime;       //播放静默时间，10毫秒
    public int msSendVoiceTime;        //采集并发送语音时间，10毫秒
    public int msSendSilentTime;       //采集并发送静默时间，10毫秒
    public int msSendPkgs;             //音视频服务器发送包的总数
    public int recorderDiscardFrame;   //丢弃的帧
    public int msRecvPkgs;             //接收音视频服务器包的总数
    public int msRecvLossPkgs;         //从音视频服务器接收的包，丢失和错序的总数
    public int linkRecvPackets;        //接收link包的总数
    public int linkRecvPacketsLoss;    //从link接收的包，丢失和错序的总数
    public int playFrames;             //播放总语音帧数
    public int playFramesLoss;         //播放丢失/错序语音帧数
    public short msRTTAvg;             //音视频服务器平均往返时间，毫秒
    public short msRTTMax;             //音视频服务器往返时间的最大值，毫秒
    public short msRTTMin;             //音视频服务器往返时间的最小值，毫秒
    public int audioDeviceStatus;      //路由设备信息
    /**
     * The constructor replaces this initial list with the source object's own list, not a copy, so
     * the two objects share it afterwards.
     */
    public ArrayList<String> connectedMsIps = new ArrayList<>();

    /**
     * Copies each field one to one with no conversion or range check, so values keep the same Java
     * types and whatever values the source held.
     */
    public HelloMediaStat(PMediaStat pMediaStat){
        statId = pMediaStat.statId;
        sdkVersionCode = pMediaStat.sdkVersionCode;
        totalTs = pMediaStat.totalTs;
        msDisconnectedTime = pMediaStat.msDisconnectedTime;
        msPlayVoiceTime = pMediaStat.msPlayVoiceTime;
        msPlaySilentTime = pMediaStat.msPlaySilentTime;
        msSendVoiceTime = pMediaStat.msSendVoiceTime;
        msSendSilentTime = pMediaStat.msSendSilentTime;
        msSendPkgs = pMediaStat.msSendPkgs;
        recorderDiscardFrame = pMediaStat.recorderDiscardFrame;
        msRecvPkgs = pMediaStat.msRecvPkgs;
        msRecvLossPkgs = pMediaStat.msRecvLossPkgs;
        linkRecvPackets = pMediaStat.linkRecvPackets;
        linkRecvPacketsLoss = pMediaStat.linkRecvPacketsLoss;
        playFrames = pMediaStat.playFrames;
        playFramesLoss = pMediaStat.playFramesLoss;
        msRTTAvg = pMediaStat.msRTTAvg;
        msRTTMax = pMediaStat.msRTTMax;
        msRTTMin = pMediaStat.msRTTMin;
        audioDeviceStatus = pMediaStat.audioDeviceStatus;
        connectedMsIps = pMediaStat.connectedMsIps;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Base fields go first and unmarshall reads them first too; no field carries a tag, so the
        // reader depends on this exact order.
        super.marshall(out);
        out.putLong(statId);
        out.putInt(sdkVersionCode);
        out.putInt(totalTs);
        out.putInt(msDisconnectedTime);
        out.putInt(msPlayVoiceTime);
        out.putInt(msPlaySilentTime);
        out.putInt(msSendVoiceTime);
        out.putInt(msSendSilentTime);
        out.putInt(msSendPkgs);
        out.putInt(recorderDiscardFrame);
        out.putInt(msRecvPkgs);
        out.putInt(msRecvLossPkgs);
        out.putInt(linkRecvPackets);
        out.putInt(linkRecvPacketsLoss);
        out.putInt(playFrames);
        out.putInt(playFramesLoss);
        // Each RTT value takes two bytes, which gives the 6 in size().
        out.putShort(msRTTAvg);
        out.putShort(msRTTMax);
        out.putShort(msRTTMin);
        out.putInt(audioDeviceStatus);
        // Its length comes from calcCollectionMarshallSize in size(), so both must treat the list
        // the same way.
        PushHelper.marshallCollection(out, connectedMsIps, String.class);
        return out;
    }

    /**
     * The fixed part is 8 for statId, 64 for sixteen ints (fifteen before the shorts plus
     * audioDeviceStatus) and 6 for three shorts, 78 bytes in all, added to the base size and the
     * list's encoded size.
     */
    @Override
    public int size() {
        // long + 16 个 int + 3 个 short
        return super.size() + 8 + 64 + 6
                + PushHelper.calcCollectionMarshallSize(connectedMsIps);
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // Reads in marshall's order; if the buffer ends early, the relative get calls throw
        // BufferUnderflowException.
        super.unmarshall(buffer);
        statId = buffer.getLong();
        sdkVersionCode = buffer.getInt();
        totalTs = buffer.getInt();
        msDisconnectedTime = buffer.getInt();
        msPlayVoiceTime = buffer.getInt();
        msPlaySilentTime = buffer.getInt();
        msSendVoiceTime = buffer.getInt();
        msSendSilentTime = buffer.getInt();
        msSendPkgs = buffer.getInt();
        recorderDiscardFrame = buffer.getInt();
        msRecvPkgs = buffer.getInt();
        msRecvLossPkgs = buffer.getInt();
        linkRecvPackets = buffer.getInt();
        linkRecvPacketsLoss = buffer.getInt();
        playFrames = buffer.getInt();
        playFramesLoss = buffer.getInt();
        msRTTAvg = buffer.getShort();
        msRTTMax = buffer.getShort();
        msRTTMin = buffer.getShort();
        audioDeviceStatus = buffer.getInt();
        PushHelper.unmarshallCollection(buffer, connectedMsIps, String.class);
    }

    @Override
    public int uri() {
        return URI;
    }
}
