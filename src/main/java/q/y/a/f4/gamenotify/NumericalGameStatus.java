package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

/**
 * State of the numeric game in a room, nested in the status response and the status-change push.
 * runningStatus 1 is idle; game_seats and extraMap are filled in place by unmarshall.
 */
public class NumericalGameStatus implements Marshallable {
    public int gameType;
    public int runningStatus;
    public long statusTs;
    public int startUid;
    public int remarkUid;
    public int countMode;
    public List<Integer> game_seats = new ArrayList<>();
    public Map<Integer, Integer> uid_to_score = new HashMap<>();
    public Map<String, String> extraMap = new HashMap<>();

    public int size() {
        return 28 + PushHelper.calcCollectionMarshallSize(this.game_seats)
                + PushHelper.calcMapMarshallSize(this.uid_to_score)
                + PushHelper.calcMapMarshallSize(this.extraMap);
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.gameType);
        byteBuffer.putInt(this.runningStatus);
        byteBuffer.putLong(this.statusTs);
        byteBuffer.putInt(this.startUid);
        byteBuffer.putInt(this.remarkUid);
        byteBuffer.putInt(this.countMode);
        PushHelper.marshallCollection(byteBuffer, this.game_seats, Integer.class);
        PushHelper.marshallMap(byteBuffer, this.uid_to_score, Integer.class);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.gameType = byteBuffer.getInt();
            this.runningStatus = byteBuffer.getInt();
            this.statusTs = byteBuffer.getLong();
            this.startUid = byteBuffer.getInt();
            this.remarkUid = byteBuffer.getInt();
            this.countMode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.game_seats, Integer.class);
            PushHelper.unmarshallMap(byteBuffer, this.uid_to_score, Integer.class, Integer.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        return "NumericalGameStatus{gameType=" + this.gameType + ", runningStatus=" + this.runningStatus
                + ", statusTs=" + this.statusTs + ", startUid=" + this.startUid + ", remarkUid=" + this.remarkUid
                + ", countMode=" + this.countMode + ", game_seats=" + this.game_seats
                + ", uid_to_score=" + this.uid_to_score + ", extraMap=" + this.extraMap + '}';
    }
}
