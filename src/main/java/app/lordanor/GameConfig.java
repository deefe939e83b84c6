package app.lordanor;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A game that roles can be set up for, as listed by the basic game info.
 */
public class GameConfig implements Marshallable {
    public int gameId;
    public String gameName = "";
    /** The game's logo, shown in the game grid when adding a role. */
    public String imageUrl = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(gameId);
        PushHelper.marshallString(out, gameName);
        PushHelper.marshallString(out, imageUrl);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        gameId = in.getInt();
        gameName = PushHelper.readShortString(in);
        imageUrl = PushHelper.readShortString(in);
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(gameName) + PushHelper.calcStringMarshallSize(imageUrl);
    }

    @Override
    public String toString() {
        return "GameConfig{gameId=" + gameId + ", gameName='" + gameName + "', imageUrl='" + imageUrl + "'}";
    }
}
