/*
 * Runnable that records in SharePrefManager that the uid captured at construction has a bound
 * phone.
 */
package app.input;

import com.yy.huanju.sharepreference.SharePrefManager;

public final class SaveFlagRunnable implements Runnable {
    public final int uid;

    @Override
    public final void run() {
        SharePrefManager.setBindPhone(uid, true);
    }

    public SaveFlagRunnable(int uid) {
        this.uid = uid;
    }
}
