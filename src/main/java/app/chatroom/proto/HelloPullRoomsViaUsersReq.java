/*
 * Request carrying the caller's uid, a sequence id and a list of user ids. marshall writes uid,
 * seqId and then the uids collection, and unmarshall reads them back in the same order. size
 * counts the two 4-byte ints plus the collection's marshalled size, so the three methods must
 * change together.
 */
package app.chatroom.proto;

import androidx.annotation.NonNull;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloPullRoomsViaUsersReq implements ProtoMessage{

    public int uid;
    public int seqId;
    /**
     * Starts empty rather than null, so marshall, size and toString work before any ids are added;
     * unmarshall also decodes into this same vector.
     */
    public Vector<Integer> uids = new Vector<>();

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(seqId);
        PushHelper.marshallCollection(out,uids,Integer.class);
        return out;
    }

    @Override
    public int size() {
        // 8 covers the uid and seqId ints written before the collection.
        int result = 8;
        result+=PushHelper.calcCollectionMarshallSize(uids);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_HelloPullRoomsViaUsersReq ");
        sb.append("uid:");
        // Printed as unsigned, so a uid of -2 appears as 4294967294.
        sb.append(uid&0xFFFFFFFFL);
        sb.append(", seqId:");
        sb.append(seqId);
        sb.append(", uids:");
        sb.append(uids.toString());
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            uid = in.getInt();
            seqId = in.getInt();
            PushHelper.unmarshallCollection(in,uids,Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 7305;
    }

}
