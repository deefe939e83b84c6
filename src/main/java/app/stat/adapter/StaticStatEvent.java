/*
 * Adapts a StaticsInfo record to the stat SDK's Event interface in the same way as the head
 * adapter, but without mcc, SDK level and rom. fillNecessaryFields stamps app, user, time,
 * network, hardware, locale, screen, SIM, device-id and OS fields, and fillExtraFields adds the
 * session id and the advertising id. marshall, size, unmarshall and uri delegate to the wrapped
 * record, so fill it before marshalling.
 */
package app.stat.adapter;

import android.content.Context;
import android.os.Build;

import app.stat.device.DeviceInfoKt;

import java.nio.ByteBuffer;
import java.util.Map;

import sg.bigo.sdk.blivestat.info.basestat.proto.StaticsInfo;
import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class StaticStatEvent implements Event {
    /**
     * The wrapped record, which both fill methods write and serialization reads.
     */
    public final StaticsInfo staticInfo;

    /**
     * Rejects null at once, so the record is always present.
     */
    public StaticStatEvent(StaticsInfo staticsInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(staticsInfo, "origin");
        this.staticInfo = staticsInfo;
    }

    /**
     * The passed extra map is only checked for null; the advertising id is stored in the record's
     * own event map under "googleadid".
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "extraMap");
        this.staticInfo.sessionid = session.getSessionId();
        this.staticInfo.putEventMap("googleadid", config.getInfoProvider().getAdvertisingId());
    }

    /**
     * Makes a fresh guid and timestamp on each call; the other fields are re-read from the config
     * and device state.
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void fillNecessaryFields(Context context, Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        StaticsInfo staticsInfo = this.staticInfo;
        staticsInfo.appkey = String.valueOf(config.getAppKey());
        this.staticInfo.uid = DeviceInfoKt.getUserId2(config);
        StaticsInfo staticsInfo2 = this.staticInfo;
        staticsInfo2.ver = String.valueOf(DeviceInfoKt.getAppVersionCode(context));
        staticsInfo2.guid = DeviceInfoKt.randomUuid();
        staticsInfo2.time = DeviceInfoKt.getTimestampSeconds();
        staticsInfo2.net = String.valueOf(NetworkUtil.INSTANCE.getNetworkType(context, false));
        DeviceInfoKt.getManufacturer();
        staticsInfo2.sjp = Build.MANUFACTURER;
        DeviceInfoKt.getModel();
        // Read once, so sjm and model hold the same value.
        String model = Build.MODEL;
        staticsInfo2.sjm = model;
        staticsInfo2.mbos = DeviceInfoKt.getOsVersion();
        staticsInfo2.mbl = DeviceInfoKt.getLocale();
        staticsInfo2.sr = DeviceInfoKt.getScreenResolution(context);
        staticsInfo2.ntm = DeviceInfoKt.getSimOperator(context, config.getInfoProvider());
        staticsInfo2.aid = DeviceInfoKt.getAndroidId(context, config.getInfoProvider());
        // Narrowed to a byte, unlike net, which stores the full value as text.
        staticsInfo2.netType = (byte) NetworkUtil.INSTANCE.getNetworkType(context, false);
        DeviceInfoKt.getModel();
        staticsInfo2.model = model;
        DeviceInfoKt.getOsRelease();
        staticsInfo2.osVersion = Build.VERSION.RELEASE;
        this.staticInfo.deviceid = DeviceInfoKt.getDeviceId2(config, context);
        this.staticInfo.from = DeviceInfoKt.getAppChannel2(config);
        this.staticInfo.sys = DeviceInfoKt.getOsType(config);
        this.staticInfo.imei = DeviceInfoKt.getImei2(config);
        this.staticInfo.mac = DeviceInfoKt.getMac2(config);
        this.staticInfo.hdid = DeviceInfoKt.getHdid2(config);
        StaticsInfo staticsInfo3 = this.staticInfo;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(config, "config");
        // The conditional has type byte, which widens to int in String.valueOf, giving "1" in
        // debug mode and "0" otherwise.
        staticsInfo3.alpha = String.valueOf(config.isDebug() ? (byte) 1 : 0);
        this.staticInfo.countryCode = DeviceInfoKt.getCountryCode2(config);
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        ByteBuffer marshall = this.staticInfo.marshall(byteBuffer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marshall, "origin.marshall(p0)");
        return marshall;
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public int size() {
        return this.staticInfo.size();
    }

    /**
     * Fills the wrapped record from the buffer; any InvalidProtocolData the record throws passes
     * through.
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.staticInfo.unmarshall(byteBuffer);
    }

    /**
     * The message uri is that of the wrapped record.
     */
    @Override // sg.bigo.svcapi.proto.ProtoEntity
    public int uri() {
        return this.staticInfo.uri();
    }
}
