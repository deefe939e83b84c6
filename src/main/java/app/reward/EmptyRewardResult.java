/*
 * A do-nothing RewardResult. Every callback ignores its arguments and returns at once, and
 * asBinder returns null, so it can stand wherever a RewardResult is required without acting on any
 * result.
 */
package app.reward;

import android.os.IBinder;
import android.os.RemoteException;

public class EmptyRewardResult implements RewardResult {
    @Override // app.reward.RewardResult, android.os.IInterface
    public IBinder asBinder() {
        // No Binder backs this object, so a caller that asks it for one gets null and must be
        // ready for that.
        return null;
    }

    /**
     * Like every callback below, this body is empty, so reward codes, details, errors, notices,
     * times, ids and JSON payloads passed here are dropped.
     */
    @Override // app.reward.RewardResult
    public void onRewardCode(int opCode) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardDetail(int seqId, int op, int prize, String prizeDesc, int status) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardStatus(int seqId, int op, int status) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardError(int seqId, int code, String errMsg) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardNotice(int seqId, int opType, String tip) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardTime(int seqId, long serverStartTime, long serverEndTime) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardIds(int seqId, int[] ids) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardMessage(int seqId, String jsonString) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardItem(int seqId, String jsonString, int op) throws RemoteException {
    }

    @Override // app.reward.RewardResult
    public void onRewardDetailed(int seqId, int op, int id, int prize, String prizeDesc, long expired) throws RemoteException {
    }
}
