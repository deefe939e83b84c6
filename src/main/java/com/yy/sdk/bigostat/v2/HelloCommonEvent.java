/*
 * Stat common event carrying a caller-chosen uri plus a province, with its own binary layout.
 * fillNecessaryFields runs the base fill and then reads the province from the config's info
 * provider, while fillExtraFields takes the session id from the session. marshall, size and
 * unmarshall walk the same field order: uid, then twenty string fields from device id to mac with
 * dpi placed after resolution, then the inner-event collection, a debug byte and finally province.
 * Any field added or moved must change all three together, or sizes and reads fall out of step.
 */
package com.yy.sdk.bigostat.v2;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Map;

import app.util.CommonUtils;
import app.push.util.PushHelper;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.common.CommonEvent;
import sg.bigo.sdk.stat.event.common.InnerEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloCommonEvent extends CommonEvent {
    private final int uri;

    /**
     * Written and read as the last field of the layout; null until fillNecessaryFields,
     * setProvince or unmarshall sets it.
     */
    private String province;

    public HelloCommonEvent(int uri) {
        this.uri = uri;
    }

    @Override
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");

        // Only the session id is copied from the session here.
        setSession_id(session.getSessionId());
    }

    @Override
    public void fillNecessaryFields(Context context, Config config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");

        // Base fields are filled first, and the province is read after them from the same config.
        super.fillNecessaryFields(context, config);
        province = config.getInfoProvider().getProvince();
    }

    @Override
    public int uri() {
        return this.uri;
    }

    public final String getProvince() {
        return this.province;
    }

    public final void setProvince(String value) {
        this.province = value;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // With no buffer given, one is allocated at exactly size() bytes, which fits only while
        // size() counts every field written below.
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(size());
        }
        // Uid goes first as a 4-byte int, then strings in PushHelper's string encoding; this order
        // must match unmarshall.
        byteBuffer.putInt(getUid());
        PushHelper.marshallString(byteBuffer, getDeviceId());
        PushHelper.marshallString(byteBuffer, getOs());
        PushHelper.marshallString(byteBuffer, getOs_version());
        PushHelper.marshallString(byteBuffer, getImei());
        PushHelper.marshallString(byteBuffer, getImsi());
        PushHelper.marshallString(byteBuffer, getClient_version());
        PushHelper.marshallString(byteBuffer, getSession_id());
        PushHelper.marshallString(byteBuffer, getTz());
        PushHelper.marshallString(byteBuffer, getLocale());
        PushHelper.marshallString(byteBuffer, getCountry());
        PushHelper.marshallString(byteBuffer, getResolution());
        byteBuffer.putInt(getDpi());
        PushHelper.marshallString(byteBuffer, getIsp());
        PushHelper.marshallString(byteBuffer, getChannel());
        PushHelper.marshallString(byteBuffer, getModel());
        PushHelper.marshallString(byteBuffer, getVendor());
        PushHelper.marshallString(byteBuffer, getSdk_version());
        PushHelper.marshallString(byteBuffer, getAppkey());
        PushHelper.marshallString(byteBuffer, getGuid());
        PushHelper.marshallString(byteBuffer, getHdid());
        PushHelper.marshallString(byteBuffer, getMac());
        PushHelper.marshallCollection(byteBuffer, getEvents(), InnerEvent.class);
        // The debug byte and province go last, after the events, which lets unmarshall treat them
        // as optional.
        byteBuffer.put(getDebug());
        PushHelper.marshallString(byteBuffer, this.province);
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "out");
        return byteBuffer;
    }

    @Override
    public int size() {
        // Sums the encoded size of the uid (4), the twenty strings, dpi (4) and the event
        // collection; the debug byte and province are not in this sum but are handed, with 1, to
        // CommonUtils.hashLenSum for the total.
        int calcStringMarshallSize = PushHelper.calcStringMarshallSize(getDeviceId()) + 4 + PushHelper.calcStringMarshallSize(getOs()) + PushHelper.calcStringMarshallSize(getOs_version()) + PushHelper.calcStringMarshallSize(getImei()) + PushHelper.calcStringMarshallSize(getImsi()) + PushHelper.calcStringMarshallSize(getClient_version()) + PushHelper.calcStringMarshallSize(getSession_id()) + PushHelper.calcStringMarshallSize(getTz()) + PushHelper.calcStringMarshallSize(getLocale()) + PushHelper.calcStringMarshallSize(getCountry()) + PushHelper.calcStringMarshallSize(getResolution()) + 4 + PushHelper.calcStringMarshallSize(getIsp()) + PushHelper.calcStringMarshallSize(getChannel()) + PushHelper.calcStringMarshallSize(getModel()) + PushHelper.calcStringMarshallSize(getVendor()) + PushHelper.calcStringMarshallSize(getSdk_version()) + PushHelper.calcStringMarshallSize(getAppkey()) + PushHelper.calcStringMarshallSize(getGuid()) + PushHelper.calcStringMarshallSize(getHdid()) + PushHelper.calcStringMarshallSize(getMac()) + PushHelper.calcCollectionMarshallSize(getEvents());
        return CommonUtils.hashLenSum(this.province, calcStringMarshallSize, 1);
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            if (byteBuffer == null) {
                byteBuffer = ByteBuffer.allocate(size());
            }
            setUid(byteBuffer.getInt());
            setDeviceId(PushHelper.readShortString(byteBuffer));
            setOs(PushHelper.readShortString(byteBuffer));
            setOs_version(PushHelper.readShortString(byteBuffer));
            setImei(PushHelper.readShortString(byteBuffer));
            setImsi(PushHelper.readShortString(byteBuffer));
            setClient_version(PushHelper.readShortString(byteBuffer));
            setSession_id(PushHelper.readShortString(byteBuffer));
            setTz(PushHelper.readShortString(byteBuffer));
            setLocale(PushHelper.readShortString(byteBuffer));
            setCountry(PushHelper.readShortString(byteBuffer));
            setResolution(PushHelper.readShortString(byteBuffer));
            setDpi(byteBuffer.getInt());
            setIsp(PushHelper.readShortString(byteBuffer));
            setChannel(PushHelper.readShortString(byteBuffer));
            setModel(PushHelper.readShortString(byteBuffer));
            setVendor(PushHelper.readShortString(byteBuffer));
            setSdk_version(PushHelper.readShortString(byteBuffer));
            setAppkey(PushHelper.readShortString(byteBuffer));
            setGuid(PushHelper.readShortString(byteBuffer));
            setHdid(PushHelper.readShortString(byteBuffer));
            setMac(PushHelper.readShortString(byteBuffer));
            PushHelper.unmarshallCollection(byteBuffer, getEvents(), InnerEvent.class);
            // Debug and province are read only if bytes remain, so a buffer that ends right after
            // the events still parses, leaving those two fields as they were.
            if (byteBuffer.hasRemaining()) {
                setDebug(byteBuffer.get());
            }
            if (byteBuffer.hasRemaining()) {
                this.province = PushHelper.readShortString(byteBuffer);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
