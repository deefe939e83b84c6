package app.report3.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One game-room entry of the search page's game match grid (GameRoomResult.items): roomId is the
 * entry's id, which the enter request and the wait dialog's close request send back; name and
 * iconUrl are shown in the grid.
 */
public class RoomEntryParams implements Marshallable {
    public int roomId;
    public String name = "";
    public String iconUrl = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(roomId);
        PushHelper.marshallString(out, name);
        PushHelper.marshallString(out, iconUrl);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            roomId = in.getInt();
            name = PushHelper.readShortString(in);
            iconUrl = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(name) + PushHelper.calcStringMarshallSize(iconUrl);
    }

    @Override
    public String toString() {
        return "RoomEntryParams{roomId=" + roomId + ", name=" + name + ", iconUrl=" + iconUrl + "}";
    }
}
