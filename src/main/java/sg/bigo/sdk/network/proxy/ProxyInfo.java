/*
 * Holds one proxy endpoint, an int IP and a short port, with optional username and password, and
 * exposes them through the ProxyAuth getters. It can also be built from any other ProxyAuth, and
 * it travels through a Parcel or Java serialization. Each of the three constructors fills the four
 * fields and then caches the "ip:port" text that toString returns. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package sg.bigo.sdk.network.proxy;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import net.renvatec.lbs.ProxyAuth;
import app.net.info.NetworkUtils2;

public class ProxyInfo implements Parcelable, ProxyAuth, Serializable {

    /**
     * Rebuilds instances through the Parcel constructor, so it reads exactly what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<ProxyInfo> CREATOR = new Parcelable.Creator<ProxyInfo>() {
        @Override
        public ProxyInfo createFromParcel(Parcel parcel) {
            return new ProxyInfo(parcel);
        }

        @Override
        public ProxyInfo[] newArray(int size) {
            return new ProxyInfo[size];
        }
    };

    private String mAuthPassword;

    private String mAuthUserName;

    private int mProxyIp = 0;

    /**
     * Cached display text, built once per constructor and never rebuilt, since no setter exists
     * for the IP or port.
     */
    private String mProxyIpStr = null;

    /**
     * Kept as a signed short, so a port above 32767 reads back negative: 65535 is stored as -1.
     */
    private short mProxyPort = 0;

    public ProxyInfo(int proxyIp, short proxyPort, String userName, String password) {
        this.mProxyIp = proxyIp;
        this.mProxyPort = proxyPort;
        this.mAuthUserName = userName;
        this.mAuthPassword = password;
        // The port is appended as a signed short, so port 65535 shows as "...:-1" here, unlike in
        // getSocketAddress.
        StringBuilder builder = new StringBuilder();
        builder.append(NetworkUtils2.ipToString(this.mProxyIp));
        builder.append(":");
        builder.append(this.mProxyPort);
        this.mProxyIpStr = builder.toString();
    }

    /**
     * Copies the four values out of any ProxyAuth through its getters.
     */
    public ProxyInfo(ProxyAuth proxyAuth) {
        this.mProxyIp = proxyAuth.getProxyIp();
        this.mProxyPort = proxyAuth.getProxyPort();
        this.mAuthUserName = proxyAuth.getUserName();
        this.mAuthPassword = proxyAuth.getPassword();
        StringBuilder builder = new StringBuilder();
        builder.append(NetworkUtils2.ipToString(this.mProxyIp));
        builder.append(":");
        builder.append(this.mProxyPort);
        this.mProxyIpStr = builder.toString();
    }

    public ProxyInfo(Parcel parcel) {
        this.mProxyIp = parcel.readInt();
        // writeInt widened the short with its sign, so narrowing back restores it: -1 is written
        // as -1 and read back as -1.
        this.mProxyPort = ((short) parcel.readInt());
        this.mAuthUserName = parcel.readString();
        this.mAuthPassword = parcel.readString();
        StringBuilder builder = new StringBuilder();
        builder.append(NetworkUtils2.ipToString(this.mProxyIp));
        builder.append(":");
        builder.append(this.mProxyPort);
        this.mProxyIpStr = builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InetAddress getInetAddress() {
        // Resolves the text form of the IP. Any exception yields null, so callers must handle
        // null.
        try {
            return InetAddress.getByName(NetworkUtils2.ipToString(this.mProxyIp));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getPassword() {
        return this.mAuthPassword;
    }

    @Override
    public int getProxyIp() {
        return this.mProxyIp;
    }

    @Override
    public short getProxyPort() {
        return this.mProxyPort;
    }

    /**
     * The short port is widened without its sign, so a port above 32767 stored as a negative short
     * reaches the InetSocketAddress constructor as its unsigned value in the range 0-65535.
     */
    public InetSocketAddress getSocketAddress() {
        return new InetSocketAddress(NetworkUtils2.ipToString(this.mProxyIp), this.mProxyPort & 0xFFFF);
    }

    @Override
    public String getUserName() {
        return this.mAuthUserName;
    }

    public boolean isAuthEnabled() {
        boolean enabled;
        // TextUtils.isEmpty is true for both null and "", so a missing or empty user name or
        // password turns auth off.
        if ((TextUtils.isEmpty(this.mAuthUserName)) || (TextUtils.isEmpty(this.mAuthPassword))) {
            enabled = false;
        } else {
            enabled = true;
        }
        return enabled;
    }

    @Override
    public String toString() {
        // Only the address is returned; the credentials never appear in this text.
        return this.mProxyIpStr;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is IP, port, user, password, and the Parcel constructor reads it in the same
        // order.
        parcel.writeInt(this.mProxyIp);
        parcel.writeInt(this.mProxyPort);
        parcel.writeString(this.mAuthUserName);
        parcel.writeString(this.mAuthPassword);
    }
}
