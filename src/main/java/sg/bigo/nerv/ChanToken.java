/*
 * Carries the credentials for a channel: a uid, an int uidTransfer, the list of endpoints and the
 * raw token bytes. All of these are stored as passed, by reference.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

import app.util.CommonUtils;

@Keep
public final class ChanToken {
    public final long mUid;
    public final int mUidTransfer;
    public final ArrayList<ChanIPPort> mIpPorts;
    /**
     * The array is shared with the caller, so changes to it after construction show through
     * getToken.
     */
    public final byte[] mToken;

    public ChanToken(
            long uid, int uidTransfer, ArrayList<ChanIPPort> ipPorts, byte[] token) {
        this.mUid = uid;
        this.mUidTransfer = uidTransfer;
        this.mIpPorts = ipPorts;
        this.mToken = token;
    }

    public ArrayList<ChanIPPort> getIpPorts() {
        return mIpPorts;
    }

    public byte[] getToken() {
        return mToken;
    }

    public long getUid() {
        return mUid;
    }

    public int getUidTransfer() {
        return mUidTransfer;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("ChanToken{mUid=");
        builder.append(mUid);
        builder.append(",mUidTransfer=");
        builder.append(mUidTransfer);
        builder.append(",mIpPorts=");
        builder.append(mIpPorts);
        builder.append(",mToken=");
        // Appending a byte[] prints the array's type and identity hash, not its contents, so the
        // token bytes never appear in this string.
        builder.append(mToken);
        builder.append("}");
        return builder.toString();
    }
}
