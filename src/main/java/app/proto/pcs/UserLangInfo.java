/*
 * Sends a user's language as a fixed 6-byte record: a 4-byte uid, then a 2-byte lang. It is
 * send-only, so unmarshall throws UnsupportedOperationException. seq is fixed at 0 and setSeq
 * ignores its argument.
 */
package app.proto.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserLangInfo implements ProtoMessage {
    public int uid;
    public short lang;

    @Override public int uri() {
        return 513303;
    }

    @Override public int seq() {
        return 0;
    }

    @Override public void setSeq(int seq) {}

    @Override public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putShort(lang);
        return out;
    }

    @Override public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override public int size() {
        return 6;
    }

    @Override public String toString() {
        // uid is shown as unsigned, so an int of -2 prints as 4294967294.
        return new StringBuilder()
                .append("uid(").append(uid & 0xFFFFFFFFL)
                .append(") lang(").append(lang)
                .append(") ")
                .toString();
    }
}
