/*
 * Adapts a BaseStaticsInfo record to the stat SDK's Event interface, so the SDK can stamp it with
 * app, user and device fields and then serialize it. fillNecessaryFields writes app key, version,
 * a fresh guid, channel, OS type, hdid, uid, debug flag, country, network type, model and OS
 * release straight into the wrapped record, while fillExtraFields adds nothing. Size, marshall,
 * unmarshall and uri all delegate to the wrapped record, so the bytes sent are exactly its
 * encoding; fill it before marshalling.
 */
package app.stat.adapter;

import android.content.Context;
import android.os.Build;

import app.stat.device.DeviceInfoKt;

import java.nio.ByteBuffer;
import java.util.Map;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;
import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class BaseStatEvent implements Event {
    /**
     * The wrapped record: every fill call changes it in place and every serialization call reads
     * it, so it holds all of the event's state.
     */
    public final BaseStaticsInfo baseInfo;

    /**
     * Throws at once if given null, so baseInfo is never null afterwards.
     */
    public BaseStatEvent(BaseStaticsInfo baseStaticsInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseStaticsInfo, "origin");
        this.baseInfo = baseStaticsInfo;
    }

    /**
     * Only checks its arguments for null; session data and the extra map never reach the record.
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "extraMap");
    }

    /**
     * Overwrites each field it sets, so calling it again re-reads the current config and device
     * state.
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public void fillNecessaryFields(Context context, Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        BaseStaticsInfo baseStaticsInfo = this.baseInfo;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(config, "config");
        baseStaticsInfo.appkey = String.valueOf(config.getAppKey());
        BaseStaticsInfo baseStaticsInfo2 = this.baseInfo;
        baseStaticsInfo2.ver = String.valueOf(DeviceInfoKt.getAppVersionCode(context));
        // A new random id is made on each call, so each fill gives the event a different guid.
        this.baseInfo.guid = DeviceInfoKt.randomUuid();
        this.baseInfo.from = DeviceInfoKt.getAppChannel2(config);
        this.baseInfo.sys = DeviceInfoKt.getOsType(config);
        this.baseInfo.hdid = DeviceInfoKt.getHdid2(config);
        this.baseInfo.uid = DeviceInfoKt.getUserId2(config);
        BaseStaticsInfo baseStaticsInfo3 = this.baseInfo;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(config, "config");
        // The byte widens to int in String.valueOf, giving the text "1" in debug mode and "0"
        // otherwise.
        baseStaticsInfo3.alpha = String.valueOf((byte) (config.isDebug() ? 1 : 0));
        this.baseInfo.countryCode = DeviceInfoKt.getCountryCode2(config);
        // The network type is narrowed to a byte, keeping only its low eight bits.
        this.baseInfo.netType = (byte) NetworkUtil.INSTANCE.getNetworkType(context, false);
        BaseStaticsInfo baseStaticsInfo4 = this.baseInfo;
        DeviceInfoKt.getModel();
        baseStaticsInfo4.model = Build.MODEL;
        BaseStaticsInfo baseStaticsInfo5 = this.baseInfo;
        DeviceInfoKt.getOsRelease();
        baseStaticsInfo5.osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Returns whatever buffer the wrapped record returns, and fails if that is null.
     */
    @Override // sg.bigo.sdk.stat.event.Event
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        ByteBuffer marshall = this.baseInfo.marshall(byteBuffer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marshall, "origin.marshall(p0)");
        return marshall;
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public int size() {
        return this.baseInfo.size();
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.baseInfo.unmarshall(byteBuffer);
    }

    @Override // sg.bigo.svcapi.proto.ProtoEntity
    public int uri() {
        return this.baseInfo.uri();
    }
}
