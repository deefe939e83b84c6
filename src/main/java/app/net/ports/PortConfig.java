package app.net.ports;

import java.util.List;

import app.net.info.NetworkUtils2;
import app.util.CommonUtils;

public class PortConfig {

    public int ipAddress = 0;
    public List<Short> tcpPorts;
    public List<Short> udpPorts;

    public String describe() {
        String result;
        result = CommonUtils.newBuilderStr("").append(NetworkUtils2.ipToString(this.ipAddress)).toString();
        result = CommonUtils.concatTwo(result, "|");
        result = CommonUtils.concatTwo(result, "Tcp Ports ");
        for (Short port : this.tcpPorts) {
            result = CommonUtils.concatTwo(result + port, " ");
        }
        result = CommonUtils.concatTwo(result, "Udp Ports ");
        for (Short port : this.udpPorts) {
            result = CommonUtils.concatTwo(result + port, " ");
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, with a null list counting as 0, so equal
        // objects hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + this.ipAddress;
        result = prime * result + ((this.tcpPorts == null) ? 0 : this.tcpPorts.hashCode());
        result = prime * result + ((this.udpPorts == null) ? 0 : this.udpPorts.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Classes are compared exactly, so a subclass instance is never equal to a PortConfig.
        if (PortConfig.class != obj.getClass()) {
            return false;
        }
        PortConfig portConfig = (PortConfig) obj;
        if (this.ipAddress != portConfig.ipAddress) {
            return false;
        }
        if (this.tcpPorts == null) {
            if (portConfig.tcpPorts != null) {
                return false;
            }
        } else if (!this.tcpPorts.equals(portConfig.tcpPorts)) {
            return false;
        }
        if (this.udpPorts == null) {
            return (portConfig.udpPorts == null);
        } else return this.udpPorts.equals(portConfig.udpPorts);
    }

    @Override
    public String toString() {
        // Both port lists must be non-null, as their toString is called directly.
        return CommonUtils.newBuilderStr("[MS:").append(NetworkUtils2.ipToString(this.ipAddress)).append(",tcp ports:").append(this.tcpPorts.toString()).append(",udp ports:").append(this.udpPorts.toString()).append("]").toString();
    }
}
