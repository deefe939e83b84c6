// Stand-in for a linkd UDP channel of the network SDK. No linkd server is reachable here, so no
// channel is ever opened; a send drops the data and answers false.
package lib.sdk.network.core.channel;

import java.nio.ByteBuffer;

public class UdpChannel {
    /** Sends one packet over the channel; false, as nothing can be sent here. */
    public boolean send(ByteBuffer data) {
        return false;
    }
}
