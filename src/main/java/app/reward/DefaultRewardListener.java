/*
 * Implements every RewardResult callback as an empty method, so a caller can pass it where a
 * listener is required and ignore what arrives. asBinder returns null, and the class is not a
 * RewardResult.Stub. The Proxy2 methods of RewardService cast their listener to that Stub, so they
 * cannot send it to another process.
 */
package app.reward;

import android.os.IBinder;
import android.os.RemoteException;

public class DefaultRewardListener implements RewardResult {

    @Override
    public void onRewardCode(int ret) throws RemoteException {

    }

    @Override
    public void onRewardError(int opType, int errorCode, String errorMsg) throws RemoteException {

    }

    @Override
    public void onRewardDetail(int opType, int rewardType, int status, String taskKey, int progress) throws RemoteException {

    }

    @Override
    public void onRewardDetailed(int opType, int limit, int progress, int status, String taskKey, long timeStamp) throws RemoteException {

    }

    @Override
    public void onRewardItem(int opType, String item, int progress) throws RemoteException {

    }

    @Override
    public void onRewardIds(int opType, int[] rewardIds) throws RemoteException {

    }

    @Override
    public void onRewardTime(int evalType, long startTime, long endTime) throws RemoteException {

    }

    @Override
    public void onRewardStatus(int opType, int status, int flag) throws RemoteException {

    }

    @Override
    public void onRewardMessage(int opType, String message) throws RemoteException {

    }

    @Override
    public void onRewardNotice(int opType, int evalType, String notice) throws RemoteException {

    }

    @Override
    public IBinder asBinder() {
        // No binder backs this object.
        return null;
    }
}
