/*
 * Decodes a response made of appId, seqId, resCode and a list of keyword strings. The class is
 * decode-only: marshall and size both throw UnsupportedOperationException. unmarshall reads three
 * 4-byte ints in that order, then reads the string list through PushHelper into keyWords.
 */
package search.pcs;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HotKeywordRes implements ProtoMessage {

    public int appId;
    public List<String> keyWords = new ArrayList();
    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Here appId comes before seqId, unlike the discovery messages, which put seqId first.
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        // The existing keyWords list is passed as the target for the decoded strings. An underflow
        // in any of these reads is not caught here and reaches the caller as
        // BufferUnderflowException.
        PushHelper.unmarshallCollection(in, this.keyWords, String.class);
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 165513;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetHotKeywordRes{appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", resCode=")
            .append(this.resCode).append(", keyWords=");
        return sb.append(this.keyWords).append('}').toString();
    }

}
