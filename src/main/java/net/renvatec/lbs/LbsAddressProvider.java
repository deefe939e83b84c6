/*
 * Declares the store a load-balancer client reads and writes: default and backup address lists,
 * each with a short version; hard-coded proxy lists and configs keyed by a string; IP URLs with
 * their version; cached DNS results per host and key; and the last address that succeeded together
 * with its ProxyAuth.
 */
package net.renvatec.lbs;

import android.util.Pair;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public interface LbsAddressProvider {
    ArrayList<InetSocketAddress> getBackupLbsAddresses();

    short getBackupLbsVersion();

    ArrayList<InetSocketAddress> getDefaultLbsAddresses();

    short getDefaultLbsVersion();

    List<InetSocketAddress> getDropboxLbsProxys();

    int[] getHardCodeProxyConfig(String key);

    ArrayList<InetSocketAddress> getHardCodeProxyList(String key);

    Pair<InetSocketAddress, ProxyAuth> getLastSuccessLbsAddress(String key);

    short getLbsIpUrlVersion();

    ArrayList<String> getLbsIpUrls();

    LinkdAddressPool getLinkdAddressPool();

    ArrayList<InetAddress> getResolvedAddresses(String host, String key);

    /**
     * The save methods take addresses as an insertion-ordered map of Integer to Short, while the
     * getters return InetSocketAddress lists.
     */
    void saveBackupLbsAddress(short version, LinkedHashMap<Integer, Short> addresses);

    void saveDefaultLbsAddress(short version, LinkedHashMap<Integer, Short> addresses);

    void saveHardCodeProxyFromLbs(String key, short version, LinkedHashMap<Integer, Short> addresses, short type, int value, int extra);

    void saveLbsIpUrl(short version, ArrayList<String> urls);

    void saveResolvedAddresses(String host, String key, ArrayList<InetAddress> addresses);

    void saveSuccessLbsAddress(String key, InetSocketAddress address, ProxyAuth proxyAuth);
}
