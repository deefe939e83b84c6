package app.lordanor;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One game in the user's own game list: its status (1 shown, 2 hidden from others, as a hide answer stores it)
 * and the role set up for it.
 */
public class GameProfileEntry implements Marshallable {
    public int gameId;
    public byte status;
    public GameOpResult role = new GameOpResult();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(gameId);
        out.put(status);
        role.marshall(out);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        gameId = in.getInt();
        status = in.get();
        role = new GameOpResult();
        role.unmarshall(in);
    }

    @Override
    public int size() {
        return 4 + 1 + role.size();
    }

    @Override
    public String toString() {
        return "GameProfileEntry{gameId=" + gameId + ", status=" + status + ", role=" + role + '}';
    }
}
