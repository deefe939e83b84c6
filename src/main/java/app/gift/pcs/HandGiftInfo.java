package app.gift.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import client.base.sdk.protocol.gift.PaintPoint;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A hand-painted gift as sent with the gift: format version, the drawing view's size, the gift
 * bitmap's size and the painted points, sent little-endian as the gift's parameter.
 */
public class HandGiftInfo implements Marshallable {
    public int version;
    public ViewInfo viewInfo = new ViewInfo();
    public BitmapInfo bitmapInfo = new BitmapInfo();
    public List<PaintPoint> paintPoints = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(version);
        viewInfo.marshall(byteBuffer);
        bitmapInfo.marshall(byteBuffer);
        return PushHelper.marshallCollection(byteBuffer, paintPoints, PaintPoint.class);
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            version = byteBuffer.getInt();
        } catch (java.nio.BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
        viewInfo.unmarshall(byteBuffer);
        bitmapInfo.unmarshall(byteBuffer);
        PushHelper.unmarshallCollection(byteBuffer, paintPoints, PaintPoint.class);
    }

    @Override
    public int size() {
        return 4 + viewInfo.size() + bitmapInfo.size() + PushHelper.calcCollectionMarshallSize(paintPoints);
    }
}
