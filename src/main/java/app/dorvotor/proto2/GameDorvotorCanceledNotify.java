/*
 * Notification that a match was cancelled, carrying its type, id, reason code, a toast text, a
 * deep link, a strategy string and a transaction id. marshall always writes every field, but
 * unmarshall also accepts shorter bodies. The deep link and strategy, and then transId, are read
 * only if bytes remain, so any tail field that is absent stays null or 0.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 取消开黑，取消开黑的原因
 */
public class GameDorvotorCanceledNotify implements ProtoMessage {

    public int seqId;
    public int dorvotorType;
    public int dorvotorId;
    public int cancelReason;
    public String toast;
    public String startGameDeepLink;
    public String strategy;
    public long transId;


    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(dorvotorType);
        out.putInt(dorvotorId);
        out.putInt(cancelReason);
        PushHelper.marshallString(out, toast);
        PushHelper.marshallString(out, startGameDeepLink);
        PushHelper.marshallString(out, strategy);
        out.putLong(transId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int size() {
        int size = 0;
        size += 4;
        size += 4;
        size += 4;
        size += 4;
        size += PushHelper.calcStringMarshallSize(toast);
        size += PushHelper.calcStringMarshallSize(startGameDeepLink);
        size += PushHelper.calcStringMarshallSize(strategy);
        // size adds four 4-byte ints, the three marshalled strings and the 8-byte transId,
        // matching marshall term by term.
        size += 8;
        return size;
    }

    @Override
    public int uri() {
        return 0x1A93;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        seqId = buffer.getInt();
        dorvotorType = buffer.getInt();
        dorvotorId = buffer.getInt();
        cancelReason = buffer.getInt();
        toast = PushHelper.readShortString(buffer);
        // The link and strategy are read as a pair under one check, so a body that ends right
        // after the toast leaves both of them null.
        if(buffer.hasRemaining()) {
            startGameDeepLink = PushHelper.readShortString(buffer);
            strategy = PushHelper.readShortString(buffer);
        }
        // transId has its own check, so a body that ends after strategy keeps transId at 0.
        if(buffer.hasRemaining()) {
            transId = buffer.getLong();
        }
    }

    @Override
    public String toString() {
        return "PGameDorvotorCanceledNotify{" +
                "seqId=" + (seqId & 0xFFFFFFFFL )+
                ", dorvotorType=" + dorvotorType +
                ", dorvotorId=" + dorvotorId +
                ", cancelReason=" + cancelReason +
                ", toast='" + toast +
                ", startGameDeepLink=" + startGameDeepLink +
                ", strategy=" + strategy +
                ", transId=" + transId +
                '\'' +
                '}';
    }

}
