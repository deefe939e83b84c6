/*
 * Encodes and decodes a reply carrying a list of task records, two score values and an extras map.
 * On the wire, seqId and rescode come first, then the task collection, then score and totalScore,
 * and finally the string map. PushHelper handles the variable-length parts and also their sizes,
 * while the four ints add a fixed 16 bytes. Because the collection sits in the middle, every field
 * after it depends on the collection being decoded completely.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class QuerySolriTixTaskInfoResp implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public int rescode;
    public int score;
    public int seqId;
    /**
     * Must stay non-null: marshall, size and unmarshall all operate on this list object and never
     * replace it.
     */
    public List<SolriTixTaskInfo> taskList = new ArrayList<>();
    public int totalScore;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        // Written between rescode and score, so the two score ints are read only after every task
        // entry has been consumed.
        PushHelper.marshallCollection(byteBuffer, this.taskList, SolriTixTaskInfo.class);
        byteBuffer.putInt(this.score);
        byteBuffer.putInt(this.totalScore);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The four 4-byte ints (seqId, rescode, score, totalScore) give 16 fixed bytes; the map
        // and the task collection add their PushHelper-computed lengths.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 4 + 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(this.taskList);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_QuerySolriTixTaskInfoResp{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.rescode);
        newBuilderStr.append(",taskList.size=");
        // Only the number of tasks is printed, not their contents.
        newBuilderStr.append(this.taskList.size());
        newBuilderStr.append(",score=");
        newBuilderStr.append(this.score);
        newBuilderStr.append(",totalScore=");
        newBuilderStr.append(this.totalScore);
        newBuilderStr.append(",extraMap=");
        return CommonUtils.appendMapAndClose(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public int uri() {
        return 1826077;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // Decodes entries as SolriTixTaskInfo into the existing taskList. A read that runs
            // short here leaves score, totalScore and extraMap unread.
            PushHelper.unmarshallCollection(byteBuffer, this.taskList, SolriTixTaskInfo.class);
            this.score = byteBuffer.getInt();
            this.totalScore = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
