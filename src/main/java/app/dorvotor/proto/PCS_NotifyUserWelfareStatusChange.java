/*
 * Message carrying only a status int under uri 11155, with no sequence id: seq returns 0 and
 * setSeq discards its argument.
 */
package app.dorvotor.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class PCS_NotifyUserWelfareStatusChange implements ProtoMessage {
    public int status;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.status);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return 0;
    }

    /**
     * Ignores the value, so a sequence number set here is neither kept nor sent.
     */
    @Override
    public void setSeq(int i) {
    }

    @Override
    public int size() {
        // Only status is written, so the size is four bytes.
        return 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_NotifyUserWelfareStatusChange{status=");
        return builder.append(this.status).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        this.status = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 11155;
    }
}
