/*
 * Decodes a reply of sequence number, result code and a list of domain strings. unmarshall reads
 * two ints and then lets PushHelper fill backupDomains. marshall and size() throw, so the message
 * can only be received.
 */
package app.config.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullBackupDomainRes implements ProtoMessage {

    public int seqId;
    public int resCode;
    public List<String> backupDomains = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    /**
     * @see app.core3.ProtoMessage#seq()
     */
    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PCS_PullBackupDomainRes{") .append("seqId=").append(seqId).append(", resCode=").append(resCode).append(", backupDomains=")
                .append(backupDomains).append("}");
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // These reads are not inside a try, so a truncated buffer reaches the caller as
        // ByteBuffer's BufferUnderflowException instead of InvalidProtocolData.
        seqId = in.getInt();
        resCode = in.getInt();
        // The list object is handed to PushHelper to fill rather than replaced.
        PushHelper.unmarshallCollection(in, backupDomains, String.class);
    }

    @Override
    public int uri() {
        return 0x3ba8b;
    }

}
