/*
 * Encodes and decodes a fixed 16-byte record of four ints (appId, myUid, seqId and lang), in the
 * same order both ways. The seqId field is written and read but is not exposed through seq, which
 * always returns 0, and setSeq ignores its argument.
 */
package q.y.c.s.official;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgUnreadRes implements ProtoMessage {
    public int appId;
    public int myUid;
    public int seqId;
    public int lang;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.myUid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.lang);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.appId = byteBuffer.getInt();
        this.myUid = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.lang = byteBuffer.getInt();
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {
        
    }

    @Override
    public int size() {
        // This is four 4-byte ints; lang is an int here, not a short.
        return 16;
    }

    @Override
    public int uri() {
        return 533277;
    }
}
