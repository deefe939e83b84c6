/*
 * Encodes and decodes a search reply made of a sequence id, a result code, a config version, a
 * list of GamePartnerInfo entries and the offset where the next page starts. The three ints come
 * first, PushHelper writes, reads and sizes the list, and one more int follows the list. Because
 * nextPageStartOffset comes after a variable-length part, it can only be read once the list has
 * been fully decoded.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchLordanorRes implements ProtoMessage {

    public int seqId;
    public int resCode;
    public int configVersion;
    /**
     * Starts empty, so an empty result page can still be sized and marshalled. unmarshall hands
     * this same list to PushHelper to fill.
     */
    public ArrayList<GamePartnerInfo> partners = new ArrayList<>();
    public int nextPageStartOffset;

    public SearchLordanorRes() {
    }

    @Override
    public int uri() {
        return 16531;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        seqId = value;
    }

    @Override
    public int size() {
        // 12 bytes for seqId, resCode and configVersion, then the list's encoded size, then 4 for
        // nextPageStartOffset.
        return 12 + PushHelper.calcCollectionMarshallSize(partners) + 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putInt(configVersion);
        PushHelper.marshallCollection(out, this.partners, GamePartnerInfo.class);
        out.putInt(nextPageStartOffset);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        this.configVersion = in.getInt();
        PushHelper.unmarshallCollection(in, this.partners, GamePartnerInfo.class);
        this.nextPageStartOffset = in.getInt();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PCS_SearchLordanorRes{");
        sb.append("seqId=").append(seqId);
        sb.append(", resCode=").append(resCode);
        sb.append(", configVersion=").append(configVersion);
        sb.append(", partners=").append(partners);
        sb.append(", nextPageStartOffset=").append(nextPageStartOffset);
        sb.append('}');
        return sb.toString();
    }
}
