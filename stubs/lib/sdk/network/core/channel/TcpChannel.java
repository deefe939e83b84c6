// Stand-in for the linkd TCP channel of the network SDK. No linkd server is reachable here, so
// the channel never reports itself connected.
package lib.sdk.network.core.channel;

public class TcpChannel {
    public boolean isConnected() {
        return false;
    }
}
