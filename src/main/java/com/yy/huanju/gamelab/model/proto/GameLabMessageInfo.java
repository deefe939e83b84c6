package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One game-lab invite message as the server keeps it: who sent it (name, the sender's nickname) to
 * whom, for which game, its state (1 sent and waiting, 2 received, 3/8 expired, 5 canceled, 6
 * refused, 7 accepted), the unread flag and the seconds left to answer.
 */
public class GameLabMessageInfo implements Marshallable {
    public long msgId;
    public int fromUid;
    public int toUid;
    public int gameNameId;
    public String gameName = "";
    public String name = "";
    public byte state;
    public byte unread;
    public int timeout;
    public int timestamp;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(msgId);
        out.putInt(fromUid);
        out.putInt(toUid);
        out.putInt(gameNameId);
        PushHelper.marshallString(out, gameName);
        PushHelper.marshallString(out, name);
        out.put(state);
        out.put(unread);
        out.putInt(timeout);
        out.putInt(timestamp);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            msgId = in.getLong();
            fromUid = in.getInt();
            toUid = in.getInt();
            gameNameId = in.getInt();
            gameName = PushHelper.readShortString(in);
            name = PushHelper.readShortString(in);
            state = in.get();
            unread = in.get();
            timeout = in.getInt();
            timestamp = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 30 + PushHelper.calcStringMarshallSize(gameName) + PushHelper.calcStringMarshallSize(name);
    }

    @Override
    public String toString() {
        return "GameLabMessageInfo{"
                + "msgId=" + msgId
                + ", fromUid=" + fromUid
                + ", toUid=" + toUid
                + ", gameNameId=" + gameNameId
                + ", gameName=" + gameName
                + ", name=" + name
                + ", state=" + state
                + ", unread=" + unread
                + ", timeout=" + timeout
                + ", timestamp=" + timestamp + "}";
    }
}
