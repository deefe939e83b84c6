/*
 * Holds two lists of media-server IP entries and turns each list into PortConfig entries, each
 * with an address and its TCP and UDP ports. buildMsInfos copies ports through getPorts, while
 * buildVsInfos copies them in bulk.
 */
package app.media.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.net.ports.PortConfig;

import sg.bigo.svcapi.proto.IpInfo;

public class MediaServerInfo {

    public Vector<IpInfo> msIps;
    public Vector<IpInfo> vsIps;

    public int pipUid;

    public MediaServerInfo() {
        this.msIps = new Vector<>();
        this.vsIps = new Vector<>();
    }

    /**
     * Builds one PortConfig per entry of msIps, in list order; an empty list gives an empty
     * result.
     */
    public List<PortConfig> buildMsInfos() {
        ArrayList<PortConfig> result = new ArrayList<>();
        for (IpInfo info : this.msIps) {
            List<Short> linkdTcpPorts = getPorts(info, true);
            List<Short> linkdUdpPorts = getPorts(info, false);
            PortConfig minfo = new PortConfig();
            minfo.ipAddress = info.ip;
            minfo.tcpPorts = linkdTcpPorts;
            minfo.udpPorts = linkdUdpPorts;
            result.add(minfo);
        }
        return result;
    }

    /**
     * Builds a fresh List<Short> from the entry's TCP or UDP port list, chosen by isTcp,
     * converting each element with shortValue.
     */
    public final List<Short> getPorts(IpInfo ipInfo, boolean isTcp) {
        int size = isTcp ? ipInfo.tcpPorts.size() : ipInfo.udpPorts.size();

        List<Short> ports = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ports.add((isTcp ? ipInfo.tcpPorts.get(i) : ipInfo.udpPorts.get(i)).shortValue());
        }
        return ports;
    }

    public List<PortConfig> buildVsInfos() {
        ArrayList<PortConfig> result = new ArrayList<>();
        for (IpInfo info : this.vsIps) {
            PortConfig vinfo = new PortConfig();
            vinfo.ipAddress = info.ip;
            // New lists are made for each entry, so changing a PortConfig's lists leaves the
            // IpInfo's lists untouched.
            vinfo.tcpPorts = new ArrayList<>();
            vinfo.udpPorts = new ArrayList<>();
            vinfo.tcpPorts.addAll(info.tcpPorts);
            vinfo.udpPorts.addAll(info.udpPorts);
            result.add(vinfo);
        }
        return result;
    }

    public int srcId;
    public byte[] cookie;
    public int timestamp;

    @Override
    public String toString() {
        // srcId and pipUid are shown as unsigned 32-bit values by masking with 4294967295L; for
        // example, srcId -1 prints 4294967295.
        return "PMediaServerInfo" + " mSrcId=" + (((long) this.srcId) & 4294967295L) + " mPipUid=" + (((long) this.pipUid) & 4294967295L) + " mTimestamp=" + this.timestamp + " mCookie" + this.cookie + " mMsIps" + this.msIps + " mVsIps" + this.vsIps;
    }
}
