package app.client.proto.report.match;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * What the wait dialog shows while a game room is being matched (EnterRoomResult.waitInfo): the
 * game's name, the longest wait in seconds, the image shown and the one shown for a moment after
 * a tap, and the texts that scroll below.
 */
public class MatchRequestInfo implements Marshallable {
    public String gameName = "";
    public int timeoutSeconds;
    public String defaultImageUrl = "";
    public String clickImageUrl = "";
    public List<String> summaryTexts = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, gameName);
        out.putInt(timeoutSeconds);
        PushHelper.marshallString(out, defaultImageUrl);
        PushHelper.marshallString(out, clickImageUrl);
        PushHelper.marshallCollection(out, summaryTexts, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            gameName = PushHelper.readShortString(in);
            timeoutSeconds = in.getInt();
            defaultImageUrl = PushHelper.readShortString(in);
            clickImageUrl = PushHelper.readShortString(in);
            PushHelper.unmarshallCollection(in, summaryTexts, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(gameName) + 4 + PushHelper.calcStringMarshallSize(defaultImageUrl)
                + PushHelper.calcStringMarshallSize(clickImageUrl) + PushHelper.calcCollectionMarshallSize(summaryTexts);
    }

    @Override
    public String toString() {
        return "MatchRequestInfo{gameName=" + gameName + ", timeoutSeconds=" + timeoutSeconds
                + ", defaultImageUrl=" + defaultImageUrl + ", clickImageUrl=" + clickImageUrl
                + ", summaryTexts=" + summaryTexts + "}";
    }
}
