/*
 * Carries the common header of a stats report, meaning the fields inherited from CommonEvent plus
 * gaid, idfa, appsflyerId and a reserve map, together with its list of InnerEvent entries, and
 * converts it to and from a ByteBuffer. fillNecessaryFields pulls the ids and reserve entries from
 * the config's info provider, and fillExtraFields stamps the session id. marshall then writes
 * every field in a fixed order, and unmarshall reads them back in that same order. size() has to
 * count each field marshall writes, because marshall allocates exactly that many bytes when it
 * gets no buffer.
 */
package sg.bigo.sdk.stat.event.common;

import android.content.Context;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class DefaultCommonEvent extends CommonEvent {
    private String appsflyerId;
    private String gaid;
    private String idfa;
    /**
     * Fixed per instance by the constructor and returned by uri(), unlike InnerEvent, whose uri is
     * a constant.
     */
    private final int uri;
    /**
     * Written last on the wire; this class adds entries to it but never clears it, so repeated
     * fills or decodes merge into the same map.
     */
    private HashMap<String, String> reserve;

    public DefaultCommonEvent(int uri) {
        this.uri = uri;
        this.reserve = new HashMap<>();
    }

    @Override
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        // Only the session id is taken here; context, config and extraMap go unused, so caller
        // extras are not copied into this header the way InnerEvent copies them into its
        // log_extra.
        setSession_id(session.getSessionId());
    }

    @Override
    public void fillNecessaryFields(Context context, Config config) {
        // The superclass fills the inherited fields first; this override then adds the ids and
        // reserve entries from the info provider.
        super.fillNecessaryFields(context, config);
        this.gaid = config.getInfoProvider().getAdvertisingId();
        this.appsflyerId = config.getInfoProvider().getAppsflyerId();
        Map<String, String> reserveMap = config.getInfoProvider().getCommonReserveMap();
        if (reserveMap != null) {
            for (Map.Entry<String, String> entry : reserveMap.entrySet()) {
                HashMap<String, String> hashMap = this.reserve;
                String key = entry.getKey();
                String value = entry.getValue();
                // A null value is stored as the text "NULL", a key already present is overwritten,
                // and entries from earlier calls stay in the map.
                if (value == null) {
                    value = "NULL";
                }
                hashMap.put(key, value);
            }
        }
    }

    public final String getAppsflyerId() {
        return this.appsflyerId;
    }

    public final String getGaid() {
        return this.gaid;
    }

    public final String getIdfa() {
        return this.idfa;
    }

    /**
     * Returns the live map, so changes made through it alter what marshall writes and what size()
     * counts.
     */
    public final HashMap<String, String> getReserve() {
        return this.reserve;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            // With no buffer given, exactly size() bytes are allocated, so any field written below
            // but not counted in size() would overflow it.
            byteBuffer = ByteBuffer.allocate(size());
        }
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
        // The events collection sits between the required header fields and the trailing items
        // that unmarshall treats as optional, so this position must match the read order there.
        PushHelper.marshallCollection(byteBuffer, getEvents(), InnerEvent.class);
        // From here on, the debug byte, gaid, idfa, appsflyerId and reserve map are the items
        // unmarshall reads only while bytes remain.
        byteBuffer.put(getDebug());
        PushHelper.marshallString(byteBuffer, this.gaid);
        PushHelper.marshallString(byteBuffer, this.idfa);
        PushHelper.marshallString(byteBuffer, this.appsflyerId);
        PushHelper.marshallMap(byteBuffer, this.reserve, String.class);
        return byteBuffer;
    }

    public final void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public final void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public final void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public final void setReserve(HashMap<String, String> hashMap) {
        this.reserve = hashMap;
    }

    @Override
    public int size() {
        // Sums the encoded size of each field marshall writes; the two literal 4s stand for the
        // uid and dpi ints. Adding or removing a field in marshall without changing this sum
        // leaves a buffer allocated from it too small or with unused bytes.
        return PushHelper.calcStringMarshallSize(this.appsflyerId) + CommonUtils.hashLenSum(this.idfa, PushHelper.calcStringMarshallSize(this.gaid) + PushHelper.calcCollectionMarshallSize(getEvents()) + PushHelper.calcStringMarshallSize(getMac()) + PushHelper.calcStringMarshallSize(getHdid()) + PushHelper.calcStringMarshallSize(getGuid()) + PushHelper.calcStringMarshallSize(getAppkey()) + PushHelper.calcStringMarshallSize(getSdk_version()) + PushHelper.calcStringMarshallSize(getVendor()) + PushHelper.calcStringMarshallSize(getModel()) + PushHelper.calcStringMarshallSize(getChannel()) + PushHelper.calcStringMarshallSize(getIsp()) + PushHelper.calcStringMarshallSize(getResolution()) + 4 + PushHelper.calcStringMarshallSize(getCountry()) + PushHelper.calcStringMarshallSize(getLocale()) + PushHelper.calcStringMarshallSize(getTz()) + PushHelper.calcStringMarshallSize(getSession_id()) + PushHelper.calcStringMarshallSize(getClient_version()) + PushHelper.calcStringMarshallSize(getImsi()) + PushHelper.calcStringMarshallSize(getImei()) + PushHelper.calcStringMarshallSize(getOs_version()) + PushHelper.calcStringMarshallSize(getOs()) + PushHelper.calcStringMarshallSize(getDeviceId()) + 4, 1) + PushHelper.calcMapMarshallSize(this.reserve);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("DefaultCommonEvent(uri=");
        builder.append(this.uri);
        builder.append(", gaid=");
        builder.append(this.gaid);
        builder.append(", idfa=");
        builder.append(this.idfa);
        builder.append(", appsflyerId=");
        builder.append(this.appsflyerId);
        builder.append(", reserve=");
        builder.append(this.reserve);
        builder.append(", super=");
        // The superclass's own toString is nested after "super=" and closed with the final
        // parenthesis.
        return CommonUtils.appendStrChar(builder, super.toString(), ')');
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
            // Decodes entries into the collection returned by getEvents().
            PushHelper.unmarshallCollection(byteBuffer, getEvents(), InnerEvent.class);
            // The trailing fields are optional and only read when present
            if (byteBuffer.hasRemaining()) {
                setDebug(byteBuffer.get());
            }
            if (byteBuffer.hasRemaining()) {
                // gaid and idfa are read as a pair, so a buffer that ends after gaid throws
                // BufferUnderflowException, which surfaces as InvalidProtocolData.
                this.gaid = PushHelper.readShortString(byteBuffer);
                this.idfa = PushHelper.readShortString(byteBuffer);
            }
            if (byteBuffer.hasRemaining()) {
                this.appsflyerId = PushHelper.readShortString(byteBuffer);
            }
            if (byteBuffer.hasRemaining()) {
                // Decoded entries are added to the existing reserve map rather than replacing it,
                // so entries already present and not in the buffer survive.
                PushHelper.unmarshallMap(byteBuffer, this.reserve, String.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            // Running out of bytes anywhere before the optional tail, or partway through an
            // optional item, reaches the caller as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return this.uri;
    }
}
