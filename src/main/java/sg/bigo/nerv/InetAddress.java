/*
 * Immutable IP string and port pair with no validation of either. Within this package the name
 * shadows java.net.InetAddress.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import app.util.CommonUtils;

@Keep
public final class InetAddress {
    public final String mIp;
    public final int mPort;

    public InetAddress(String ip, int port) {
        this.mIp = ip;
        this.mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("InetAddress{mIp=");
        builder.append(mIp);
        builder.append(",mPort=");
        builder.append(mPort);
        builder.append("}");
        return builder.toString();
    }
}
