/*
 * Response that carries seq, a result code, a list of TextChatReq entries and a string map,
 * encoded and decoded in that order. marshall and unmarshall walk the same sequence. size() sums
 * the two fixed ints (8 bytes) with PushHelper's sizes for the list and the map. Any
 * BufferUnderflowException raised while decoding inside the try, from the list or map reads as
 * well, is rethrown as InvalidProtocolData.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloHistoryTextChatRes implements ProtoMessage {
    /**
     * Decoding hands this existing list to PushHelper, which fills it with TextChatReq elements.
     */
    public List<TextChatReq> historyTextChat = new ArrayList();
    public Map<String, String> extra = new LinkedHashMap();
    public int seq;
    public int rescode;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seq);
        byteBuffer.putInt(this.rescode);
        // The list must come before the map. unmarshall reads them in this order, so swapping them
        // on only one side would misparse the stream.
        PushHelper.marshallCollection(byteBuffer, this.historyTextChat, TextChatReq.class);
        PushHelper.marshallMap(byteBuffer, this.extra, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * 8 = 4 (seq) + 4 (rescode), plus the variable sizes of the collection and the map.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extra) + PushHelper.calcCollectionMarshallSize(this.historyTextChat) + 8;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_HelloHistoryTextChatRes{seqId=");
        newBuilderStr.append(this.seq);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.rescode);
        newBuilderStr.append(",historyTextchat=");
        // Uses the list's own toString, so each TextChatReq prints through its toString.
        newBuilderStr.append(this.historyTextChat);
        newBuilderStr.append(",extra=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extra, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seq = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.historyTextChat, TextChatReq.class);
            PushHelper.unmarshallMap(byteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 180115;
    }
}
