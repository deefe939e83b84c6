/*
 * Defines the device and session fields common to every stats layout, plus a factory that picks a
 * concrete layout by app id. Each subclass writes these fields in one fixed order and then its own
 * extra fields. Each must keep marshall, unmarshall and size in step, so that size equals the
 * number of bytes marshall writes.
 */
package sg.bigo.sdk.blivestat.info.eventstat.yy;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

import net.renvatec.marshall.Marshallable;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public abstract class AbstractCommonStats implements Marshallable, Serializable {
    public int uid;
    public String deviceId;
    public String os;
    public String os_version;

    public String imei;
    public String imsi;
    public String client_version;
    public String session_id;

    public String tz;
    public String locale;
    public String country;
    public String resolution;

    public int dpi;
    public String isp;
    public String channel;
    public String model;

    public String vendor;
    public String sdk_version;
    public String appkey;
    public String guid;

    public String hdid;
    public String mac;
    /**
     * Events are marshalled as a collection after the common strings; the subclasses shown create
     * the list during unmarshall when it is null.
     */
    public List<BigoCommonEvent> events;
    public byte debug;

    @Override
    abstract public ByteBuffer marshall(ByteBuffer output);

    @Override
    abstract public void unmarshall(ByteBuffer res) throws InvalidProtocolData;

    @Override
    abstract public int size();

    @Override
    abstract public String toString();

    /**
     * Every subclass shown returns MessageCodes.statQueryCode here.
     */
    abstract public int uri();

    // Picks the stats layout used by the given app id.
    public static AbstractCommonStats getInstance(int appId) {
        switch (appId) {
            case 86:
                return new KsingCommonStats();
            case 18:
            case 35:
            case 50:
            case 64:
                return new HelloCommonStats();
            case 62:
                return new IndigoCommonStats();
            case 82:
                return new BayernCommonStats();
            case 48:
            case 85:
                return new LikeCommonStats();
            case 77:
                return new CupidCommonStats();
            case 93:
                return new FireCommonStats();
            // Any app id not matched above, including negative ones, gets BigoCommonStats, the
            // layout without a trailing uid64.
            default:
                return new BigoCommonStats();
        }
    }
}
