/*
 * Caches the current user's uid in a lazily created, process-wide instance that also listens for
 * link connection events. getUid loads the uid from RennoRexUtils.getMyUid while the cached value
 * is zero, and falls back to restoredUid. A connection state of 2 makes updateUid reload the uid
 * and clear restoredUid.
 */
package app.config.uidcache;

import net.renvatec.listener.LinkdConnListener;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;

public class ConfigUidCache implements LinkdConnListener {
    public static volatile ConfigUidCache instance;
    public int uid;
    public int restoredUid;

    public static ConfigUidCache getInstance() {
        if (instance == null) {
            synchronized (ConfigUidCache.class) {
                if (instance == null) {
                    instance = new ConfigUidCache();
                }
            }
        }
        return instance;
    }

    public int getUid() {
        if (uid == 0) {
            synchronized (ConfigUidCache.class) {
                if (uid == 0) {
                    uid = RennoRexUtils.getMyUid();
                }
            }
        }
        // A loaded uid wins. restoredUid answers only while uid is still 0, and 0 is returned when
        // both are 0.
        int value = uid == 0 ? restoredUid : uid;
        if (value == 0) {
            StringBuilder sb = new StringBuilder();
            // Masking with 0xFFFFFFFFL logs the ints as unsigned values, so a uid of -1 prints as
            // 4294967295.
            sb.append("myUid = 0")
                    .append(", myUid:").append(uid & 0xFFFFFFFFL)
                    .append(",restoreUid:").append(restoredUid & 0xFFFFFFFFL);
            Logger.w("ConfigCache", sb.toString());
        }
        return value;
    }

    public final synchronized void updateUid() {
        uid = RennoRexUtils.getMyUid();
        restoredUid = 0;
        Logger.e("ConfigCache", "updateUid: sMyUid=" + (uid & 0xFFFFFFFFL));
    }

    @Override
    public void onLinkdConnStat(int state) {
        if (state == 2) {
            updateUid();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int newCookie, byte[] oldCookie) {

    }
}
