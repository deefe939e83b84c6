/*
 * Starts reward requests against the reward service obtained from YYGlobals and routes the reply
 * back to the caller's RewardResult on the main thread. Each request wraps the caller's callback
 * in a new RewardCallbackRelay and hands that relay to the service. The relay posts each incoming
 * event to the main looper, forwards only the first one and then clears its reference. When the
 * service is unavailable, or the request call throws RemoteException, the caller gets result code
 * 9 through FollowEventDispatcher.postRewardResult instead.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.login.YYGlobals;
import app.logging.Logger;
import app.reward.RewardResult;
import app.reward.RewardService;

public class RewardRequests {

    /**
     * Separate main-looper handler for the relay's runnables; it and FollowEventDispatcher's
     * handler feed the same main-thread message queue.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Binder stub that receives reward events and forwards them to callback on the main thread.
     * The callback field is read and cleared only inside posted runnables, so each check-and-clear
     * happens on the main thread. Once one event has been delivered the field is null, and any
     * later event of any kind is dropped; a null callback at construction means every event is
     * dropped.
     */
    public static class RewardCallbackRelay extends RewardResult.Stub {
        /**
         * Non-final so that it can be cleared after the first delivery.
         */
        public RewardResult callback;


        public RewardCallbackRelay(RewardResult callback) {
            this.callback = callback;
        }

        @Override
        public void onRewardDetail(final int back, final int k1, final int k2, final String leftTime, final int k3) throws RemoteException {

            // Runs on the calling thread; the values are captured as finals and handed to the main
            // thread instead of calling callback directly.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardDetail(back, k1, k2, leftTime, k3);
                            // Clearing after delivery makes the relay one-shot: a later
                            // onRewardError, or any other event, finds callback null.
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onRewardError(final int back, final int k1, final String leftTime) {
            // Declares no RemoteException, because this method only posts; the remote call and its
            // catch happen inside the runnable.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardError(back, k1, leftTime);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void onRewardIds(final int back, final int[] leftTime) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If an earlier event already cleared callback, this id array is
                        // discarded.
                        if (callback != null) {
                            callback.onRewardIds(back, leftTime);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onRewardTime(final int back, final long leftTime, final long s1) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardTime(back, leftTime, s1);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void onRewardStatus(final int back, final int k1, final int k2) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardStatus(back, k1, k2);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

            });
        }

        @Override
        public void onRewardMessage(final int back, final String leftTime) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (callback != null) {
                            callback.onRewardMessage(back, leftTime);
                            callback = null;
                        }


                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void onRewardItem(final int i, final String leftTime, final int s) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardItem(i, leftTime, s);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void onRewardCode(final int back) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardCode(back);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void onRewardDetailed(final int k1, final int back, final int s1, final int k2, final String s2, final long s) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            // Arguments are passed through in the order received; here back is the
                            // second argument, unlike in most other events.
                            callback.onRewardDetailed(k1, back, s1, k2, s2, s);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });

        }

        @Override
        public void onRewardNotice(final int k1, final int back, final String leftTime) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onRewardNotice(k1, back, leftTime);
                            callback = null;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Asks the reward service to claim one reward. The reply arrives asynchronously through a new
     * relay, or as a posted code 9 on failure.
     */
    public static void requestReward( int rewardType, int rewardId, String param, RewardResult callback)  {
        RewardService mgr = YYGlobals.getRewardManager();
        // A missing service is logged under the RewardLet tag and reported as code 9; with a null
        // callback that report does nothing.
        if (mgr == null) {
            Logger.log("RewardLet", "mgr is null ");
            FollowEventDispatcher.postRewardResult(callback, 9);
            return;
        }

        try {
            // A fresh relay per request keeps each request's single delivery separate from the
            // others.
            mgr.claimReward(rewardType, rewardId, param, new RewardCallbackRelay(callback));
        } catch (RemoteException e) {
          e.printStackTrace();
          // A failed remote call is reported with the same code 9 as a missing service, so the
          // caller receives the same value in both cases.
          FollowEventDispatcher.postRewardResult(callback, 9);
        }

    }

    /**
     * Same flow as requestReward, but calls fetchRewards, which takes no reward id.
     */
    public static void requestRewardByName(int rewardType, String param, RewardResult callback) {
        RewardService mgr = YYGlobals.getRewardManager();
        if (mgr == null) {
            Logger.log("RewardLet", "mgr is null ");
            FollowEventDispatcher.postRewardResult(callback, 9);
            return;
        }

        try {
            mgr.fetchRewards(rewardType, param, new RewardCallbackRelay(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
            FollowEventDispatcher.postRewardResult(callback, 9);
        }

    }




}
