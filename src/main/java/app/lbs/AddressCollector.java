/*
 * Collects resolved addresses for a direct connect. On each callback it appends two socket
 * addresses to the shared list, each a random pick from the resolved IPs with the short passed as
 * retries used as the port, then hands the host and the list to the connect step.
 */
package app.lbs;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import app.net.info.NetworkUtils2;

public class AddressCollector implements LbsLinkManager.AddressCallback {

    public final LbsLinkManager.ConnectTask.WifiLbsConnectDirectStep callback;
    public final ArrayList addressList;

    public AddressCollector(LbsLinkManager.ConnectTask.WifiLbsConnectDirectStep step, ArrayList arrayList) {
        this.callback = step;
        this.addressList = arrayList;
    }

    @Override
    public void onAddresses(String host, byte step, String session, ArrayList<InetAddress> addresses, short retries, boolean isBackup) {
        this.addressList.add(new InetSocketAddress(NetworkUtils2.pickRandom(addresses), retries));
        this.addressList.add(new InetSocketAddress(NetworkUtils2.pickRandom(addresses), retries));
        this.callback.connectDirect(host, this.addressList);
    }
}
