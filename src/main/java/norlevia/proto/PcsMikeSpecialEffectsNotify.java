/*
 * Carries one uid and a list of MikeSpecialEffectsInfo entries with seqId, writing them to a
 * ByteBuffer in that order and reading them back the same way. size counts 8 bytes for the two
 * ints plus the list, and toString wraps the output in braces.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.support.common.text.OutlineHelper;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PcsMikeSpecialEffectsNotify implements ProtoMessage {
    public int seqId;
    public int uid;
    /**
     * Starts empty so that marshall, size and toString work on a message with no effects.
     */
    public List<norlevia.proto.MikeSpecialEffectsInfo> effects = new ArrayList<>();
    
    public PcsMikeSpecialEffectsNotify() {
        super();
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(uid);
        PushHelper.marshallCollection(out, effects, MikeSpecialEffectsInfo.class);
        return out;
    }
    
    @Override()
    public int seq() {
        return seqId;
    }
    
    @Override()
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
    
    @Override()
    public int size() {
        // The 8 covers seqId and uid, which are written before the effects list.
        return PushHelper.calcCollectionMarshallSize(effects) + 8;
    }
    
    @Override()
    public String toString() {
        return OutlineHelper.appendAndClose(OutlineHelper.newBuilder("PCS_MikeSpecialEffectsNotify{seqId=").append(seqId)
                .append(", uid=").append(uid).append(", effects="), effects, '}');
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inputBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        // Fields change in place as they are read, so a buffer that runs short leaves seqId and
        // uid updated and then reports InvalidProtocolData.
        try {
            seqId = inputBuffer.getInt();
            uid = inputBuffer.getInt();
            PushHelper.unmarshallCollection(inputBuffer, effects, MikeSpecialEffectsInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    
    @Override()
    public int uri() {
        return 1386013;
    }
}
