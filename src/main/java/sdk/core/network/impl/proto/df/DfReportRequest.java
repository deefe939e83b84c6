package sdk.core.network.impl.proto.df;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Reports this device's fingerprint and the recorded ones with their match score, so the server
 * can tell whether the device id still belongs to this device.
 */
public class DfReportRequest implements ProtoMessage {
    public int seqId;
    public int timestamp;
    public int reportType;
    public String devId = "";
    public byte score;
    public Map<String, String> deviceInfo = new HashMap<>();
    public final List<Map<String, String>> dfList = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(timestamp);
        byteBuffer.putInt(reportType);
        PushHelper.marshallString(byteBuffer, devId);
        byteBuffer.put(score);
        PushHelper.marshallMap(byteBuffer, deviceInfo, String.class);
        byteBuffer.putInt(dfList.size());
        for (Map<String, String> df : dfList) {
            PushHelper.marshallMap(byteBuffer, df, String.class);
        }
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        seqId = byteBuffer.getInt();
        timestamp = byteBuffer.getInt();
        reportType = byteBuffer.getInt();
        devId = PushHelper.readShortString(byteBuffer);
        score = byteBuffer.get();
        deviceInfo = new HashMap<>();
        PushHelper.unmarshallMap(byteBuffer, deviceInfo, String.class, String.class);
        dfList.clear();
        int count = byteBuffer.getInt();
        for (int i = 0; i < count; i++) {
            Map<String, String> df = new HashMap<>();
            PushHelper.unmarshallMap(byteBuffer, df, String.class, String.class);
            dfList.add(df);
        }
    }

    @Override
    public int size() {
        int size = 4 + 4 + 4 + PushHelper.calcStringMarshallSize(devId) + 1 + PushHelper.calcMapMarshallSize(deviceInfo) + 4;
        for (Map<String, String> df : dfList) {
            size += PushHelper.calcMapMarshallSize(df);
        }
        return size;
    }

    @Override
    public int uri() {
        return 0x3F889;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }
}
