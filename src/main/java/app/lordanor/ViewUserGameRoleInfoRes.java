/*
 * Encodes and decodes a reply holding a sequence id, a result code and a list of GameOpResult
 * entries in viewRoleInfo. The two ints take a fixed 8 bytes. The list follows, and PushHelper
 * writes, reads and sizes it.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ViewUserGameRoleInfoRes implements ProtoMessage {
	public int seqId;
    public int resCode;
    /**
     * Starts empty, so the reply can be sized and marshalled with no entries. unmarshall hands
     * this list to PushHelper to fill.
     */
    public ArrayList<GameOpResult> viewRoleInfo = new ArrayList<>();

	public ViewUserGameRoleInfoRes() {
	}

    @Override
    public int uri() {
        return 16019;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int size() {
        // 8 bytes for seqId and resCode plus the list's encoded size.
        return 8 + PushHelper.calcCollectionMarshallSize(viewRoleInfo);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, this.viewRoleInfo, GameOpResult.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        PushHelper.unmarshallCollection(in, this.viewRoleInfo, GameOpResult.class);
    }

    public String toString() {
        return "PCS_LordaNorViewUserGameRoleInfoRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                ", viewRoleInfo=" + viewRoleInfo +
                '}';
    }
}
