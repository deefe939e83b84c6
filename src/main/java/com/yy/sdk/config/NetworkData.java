/*
 * Keeps a process-wide cache of network settings: default and backup lbs address tables, lbs IP
 * URLs, the last successful lbs address and proxy per uri, resolved addresses per uri and host,
 * dropbox proxies and hard-code proxy items per host. getInstance builds one instance, and its
 * constructor loads the cached file synchronously: the file is read, decrypted, deserialized into
 * a temporary object and copied into the live instance. Each setter changes state under the object
 * lock and then calls save. save does nothing outside the service process; inside it, it schedules
 * a delayed task that serializes the whole object under the same lock, encrypts it and writes the
 * file. The linkd address pool is transient, so it is kept in memory only.
 */
package com.yy.sdk.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.log.Log2;
import app.linkd.AddressList;
import net.dordenor.link.ProtoItem;
import app.push.util.PushHelper;
import net.renvatec.lbs.LbsAddressProvider;
import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.lbs.ProxyAuth;
import app.net.info.NetworkUtils2;
import app.logging.Logger;
import com.yy.sdk.config2.Crypto;
import solrilin.DeviceUtils;

import sg.bigo.sdk.network.proxy.ProxyInfo;
import sg.bigo.svcapi.network.LinkdTcpAddrEntity;
import sg.bigo.svcapi.proto.IpInfo;

/**
 * Java serialization of this whole object is the file format, so transient fields are left out of
 * the file and every other field is part of it.
 */
public class NetworkData implements Serializable, LbsAddressProvider {

    private static final String FILE_NAME = "network.dat";
    private static final String TAG = "NetworkData";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NetworkData sInstance;
    private static final long serialVersionUID = 1l;
    /**
     * Value written into mConfigVersion by doUpgrade after a load whose stored version differs
     * from it.
     */
    private static final int CONFIG_VERSION = 1;
    //是否是service进程,保存缓存文件因为涉及很多进程，只有service进程保存，其他进程只读不写
    private final transient boolean mIsServiceProcess;

    /**
     * Starts at 0 in a new instance; only doUpgrade changes it.
     */
    private int mConfigVersion = 0;

    /**
     * lbs server
     */
    private short mDefaultLbsVersion;
    private short mBackupLbsVersion;
    private short mLbsIpUrlVersion;

    /**
     * Keys are IPv4 addresses packed in an int, and values are ports kept in a signed short and
     * read back with & 0xffff. For example, a stored port of -1 becomes 65535. Insertion order is
     * kept, so the converted lists come out in the order the map was filled.
     */
    private LinkedHashMap<Integer, Short> mDefaultLbsAddresses;// ip = NetworkUtils2.ipToString(entry.getKey())
    private LinkedHashMap<Integer, Short> mBackupLbsAddresses;
    private ArrayList<String> mLbsIpUrls;

    /**
     * last feedback operator
     */
    private int mLastFeedbackOperator;

    /**
     * Keyed by uri. It is cleared before an insert once it holds more than 31 entries, so it never
     * holds more than 32.
     */
    private LinkedHashMap<String, InetSocketAddress> mLastSuccessLbsAddresses;

    /**
     * last success lbs proxy
     */
    private LinkedHashMap<String, ProxyInfo> mLastSuccessLbsProxy;

    /**
     * resolve lbs addresses
     */
    //uri->host->addresses
    private HashMap<String, HashMap<String, ArrayList<InetAddress>>> mResolvedLbsAddresses;

    /**
     * resolve lik addresses
     */
    private List<IpInfo> mLinkAddresses;

    // dropbox lbs proxy servers
    private List<InetSocketAddress> mDropboxLbsProxys;
    /**
     * A new dropbox proxy list is accepted only when it carries a positive version different from
     * this one.
     */
    private short mDropboxLbsProxyVersion;

    /**
     * Keyed by host. The constructor, copy and delete each leave it non-null, so the hard-code
     * getters read it without a null check.
     */
    private Map<String, HardCodeProxyItem> mHardCodeProxyItems;

