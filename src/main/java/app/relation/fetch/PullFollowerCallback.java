/*
 * Listener for the follower-number request made in fetchData. On success it logs the count and
 * stores it in RelationStats.followerCount; on failure it only logs, leaving the previous value in
 * place. The message argument is not read.
 */
package app.relation.fetch;

import android.os.IBinder;

import kotlin.Metadata;

import app.logging.Logger;
import app.userinfo.aidl.GetFollowerNumListener;
import app.util.CommonUtils;

@Metadata
public final class PullFollowerCallback implements GetFollowerNumListener {

    @Override
    public void onFollowerNumReceived(boolean success, int followerCount, String message) {
        if (success) {
            CommonUtils.logErrorStr("pullFollowerNum suc, fans size =  ", followerCount, "RelationFetcher");
            RelationStats.instance.setLiveValue(RelationStats.followerCount, followerCount);
            return;
        }
        Logger.error("RelationFetcher", "pullFollowerNum fail");
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
