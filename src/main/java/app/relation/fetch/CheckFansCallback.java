/*
 * Result listener for the fans check: a success result is logged and stored as the new-fans count
 * in RelationStats, while a failure status is only logged. asBinder returns null.
 */
package app.relation.fetch;

import android.os.IBinder;

import kotlin.Metadata;

import app.notification2.IntResultListener;
import app.util.CommonUtils;

@Metadata
public final class CheckFansCallback implements IntResultListener {
    @Override
    public void onIntResult(int result) {
        CommonUtils.logErrorStr("checkMyFans suc newFansSize: ", result, "RelationFetcher");
        RelationStats.instance.setLiveValue(RelationStats.newFansCount, result);
    }

    @Override
    public void onIntStatus(int res) {
        CommonUtils.logInfoStr("checkMyFans failed code: ", res, "RelationFetcher");
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
