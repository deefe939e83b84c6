/*
 * Decodes a registration response from a ByteBuffer into public fields and is used only for
 * reading: marshall throws UnsupportedOperationException, seq always returns 0 and setSeq ignores
 * its argument. unmarshall first reads a required head of resCode, userId, uid, cookie, timestamp,
 * appId, clientIp and the linkds list. It then reads a run of trailing fields, each only while
 * bytes remain. Fields that a shorter message leaves out keep their initial values: null strings,
 * zeros and the empty collections created at construction. getErrInfo and toString only read the
 * decoded state.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dordenor.link.ProtoItem;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PAppThirdPartyRegisterRes implements ProtoMessage {

    public int resCode;
    public String userId;
    public int uid;
    public byte[] cookie;
    public int timestamp;
    public int appId;
    public int clientIp;

    /**
     * The lists and maps start empty and are filled in place by the PushHelper unmarshall helpers,
     * not replaced.
     */
    public List<ProtoItem> linkds = new ArrayList<>();

    public String lastDev;
    public String lastPasswd;

    public byte status;
    public short defaultLbsVersion;
    public LinkedHashMap<Integer, Short> defaultLbs = new LinkedHashMap<>();

    public List<ProtoItem> backupLinkds = new ArrayList<>();
    public List<ProtoItem> udpLinkds = new ArrayList<>();

    public short auxFlag;
    public String auxData;
    public int shortId;
    public String extInfo;

    public LinkedHashMap<Short, String> safetyArgs = new LinkedHashMap<>();

    /**
     * Looks up the ErrInfo key in the JSON text held in extInfo and casts the result to String.
     * extInfo is set only when the response reached that trailing field.
     */
    public String getErrInfo() {
        return (String) PushHelper.getJsonValue(extInfo, "ErrInfo");
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int uri() {
        return 263681;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.resCode = in.getInt();
            this.userId = PushHelper.readShortString(in);
            this.uid = in.getInt();
            this.cookie = PushHelper.readShortLengthBytes(in);
            this.timestamp = in.getInt();
            this.appId = in.getInt();
            this.clientIp = in.getInt();

            // The required head ends here. A message cut short anywhere before this point raises
            // InvalidProtocolData.
            PushHelper.unmarshallCollection(in, this.linkds, ProtoItem.class);

            // Each check only tests that at least one byte is left, not that the whole field fits.
            // A field that starts but is truncated still underflows and is reported as
            // InvalidProtocolData. The checks must stay in wire order, because every read advances
            // the buffer position.
            if (in.remaining() > 0) {
                this.lastDev = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.lastPasswd = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.status = in.get();
            }
            if (in.remaining() > 0) {
                this.defaultLbsVersion = in.getShort();
            }
            if (in.remaining() > 0) {
                PushHelper.unmarshallMap(in, this.defaultLbs, Integer.class, Short.class);
            }

            if (in.remaining() > 0) {
                PushHelper.unmarshallCollection(in, this.backupLinkds, ProtoItem.class);
            }
            if (in.remaining() > 0) {
                this.auxFlag = in.getShort();
            }
            if (in.remaining() > 0) {
                this.auxData = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.shortId = in.getInt();
            }
            if (in.remaining() > 0) {
                this.extInfo = PushHelper.readShortString(in);
            }
            // On the wire, udpLinkds comes after extInfo, even though it is declared next to
            // backupLinkds. Moving this read would misalign every field after it.
            if (in.remaining() > 0) {
                PushHelper.unmarshallCollection(in, this.udpLinkds, ProtoItem.class);
            }

            if (in.remaining() > 0) {
                PushHelper.unmarshallMap(in, this.safetyArgs, Short.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Each step adds one field's encoded size to a running total, in wire order. The
        // CommonUtils helpers take the running total as an argument, and their return value
        // becomes the new total.
        int size = CommonUtils.hashLenSum(this.userId, 4, 4);
        size = PushHelper.calcBytesMarshallSize(this.cookie) + size + 4 + 4 + 4;
        size = PushHelper.calcCollectionMarshallSize(this.linkds) + size;
        size = PushHelper.calcStringMarshallSize(this.lastDev) + size;
        size = CommonUtils.hashOfStringSum(this.lastPasswd, size, 1, 2);
        size = PushHelper.calcMapMarshallSize(this.defaultLbs) + size;
        size = CommonUtils.listSizeSum(this.backupLinkds, size, 2);
        size = CommonUtils.hashLenSum(this.auxData, size, 4);
        size = PushHelper.calcStringMarshallSize(this.extInfo) + size;
        size = PushHelper.calcCollectionMarshallSize(this.udpLinkds) + size;
        return PushHelper.calcMapMarshallSize(this.safetyArgs) + size;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Flattens safetyArgs into key=value pairs separated by commas, with no comma before the
        // first pair. An empty map prints as safetyArgs=[].
        for (Map.Entry<Short, String> entry : this.safetyArgs.entrySet()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        // backupLinkds is not part of this text.
        return "PAppThirdPartyRegisterRes{resCode=" +
                this.resCode +
                ", userId='" +
                this.userId +
                '\'' +
                ", uid=" +
                this.uid +
                ", cookie=" +
                Arrays.toString(this.cookie) +
                ", timestamp=" +
                this.timestamp +
                ", appId=" +
                this.appId +
                ", clientIp=" +
                this.clientIp +
                ", linkds=" +
                this.linkds +
                ", last_dev='" +
                this.lastDev +
                '\'' +
                ", last_passwd='" +
                this.lastPasswd +
                '\'' +
                ", status=" +
                this.status +
                ", defaultLbsVersion=" +
                this.defaultLbsVersion +
                ", defaultLbs=" +
                this.defaultLbs +
                ", udpLinkds=" +
                this.udpLinkds +
                ", aux_flag=" +
                this.auxFlag +
                ", aux_data='" +
                this.auxData +
                '\'' +
                ", shortId=" +
                this.shortId +
                ", ext_info='" +
                this.extInfo +
                '\'' +
                ", safetyArgs=[" +
                sb.toString() +
                "]" +
                '}';
    }
}
