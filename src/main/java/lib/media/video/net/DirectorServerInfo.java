package lib.media.video.net;

import java.util.List;

/** One video server address sent by the director, with its TCP and UDP ports. */
public class DirectorServerInfo {
    public int ip;
    public List<Short> tcpPorts;
    public List<Short> udpPorts;
}
