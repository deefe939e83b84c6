/*
 * Carries the settings that Lbs.init receives: connection type, domain and IP lists, LBS ports and
 * URLs, and backup and proxy domains. Every field is final and public, but the constructor and
 * getters hand over the very list objects given, with no copy or null check. A caller who later
 * edits one of those lists therefore changes what this config reports. toString renders all nine
 * fields on one line for logging.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LbsConfig {

    public final ConnType mConnType;
    public final ArrayList<String> mMainDomains; //< 连接域名
    public final ArrayList<String> mMobileDomains; //< 经营商域名
    public final String mBackupDomain; //< 备份域名
    public final ArrayList<String> mHardcodeIP; //< 硬编码IP
    public final ArrayList<String> mBackupIps; //< 备份IP
    /**
     * Ports are boxed Integers, so an element may be null, and unboxing such an element throws
     * NullPointerException.
     */
    public final ArrayList<Integer> mLbsPorts; //< Lbs端口
    public final ArrayList<String> mLbsIPUrls; //< LBS服务url
    public final String mProxyDomain; //< Proxy域名

    public LbsConfig(
            ConnType mConnType,
            ArrayList<String> mMainDomains,
            ArrayList<String> mMobileDomains,
            String mBackupDomain,
            ArrayList<String> mHardcodeIP,
            ArrayList<String> mBackupIps,
            ArrayList<Integer> mLbsPorts,
            ArrayList<String> mLbsIPUrls,
            String mProxyDomain) {
        // Assignment is by reference, so passing the same ArrayList for two parameters makes both
        // fields share it.
        this.mConnType = mConnType;
        this.mMainDomains = mMainDomains;
        this.mMobileDomains = mMobileDomains;
        this.mBackupDomain = mBackupDomain;
        this.mHardcodeIP = mHardcodeIP;
        this.mBackupIps = mBackupIps;
        this.mLbsPorts = mLbsPorts;
        this.mLbsIPUrls = mLbsIPUrls;
        this.mProxyDomain = mProxyDomain;
    }

    public ConnType getConnType() {
        return this.mConnType;
    }

    public ArrayList<String> getMainDomains() {
        return this.mMainDomains;
    }

    public ArrayList<String> getMobileDomains() {
        return this.mMobileDomains;
    }

    public String getBackupDomain() {
        return this.mBackupDomain;
    }

    public ArrayList<String> getHardcodeIP() {
        return this.mHardcodeIP;
    }

    public ArrayList<String> getBackupIps() {
        return this.mBackupIps;
    }

    public ArrayList<Integer> getLbsPorts() {
        return this.mLbsPorts;
    }

    public ArrayList<String> getLbsIPUrls() {
        return this.mLbsIPUrls;
    }

    public String getProxyDomain() {
        return this.mProxyDomain;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes null fields as "null" and lists through ArrayList.toString,
        // so a main domain list holding a and b prints as mMainDomains=[a, b].
        return new StringBuilder("LbsConfig{mConnType=").append(mConnType).append(",mMainDomains=").append(mMainDomains).append(",mMobileDomains=").append(mMobileDomains).append(",mBackupDomain=").append(mBackupDomain).append(",mHardcodeIP=").append(mHardcodeIP).append(",mBackupIps=").append(mBackupIps).append(",mLbsPorts=").append(mLbsPorts).append(",mLbsIPUrls=").append(mLbsIPUrls).append(",mProxyDomain=").append(mProxyDomain).append("}").toString();
    }
}
