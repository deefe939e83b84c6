/*
 * Adapts a HeadBaseStaticsInfo record to the stat SDK's Event interface. fillNecessaryFields
 * stamps the record with app, user, time, network, hardware, locale, screen, SIM, device-id and OS
 * fields. fillExtraFields adds the session id and the advertising id taken from the config's info
 * provider. Serialization, size and uri delegate to the wrapped record, so both fills must run
 * before marshall for their values to be sent. Unlike the StaticsInfo adapter, it also sets mcc,
 * sdkversion and rom.
 */
package app.stat.adapter;

import android.content.Context;
import android.os.Build;

import app.stat.device.DeviceInfoKt;

import java.nio.ByteBuffer;
import java.util.Map;

import sg.bigo.sdk.blivestat.info.basestat.proto.HeadBaseStaticsInfo;
import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class HeadStatEvent implements Event {
    /**
     * The wrapped record, changed by both fill methods and read by every serialization call.
     */
    public final HeadBaseStaticsInfo headInfo;

    public HeadStatEvent(HeadBaseStaticsInfo headBaseStaticsInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headBaseStaticsInfo, "origin");
        this.headInfo = headBaseStaticsInfo;
    }

    /**
     * The given map is only null-checked; the advertising id goes into the record's own event map
     * under "googleadid".
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "extraMap");
        this.headInfo.sessionid = session.getSessionId();
        this.headInfo.putEventMap("googleadid", config.getInfoProvider().getAdvertisingId());
    }

    /**
     * Each call overwrites the fields and makes a new guid and timestamp, so filling again changes
     * them.
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void fillNecessaryFields(Context context, Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        HeadBaseStaticsInfo headBaseStaticsInfo = this.headInfo;
        headBaseStaticsInfo.appkey = String.valueOf(config.getAppKey());
        this.headInfo.uid = DeviceInfoKt.getUserId2(config);
        HeadBaseStaticsInfo headBaseStaticsInfo2 = this.headInfo;
        headBaseStaticsInfo2.ver = String.valueOf(DeviceInfoKt.getAppVersionCode(context));
        headBaseStaticsInfo2.guid = DeviceInfoKt.randomUuid();
        headBaseStaticsInfo2.time = DeviceInfoKt.getTimestampSeconds();
        // net and netType come from two separate getNetworkType calls: one is stored as decimal
        // text and the other as a byte.
        headBaseStaticsInfo2.net = String.valueOf(NetworkUtil.INSTANCE.getNetworkType(context, false));
        DeviceInfoKt.getManufacturer();
        headBaseStaticsInfo2.sjp = Build.MANUFACTURER;
        DeviceInfoKt.getModel();
        // Build.MODEL is read once into a local and used for both sjm and model, so the two fields
        // always match.
        String model = Build.MODEL;
        headBaseStaticsInfo2.sjm = model;
        headBaseStaticsInfo2.mbos = DeviceInfoKt.getOsVersion();
        headBaseStaticsInfo2.mbl = DeviceInfoKt.getLocale();
        headBaseStaticsInfo2.sr = DeviceInfoKt.getScreenResolution(context);
        // The SIM operator and the Android id are both looked up through the config's info
        // provider.
        headBaseStaticsInfo2.ntm = DeviceInfoKt.getSimOperator(context, config.getInfoProvider());
        headBaseStaticsInfo2.aid = DeviceInfoKt.getAndroidId(context, config.getInfoProvider());
        headBaseStaticsInfo2.netType = (byte) NetworkUtil.INSTANCE.getNetworkType(context, false);
        DeviceInfoKt.getModel();
        headBaseStaticsInfo2.model = model;
        DeviceInfoKt.getOsRelease();
        headBaseStaticsInfo2.osVersion = Build.VERSION.RELEASE;
        this.headInfo.deviceid = DeviceInfoKt.getDeviceId2(config, context);
        this.headInfo.from = DeviceInfoKt.getAppChannel2(config);
        this.headInfo.sys = DeviceInfoKt.getOsType(config);
        this.headInfo.imei = DeviceInfoKt.getImei2(config);
        this.headInfo.mac = DeviceInfoKt.getMac2(config);
        this.headInfo.hdid = DeviceInfoKt.getHdid2(config);
        HeadBaseStaticsInfo headBaseStaticsInfo3 = this.headInfo;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(config, "config");
        // Gives "1" when the config is in debug mode and "0" otherwise.
        headBaseStaticsInfo3.alpha = String.valueOf((byte) (config.isDebug() ? 1 : 0));
        this.headInfo.countryCode = DeviceInfoKt.getCountryCode2(config);
        this.headInfo.mcc = NetworkUtil.getMcc(context);
        // SDK_INT is narrowed to a byte; levels up to 127 keep their value, so 33 stays 33.
        this.headInfo.sdkversion = (byte) Build.VERSION.SDK_INT;
        // rom holds the same release string as osVersion.
        this.headInfo.rom = Build.VERSION.RELEASE;
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        ByteBuffer marshall = this.headInfo.marshall(byteBuffer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marshall, "origin.marshall(p0)");
        return marshall;
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public int size() {
        return this.headInfo.size();
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.headInfo.unmarshall(byteBuffer);
    }

    @Override // sg.bigo.svcapi.proto.ProtoEntity
    public int uri() {
        return this.headInfo.uri();
    }
}