    private transient Context mContext;
    /**
     * Runs on the handler thread that save posts to. The serialized bytes are built first, then
     * encrypted, and only then written, so a failure at any earlier step leaves the previous file
     * in place.
     */
    private transient Runnable mSaveTask = new Runnable() {
        @Override
        public void run() {
            ObjectOutputStream oos = null;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(bos);
                // The object is written while holding its lock, so setters cannot change the
                // maps during serialization.
                synchronized (NetworkData.this) {
                    oos.writeObject(NetworkData.this);
                }
                oos.flush();
                byte[] files = bos.toByteArray();
                // A null result from encryption ends the task without writing anything.
                byte[] encrypted = Crypto.encrypt(files);
                if (encrypted == null) {
                    Logger.warn(TAG, "network data encrypt failed length=" + files.length);
                    return;
                }

                NetworkUtils2.writeFile(PushHelper.getSdkFile(mContext, FILE_NAME), encrypted);
            } catch (Exception e) {
                // Every failure is logged and swallowed; the next call to save schedules a new
                // attempt.
                Logger.error(TAG, "NetworkData save failed", e);
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        Logger.error(TAG, "close NetworkData output stream failed", e);
                    }
                }
            }
        }
    };
    /**
     * Kept in memory only and shared by getLastLinkdAddress, isUdpEnabled and getLinkdAddressPool.
     * Its initializer runs only on construction, not on deserialization.
     */
    private transient AddressList mLinkdAddressPool = new AddressList();

    /**
     * The hard-code map is created before load, so it exists even when the file is missing or
     * unreadable. The process flag must also be set before load, because load uses it for reading
     * and deleting the file.
     */
    private NetworkData(Context context, boolean isServiceProcess) {
        mHardCodeProxyItems = new HashMap<String, HardCodeProxyItem>();
        mContext = context;
        mIsServiceProcess = isServiceProcess;
        load();
    }

    /**
     * Only the first call creates the instance, so that caller's isServiceProcess holds for the
     * life of the process and later arguments are ignored. The application context is stored so
     * the singleton does not keep a shorter-lived context alive.
     */
    public static NetworkData getInstance(Context context, boolean isServiceProcess) {
        if (sInstance == null) {
            synchronized (NetworkData.class) {
                if (sInstance == null) {
                    sInstance = new NetworkData(context.getApplicationContext(), isServiceProcess);
                }
            }
        }
        return sInstance;
    }

    /**
     * Java deserialization does not restore transient fields or their initializers, so the loaded
     * object lacks a context, save task and pool. This method therefore moves its persisted fields
     * into the live instance by reference instead of using the loaded object. A file without a
     * hard-code map still leaves the map non-null.
     */
    private void copy(NetworkData nd) {
        mDefaultLbsVersion = nd.mDefaultLbsVersion;
        mDefaultLbsAddresses = nd.mDefaultLbsAddresses;

        mBackupLbsVersion = nd.mBackupLbsVersion;
        mBackupLbsAddresses = nd.mBackupLbsAddresses;

        mLbsIpUrlVersion = nd.mLbsIpUrlVersion;
        mLbsIpUrls = nd.mLbsIpUrls;

        mLastFeedbackOperator = nd.mLastFeedbackOperator;

        mLastSuccessLbsAddresses = nd.mLastSuccessLbsAddresses;
        mLastSuccessLbsProxy = nd.mLastSuccessLbsProxy;

        mResolvedLbsAddresses = nd.mResolvedLbsAddresses;

        mLinkAddresses = nd.mLinkAddresses;

        mDropboxLbsProxys = nd.mDropboxLbsProxys;
        mDropboxLbsProxyVersion = nd.mDropboxLbsProxyVersion;

        mHardCodeProxyItems = nd.mHardCodeProxyItems;
        if (mHardCodeProxyItems == null) {
            mHardCodeProxyItems = new HashMap<String, NetworkData.HardCodeProxyItem>();
        }
        doUpgrade(nd.mConfigVersion);
    }

    /**
     * Receives the version stored in the file. When it differs from CONFIG_VERSION (for example 0
     * from an older file), this instance is stamped with CONFIG_VERSION. When it matches, the
     * method returns early. No field is converted here.
     */
    private void doUpgrade(int currConfigVersion) {
        if (currConfigVersion == CONFIG_VERSION) {
            return;
        }
        mConfigVersion = CONFIG_VERSION;
    }

    /**
     * Synchronized with the setters and the save task. A missing file, a failed decrypt, a wrong
     * type or any exception leaves the defaults set by the constructor.
     */
    private synchronized void load() {
        ObjectInputStream ois = null;
        try {
            File file = PushHelper.getSdkFile(mContext, FILE_NAME);
            // Passes the process flag to the read, so how the backup copy is handled can depend on
            // whether this is the writing process.
            byte[] files = DeviceUtils.readFileWithBackup(file, mIsServiceProcess);
            if (files == null) {
                Logger.info(TAG, "network data file not exist");
                return;
            }

            byte[] decrypted = Crypto.decrypt(mContext, files);
            // Only the service process deletes the unreadable file, leaving its next save to write
            // a new one; other processes leave the file alone.
            if (decrypted == null) {
                Logger.warn(TAG, "network data decrypt failed length=" + files.length);
                // Only delete encrypted file when this is service process to avoid file conflict
                if (this.mIsServiceProcess) {
                    file.delete();
                }
                return;
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(decrypted);
            ois = new ObjectInputStream(bais);
            // Any other type in the file throws a ClassCastException, which the catch below logs.
            NetworkData nd = (NetworkData) ois.readObject();
            copy(nd);
        } catch (Exception e) {
            Logger.error(TAG, "NetworkData load failed", e);
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.error(TAG, "close network data input stream failed", e);
                }
            }
        }
    }

    /**
     * Debounces writes: each call cancels the pending task and posts it again 5000 ms later, so a
     * burst of updates leads to one write of the latest state. For example, calls at 0 s, 1 s and
     * 2 s give a single write at about 7 s.
     */
    private void save() {
        // 统一读写，业务进程只读
        if (!mIsServiceProcess) {
            Log2.debug("lorlator-cookie", "NetworkData.save not service process return");
            return;
        }

        solrilin.AppUtils.getOtherHandler().removeCallbacks(mSaveTask);
        solrilin.AppUtils.getOtherHandler().postDelayed(mSaveTask, 5000);
    }

    /**
     * Does nothing outside the service process. Otherwise it resets every persisted field to its
     * default, replaces the hard-code map with an empty map instead of null, and deletes the file
     * at once without waiting for the handler.
     */
    public synchronized void delete() {
        Logger.info(TAG, "clear network data");
        // 统一读写，业务进程只读
        if (!mIsServiceProcess) {
            Log2.debug("lorlator-cookie", "NetworkData.delete not service process return");
            return;
        }

        mDefaultLbsVersion = 0;
        mDefaultLbsAddresses = null;
        mBackupLbsVersion = 0;
        mBackupLbsAddresses = null;
        mLbsIpUrlVersion = 0;
        mLbsIpUrls = null;
        mLastFeedbackOperator = 0;
        mLastSuccessLbsAddresses = null;
        mLastSuccessLbsProxy = null;
        mResolvedLbsAddresses = null;
        mLinkAddresses = null;
        mDropboxLbsProxys = null;
        mDropboxLbsProxyVersion = 0;
        mHardCodeProxyItems = new HashMap<String, NetworkData.HardCodeProxyItem>();
        NetworkUtils2.deleteFile(PushHelper.getSdkFile(mContext, FILE_NAME));
    }

    @Override
    public synchronized void saveDefaultLbsAddress(short version, LinkedHashMap<Integer, Short> address) {
        // Accepts an update only for a positive version that differs from the stored one and a
        // non-null map. With version 3 stored, an incoming 3 or 0 is ignored. The caller's map is
        // kept by reference.
        if (version > 0 && mDefaultLbsVersion != version && address != null) {
            mDefaultLbsVersion = version;
            mDefaultLbsAddresses = address;
            save();
        }
    }

    @Override
    public synchronized short getDefaultLbsVersion() {
        return mDefaultLbsVersion;
    }

    @Override
    public synchronized ArrayList<InetSocketAddress> getDefaultLbsAddresses() {
        LinkedHashMap<Integer, Short> addresses = mDefaultLbsAddresses;
        if (addresses == null) {
            return null;
        }
        ArrayList<InetSocketAddress> backupLbsAddresses = new ArrayList<InetSocketAddress>();
        for (Map.Entry<Integer, Short> addressEntry : addresses.entrySet()) {
            int ipInt = addressEntry.getKey();
            short port = addressEntry.getValue();
            InetSocketAddress address = new InetSocketAddress(NetworkUtils2.ipToString(ipInt), (int) port & 0xffff);
            backupLbsAddresses.add(address);
        }
        return backupLbsAddresses;
    }

    @Override
    public synchronized void saveBackupLbsAddress(short version, LinkedHashMap<Integer, Short> address) {
        // Uses the same version gate as saveDefaultLbsAddress: positive, different and non-null.
        if (version > 0 && mBackupLbsVersion != version && address != null) {
            mBackupLbsVersion = version;
            mBackupLbsAddresses = address;
            save();
        }
    }

    @Override
    public synchronized short getBackupLbsVersion() {
        return mBackupLbsVersion;
    }

    @Override
    public ArrayList<InetSocketAddress> getBackupLbsAddresses() {
        LinkedHashMap<Integer, Short> addresses = mBackupLbsAddresses;
        if (addresses == null) {
            return null;
        }
        ArrayList<InetSocketAddress> backupLbsAddresses = new ArrayList<InetSocketAddress>();
        for (Map.Entry<Integer, Short> addressEntry : addresses.entrySet()) {
            int ipInt = addressEntry.getKey();
            short port = addressEntry.getValue();
            InetSocketAddress address = new InetSocketAddress(NetworkUtils2.ipToString(ipInt), (int) port & 0xffff);
            backupLbsAddresses.add(address);
        }
        return backupLbsAddresses;
    }

    @Override
    public void saveLbsIpUrl(short version, ArrayList<String> url) {
        // Uses the same version gate as the lbs address tables.
        if (version > 0 && mLbsIpUrlVersion != version && url != null) {
            mLbsIpUrlVersion = version;
            mLbsIpUrls = url;
            save();
        }
    }

    @Override
    public short getLbsIpUrlVersion() {
        return mLbsIpUrlVersion;
    }

    /**
     * Returns a copy, so changes by the caller do not reach the cached list that save serializes.
     */
    @Override
    public ArrayList<String> getLbsIpUrls() {
        if (mLbsIpUrls == null) {
            return null;
        }
        return new ArrayList<String>(mLbsIpUrls);
    }

    /**
     * Always schedules a save, even when the operator value is unchanged.
     */
    public synchronized void saveFeedbackOperator(int operator) {
        mLastFeedbackOperator = operator;
        save();
    }

    public synchronized int getLastFeedbackOperator() {
        return mLastFeedbackOperator;
    }

    @Override
    public synchronized void saveSuccessLbsAddress(String uri, InetSocketAddress address, ProxyAuth proxy) {
        if (TextUtils.isEmpty(uri) || address == null) {
            return;
        }
        if (mLastSuccessLbsAddresses == null) {
            mLastSuccessLbsAddresses = new LinkedHashMap<String, InetSocketAddress>();
        }
        if (mLastSuccessLbsAddresses.size() > 31) {
            mLastSuccessLbsAddresses.clear();
        }
        mLastSuccessLbsAddresses.put(uri, address);
        if (mLastSuccessLbsProxy == null) {
            mLastSuccessLbsProxy = new LinkedHashMap<String, ProxyInfo>();
        }

        if (mLastSuccessLbsProxy.size() > 31) {
            mLastSuccessLbsProxy.clear();
        }

        // 用ProxyAuth填充
        ProxyInfo pi = proxy == null ? null : new ProxyInfo(proxy.getProxyIp(), proxy.getProxyPort(), proxy.getUserName(), proxy.getPassword());
        mLastSuccessLbsProxy.put(uri, pi);
        save();
    }

    @Override
    public synchronized Pair<InetSocketAddress, ProxyAuth> getLastSuccessLbsAddress(String uri) {
        if (mLastSuccessLbsAddresses == null || TextUtils.isEmpty(uri)) {
            return null;
        }

        ProxyAuth proxy = null;

        InetSocketAddress address = mLastSuccessLbsAddresses.get(uri);
        if (mLastSuccessLbsProxy != null) {
            proxy = mLastSuccessLbsProxy.get(uri);
        }
        return new Pair<InetSocketAddress, ProxyAuth>(address, proxy);
    }

    @Override
    public void saveResolvedAddresses(String uri, String host, ArrayList<InetAddress> addresses) {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(host) || addresses == null) {
            return;
        }
        synchronized (this) {
            if (mResolvedLbsAddresses == null) {
                mResolvedLbsAddresses = new HashMap<String, HashMap<String, ArrayList<InetAddress>>>();
            }
            HashMap<String, ArrayList<InetAddress>> hosts = mResolvedLbsAddresses.get(uri);
            if (hosts == null) {
                hosts = new HashMap<String, ArrayList<InetAddress>>();
                if (mResolvedLbsAddresses.size() > 31) {
                    mResolvedLbsAddresses.clear();
                }
                mResolvedLbsAddresses.put(uri, hosts);
            }
            hosts.put(host, addresses);
            save();
        }
    }

    @Override
    public synchronized ArrayList<InetAddress> getResolvedAddresses(String uri, String host) {
        if (mResolvedLbsAddresses == null || TextUtils.isEmpty(uri) || TextUtils.isEmpty(host)) {
            return null;
        }
        HashMap<String, ArrayList<InetAddress>> hosts = mResolvedLbsAddresses.get(uri);
        if (hosts == null) {
            return null;
        }
        ArrayList<InetAddress> addresses = hosts.get(host);
        if (addresses == null) {
            return null;
        }
        ArrayList<InetAddress> temp = new ArrayList<InetAddress>();
        temp.addAll(addresses);
        return temp;
    }

    public void saveDropboxLbsProxys(short newversion, List<InetSocketAddress> proxys) {
        // Uses the same positive-and-different version gate, with no lock held.
        if (newversion > 0 && mDropboxLbsProxyVersion != newversion && proxys != null) {
            mDropboxLbsProxyVersion = newversion;
            mDropboxLbsProxys = proxys;
            save();
        }
    }

    @Override
    public List<InetSocketAddress> getDropboxLbsProxys() {
        if (mDropboxLbsProxys == null) {
            return null;
        }
        return new ArrayList<InetSocketAddress>(mDropboxLbsProxys);
    }

    @Override
    public synchronized void saveHardCodeProxyFromLbs(String host
            , short version
            , LinkedHashMap<Integer, Short> items
            , short proxySwitch
            , int proxyTs
            , int clientIp) {
        // Replaces the entry when there is none, the version differs, a positive clientIp differs
        // from the stored one, or the switch differs. A change in proxyTs alone does not trigger
        // an update. For example, an entry with the same version and switch and an incoming
        // clientIp of 0 is left as it is. If the version changes while clientIp is 0, the new item
        // keeps the old client IP.
        HardCodeProxyItem exist = mHardCodeProxyItems.get(host);
        if (exist == null
                || exist.version != version
                || (clientIp > 0 && clientIp != exist.clientIp)
                || proxySwitch != exist.proxySwitch) {
            //如果是0则不保存
            int cIp = 0 == clientIp && null != exist ? exist.clientIp : clientIp;
            HardCodeProxyItem item = new HardCodeProxyItem(version, items, proxySwitch, proxyTs, cIp);
            mHardCodeProxyItems.put(host, item);
            save();
        }
    }

    @Override
    public int[] getHardCodeProxyConfig(String uri) {
        // Returns {proxySwitch, proxyTs, clientIp}, with the switch widened from short, or null
        // when the host has no entry.
        HardCodeProxyItem exist = mHardCodeProxyItems.get(uri);
        int[] result = null;
        if (null != exist) {
            result = new int[]{
                    (int) exist.proxySwitch,
                    (int) exist.proxyTs,
                    (int) exist.clientIp
            };
        }
        return result;
    }

    @Override
    public ArrayList<InetSocketAddress> getHardCodeProxyList(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        HardCodeProxyItem exist = mHardCodeProxyItems.get(uri);
        if (exist == null || null == exist.ipPorts || exist.ipPorts.size() == 0) {
            return null;
        }

        ArrayList<InetSocketAddress> list = new ArrayList<InetSocketAddress>();
        for (Map.Entry<Integer, Short> ent : exist.ipPorts.entrySet()) {
            int ip = ent.getKey();
            short port = ent.getValue();
            list.add(new InetSocketAddress(NetworkUtils2.ipToString(ip), (int) port & 0xffff));
        }
        return list;
    }

    public InetSocketAddress getLastLinkdAddress() {
        AddressList pool = this.mLinkdAddressPool;
        // Reads the address while holding the pool's own lock, which is separate from this
        // object's lock.
        synchronized (pool.lock) {
            InetSocketAddress tcpAddr = pool.tcpAddr;
            LinkdTcpAddrEntity.Faker faker = LinkdTcpAddrEntity.Faker.NONE;
            return tcpAddr;
        }
    }

    public boolean isUdpEnabled() {
        AddressList pool = this.mLinkdAddressPool;
        synchronized (pool.lock) {
            // Reports UDP as enabled when the pool holds at least one UDP address.
            return pool.udpAddrs.size() > 0;
        }
    }

    @Override
    public LinkdAddressPool getLinkdAddressPool() {
        // Returns the live pool, not a copy, so callers share its state with the methods above.
        return this.mLinkdAddressPool;
    }

    /**
     * 代理配置项
     * v：版本号
     * ipport:IP和端口号对
     */
    public static class HardCodeProxyItem implements Serializable {
        public short version;
        public LinkedHashMap<Integer, Short> ipPorts;// ip = NetworkUtils2.ipToString(entry.getKey())
        public short proxySwitch;//代理开关
        public int proxyTs;
        public int clientIp;//客户端IP

        public HardCodeProxyItem(short v, LinkedHashMap<Integer, Short> h, short switcher, int proxyTimeout, int cip) {
            version = v;
            ipPorts = h;
            proxySwitch = switcher;
            proxyTs = proxyTimeout;
            clientIp = cip;
        }
    }

    /**
     * Picks one port per item and tries to spread the items across ports. Each item takes its
     * first port not yet used by an earlier item. When all of its ports are used, the used set is
     * reset and the item takes its first port. If no port is found, it uses 80. For example, three
     * items with ports [80, 443] get 80, 443 and then 80. Items with a null host or null ports are
     * skipped.
     */
    public static ArrayList<InetSocketAddress> convert(List<ProtoItem> addrs) {
        ArrayList<Short> usedPorts = new ArrayList<Short>();
        ArrayList<InetSocketAddress> dst = new ArrayList<InetSocketAddress>();
        for (ProtoItem ai : addrs) {
            if (ai.host == null) {
                continue;
            }
            if (ai.ports == null) {
                continue;
            }

            short port = 0;
            for (short p : ai.ports) {
                if (!usedPorts.contains(p)) {
                    usedPorts.add(p);
                    port = p;
                    break;
                }
            }
            // Also reached when the only free port found is 0, because 0 stands for "no port
            // chosen".
            if (port == 0) {
                //each port has been used at least once
                usedPorts.clear();
                if (ai.ports.size() > 0) {
                    port = ai.ports.get(0);
                    usedPorts.add(port);
                }
            }
            if (port == 0) {
                port = 80;
            }
            InetAddress in = null;
            // getByName can perform a blocking DNS lookup. Hosts that cannot be resolved are
            // logged and left out of the result.
            try {
                in = InetAddress.getByName(ai.host);
            } catch (UnknownHostException e) {
                Logger.error(TAG, "get InetAddress by name failed", e);
            }
            if (in != null) {
                dst.add(new InetSocketAddress(in, (int) port & 0xffff));
            }
        }
        return dst;
    }

    @Override
    public synchronized String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkData mConfigVersion=").append(mConfigVersion);
        builder.append(", mDefaultLbsVersion=").append(mDefaultLbsVersion);
        builder.append(", mDefaultLbsAddresses=").append(mDefaultLbsAddresses == null ? "null" : mDefaultLbsAddresses.size());
        if (mDefaultLbsAddresses != null) {
            builder.append("[");
            for (Map.Entry<Integer, Short> addressEntry : mDefaultLbsAddresses.entrySet()) {
                builder.append(NetworkUtils2.ipToString(addressEntry.getKey())).append(":").append(addressEntry.getValue())
                        .append(";");
            }
            builder.append("]");
        }
        builder.append(", mBackupLbsVersion=").append(mBackupLbsVersion);
        builder.append(", mBackupLbsAddresses=").append(mBackupLbsAddresses == null ? "null" : mBackupLbsAddresses.size());
        if (mBackupLbsAddresses != null) {
            builder.append("[");
            for (Map.Entry<Integer, Short> addressEntry : mBackupLbsAddresses.entrySet()) {
                builder.append(NetworkUtils2.ipToString(addressEntry.getKey())).append(":").append(addressEntry.getValue())
                        .append(";");
            }
            builder.append("]");
        }
        builder.append(", mLbsIpUrlVersion=").append(mLbsIpUrlVersion);
        builder.append(", mLbsIpUrls=").append(mLbsIpUrls == null ? "null" : mLbsIpUrls.size());
        if (mLbsIpUrls != null) {
            builder.append(mLbsIpUrls);
        }
        builder.append(", mLastFeedbackOperator=").append(mLastFeedbackOperator);
        builder.append(", mLastSuccessLbsAddresses=")
                .append(mLastSuccessLbsAddresses == null ? "null" : mLastSuccessLbsAddresses.size());
        if (mLastSuccessLbsAddresses != null) {
            builder.append("[");
            for (Map.Entry<String, InetSocketAddress> addressEntry : mLastSuccessLbsAddresses.entrySet()) {
                builder.append(addressEntry.getKey()).append(":").append(addressEntry.getValue())
                        .append(";");
            }
            builder.append("]");
        }
        builder.append(", mLastSuccessLbsProxy=")
                .append(mLastSuccessLbsProxy == null ? "null" : mLastSuccessLbsProxy.size());
        if (mLastSuccessLbsProxy != null) {
            builder.append("[");
            for (Map.Entry<String, ProxyInfo> proxyEntry : mLastSuccessLbsProxy.entrySet()) {
                builder.append(proxyEntry.getKey()).append(":").append(proxyEntry.getValue())
                        .append(";");
            }
            builder.append("]");
        }
        builder.append(", mResolvedLbsAddresses=")
                .append(mResolvedLbsAddresses == null ? "null" : mResolvedLbsAddresses.size());
        if (mResolvedLbsAddresses != null) {
            builder.append("[");
            for (Map.Entry<String, HashMap<String, ArrayList<InetAddress>>> urlHostsEntry : mResolvedLbsAddresses.entrySet()) {
                builder.append(urlHostsEntry.getKey()).append(":");
                HashMap<String, ArrayList<InetAddress>> hosts = urlHostsEntry.getValue();
                if (hosts != null) {
                    builder.append("[");
                    for (Map.Entry<String, ArrayList<InetAddress>> hostsEntry : hosts.entrySet()) {
                        builder.append(hostsEntry.getKey()).append(":");
                        ArrayList<InetAddress> addresses = hostsEntry.getValue();
                        if (addresses != null) {
                            builder.append("[");
                            for (InetAddress host : addresses) {
                                builder.append(host.getHostAddress()).append(";");
                            }
                            builder.append("]");
                        }
                    }
                    builder.append("]");
                }
            }
            builder.append("]");
        }
        builder.append(", mLinkAddresses=").append(mLinkAddresses == null ? "null" : mLinkAddresses.size());
        if (mLinkAddresses != null) {
            builder.append("[");
            for (IpInfo link : mLinkAddresses) {
                builder.append(link.toString()).append(";");
            }
            builder.append("]");
        }
        return builder.toString();
    }
}
