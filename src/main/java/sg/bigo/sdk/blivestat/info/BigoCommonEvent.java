/*
 * A statistic event with create time, longitude, latitude, a network label and two string maps,
 * written to and read from a `ByteBuffer`. `fillInfo` stamps the times and, when a context and
 * provider are given, the network label and location. `marshall` and `unmarshall` handle the
 * fields in one fixed order, and `size` gives the byte count `marshall` writes. `uri` returns a
 * fixed message id.
 */
package sg.bigo.sdk.blivestat.info;

import android.content.Context;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.info.InfoProvider2;
import app.message.ipc.DeviceInfo;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.util.CommonUtils;

public class BigoCommonEvent implements Marshallable, Serializable {
    public long time;                // 事件的创建时间
    public long lng;                 // 经度
    public long lat;                 // 纬度
    public String net;               // 网络
    public Map<String, String> log_extra;    // 额外字段
    public String event_id;          // 事件的id
    public Map<String, String> event_info;   // 事件参数
    /**
     * Not written by `marshall` or read by `unmarshall`, so it does not survive a round trip.
     */
    public long recordTime;

    public BigoCommonEvent() {
        // `log_extra` starts with "initialize" set to "false"; `event_info` stays null until it is
        // set or unmarshalled.
        this.log_extra = new HashMap<>();
        this.log_extra.put("initialize", "false");
    }

    public void fillInfo(Context context, InfoProvider2 provider) {
        if (provider != null) {
            // Fails fast with `NullPointerException` if the provider has no info, before any field
            // is changed.
            Objects.requireNonNull(provider.getInfo());
        }
        this.time = System.currentTimeMillis();
        // A second clock read, so `recordTime` can be a millisecond later than `time`.
        this.recordTime = System.currentTimeMillis();
        if (context != null && provider != null) {
            int netType = DeviceInfo.getNetType(context, provider.getInfo());
            // Maps the code to a label; for example 4 gives "4g", and any unlisted code gives
            // "other". Without a context or provider, `net` keeps its old value.
            if (3 == netType) {
                this.net = "wifi";
            } else if (2 == netType) {
                this.net = "3g";
            } else if (1 == netType) {
                this.net = "2g";
            } else if (4 == netType) {
                this.net = "4g";
            } else if (5 == netType) {
                this.net = "5g";
            } else {
                this.net = "other";
            }
        }

        if (provider != null) {
            this.lng = provider.getInfo().getLng();
            this.lat = provider.getInfo().getLat();
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // This order must match `unmarshall`: three longs, `net`, `log_extra`, `event_id`,
        // `event_info`.
        out.putLong(this.time);
        out.putLong(this.lng);
        out.putLong(this.lat);
        PushHelper.marshallString(out, this.net);
        PushHelper.marshallMap(out, this.log_extra, String.class);
        PushHelper.marshallString(out, this.event_id);
        PushHelper.marshallMap(out, this.event_info, String.class);
        return out;
    }

    @Override
    public int size() {
        // 24 is the three 8-byte longs; the rest is the encoded sizes of the strings and maps.
        return 24 + PushHelper.calcStringMarshallSize(this.net) + PushHelper.calcMapMarshallSize(this.log_extra) +
                PushHelper.calcStringMarshallSize(this.event_id) + PushHelper.calcMapMarshallSize(this.event_info);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("BigoCommonEvent{time='");
        CommonUtils.appendLongCharStr(stringBuilder, time, '\'', ", lng='");
        CommonUtils.appendLongCharStr(stringBuilder, lng, '\'', ", lat='");
        CommonUtils.appendLongCharStr(stringBuilder, lat, '\'', ", net='");
        CommonUtils.appendStrCharStr(stringBuilder, net, '\'', ", log_extra=");
        stringBuilder.append(log_extra);
        stringBuilder.append(", event_id='");
        CommonUtils.appendStrCharStr(stringBuilder, event_id, '\'', ", event_info=");
        return CommonUtils.mapToStringBuilder(stringBuilder, event_info, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.time = in.getLong();
            this.lng = in.getLong();
            this.lat = in.getLong();
            this.net = PushHelper.readShortString(in);
            // New maps replace any old ones, so unmarshalling never merges with earlier contents.
            this.log_extra = new HashMap<>();
            PushHelper.unmarshallMap(in, this.log_extra, String.class, String.class);
            this.event_id = PushHelper.readShortString(in);
            this.event_info = new HashMap<>();
            PushHelper.unmarshallMap(in, this.event_info, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer is reported as `InvalidProtocolData`; fields read before the failure
            // keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 268801;
    }
}
