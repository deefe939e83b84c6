package app.room.protocol.ownerstatus;

import androidx.annotation.NonNull;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to PullChatRoomUsersReq: the result code, the users in the room split into normal users,
 * admins and guests, the special users among them, and whether this page is the last; the wire
 * layout is seqId, resCode, the four uid lists in that order, then isEnd (one byte).
 */
public final class PullChatRoomUsersRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public List<Integer> normalUids = new ArrayList<>();
    public List<Integer> adminUids = new ArrayList<>();
    public List<Integer> guestUids = new ArrayList<>();
    public List<Integer> specialUids = new ArrayList<>();
    public boolean isEnd;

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
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, normalUids, Integer.class);
        PushHelper.marshallCollection(out, adminUids, Integer.class);
        PushHelper.marshallCollection(out, guestUids, Integer.class);
        PushHelper.marshallCollection(out, specialUids, Integer.class);
        out.put((byte) (isEnd ? 1 : 0));
        return out;
    }

    @Override
    public int size() {
        return 4 + 4 + PushHelper.calcCollectionMarshallSize(normalUids)
                + PushHelper.calcCollectionMarshallSize(adminUids)
                + PushHelper.calcCollectionMarshallSize(guestUids)
                + PushHelper.calcCollectionMarshallSize(specialUids) + 1;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_PullChatRoomUsersRes seqId:");
        sb.append(seqId);
        sb.append(", resCode:");
        sb.append(resCode);
        sb.append(", normalUids:");
        sb.append(normalUids);
        sb.append(", adminUids:");
        sb.append(adminUids);
        sb.append(", guestUids:");
        sb.append(guestUids);
        sb.append(", specialUids:");
        sb.append(specialUids);
        sb.append(", isEnd:");
        sb.append(isEnd);
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, normalUids, Integer.class);
            PushHelper.unmarshallCollection(in, adminUids, Integer.class);
            PushHelper.unmarshallCollection(in, guestUids, Integer.class);
            PushHelper.unmarshallCollection(in, specialUids, Integer.class);
            isEnd = in.get() != 0;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 10505;
    }
}
