/*
 * Relays gift-service callbacks to one wrapped GiftResult listener, running each delivery on the
 * Android main thread. Each override returns early when the listener field is null; otherwise it
 * posts a runnable to a Handler bound to the main Looper, and that runnable passes the same
 * arguments to the listener. Most callbacks then set the listener to null, which makes them
 * terminal: once one has run, later callbacks stop at the early-return check. onLongResult,
 * onProgress, onStart and onTimeout leave the listener in place, so they can be delivered any
 * number of times. Each runnable catches and prints a RemoteException thrown by the listener.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;
import com.yy.sdk.module.gift.FacePacketInfo;
import com.yy.sdk.module.gift.GarageCarInfoV2;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftRevAndSendInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;
import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.RechargeInfo;
import com.yy.sdk.module.gift.RequireCallMsg;
import com.yy.sdk.module.gift.WXChargeInfo;

import java.util.Map;

public class GiftCallbackHandler extends GiftResult.GiftResultStub {
    /**
     * Bound to the main Looper when the object is built, so posted runnables run on the main
     * thread in posting order, whatever thread constructed this handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The single listener this class serves. While it is null, every override returns without
     * posting. It is public and mutable, and this class itself only ever sets it to null after a
     * terminal delivery.
     */
    public GiftResult listener;

    /**
     * A null listener is accepted; every callback then returns at its early check and posts
     * nothing.
     */
    public GiftCallbackHandler(GiftResult listener) {
        this.listener = listener;
    }

    /**
     * The null check here only decides whether to post. The task reads the field again when it
     * runs rather than capturing it now, so a listener swapped in between receives the call.
     */
    @Override
    public void onRequestDone(final int reqType, final int respType, final int result, final String extra) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // An earlier posted task may already have cleared the listener, so it is
                    // checked again here on the main thread before use.
                    if (GiftCallbackHandler.this.listener == null) {
                        return;
                    }
                    GiftCallbackHandler.this.listener.onRequestDone(reqType, respType, result, extra);
                    // Clearing after the call makes delivery one-shot. If onRequestDone throws
                    // RemoteException, the clear is skipped and the listener stays set; the same
                    // holds for every terminal path below.
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    // Only RemoteException is caught. It is printed and the task ends, so it does
                    // not reach the main Looper.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards a keyed map of extra data, handing on the map reference as received; delivery
     * clears the listener.
     */
    @Override
    public void onExtraData(final int reqType, final String extraKey, final Map dataMap) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onExtraData(reqType, extraKey, dataMap);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The four status integers are forwarded in arrival order; for example (7, 1, 0, 0, 2) reaches
     * the listener as reqType 7 with status0 to status3 equal to 1, 0, 0, 2.
     */
    @Override
    public void onStatusCodes(final int reqType, final int status0, final int status1, final int status2, final int status3) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onStatusCodes(reqType, status0, status1, status2, status3);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Carries a key string plus two status values. It is terminal, so a callback arriving after
     * this task has run is dropped at its early check.
     */
    @Override
    public void onStringCodes(final int reqType, final String extraKey, final int status0, final int status1) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onStringCodes(reqType, extraKey, status0, status1);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Map form of the terminal result; the raw Map is passed through without conversion or
     * inspection.
     */
    @Override
    public void onMapResult(final int reqType, final Map dataMap) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onMapResult(reqType, dataMap);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike its neighbours, this posts a ReleaseTask built from this handler and the two ints
     * instead of an inline runnable, so any listener check or clearing on this path happens inside
     * that task.
     */
    @Override
    public void onIntResult(final int reqType, final int status) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new ReleaseTask(this, reqType, status));
    }

    /**
     * Non-terminal: the listener is kept after delivery, so several such results can arrive for
     * one request; the four ints and the long trxId are forwarded unchanged.
     */
    @Override
    public void onLongResult(final int reqType, final int status, final int time1, final int time2, final int result, final long trxId) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onLongResult(reqType, status, time1, time2, result, trxId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Terminal callback carrying a request type and one string, with the same check, post, deliver
     * and clear steps as onRequestDone except its second null check.
     */
    @Override
    public void onNamedResult(final int reqType, final String extra) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onNamedResult(reqType, extra);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Completion carries only the request type. Clearing the listener afterwards ends this
     * handler's use, since nothing in this class sets the field again.
     */
    @Override
    public void onComplete(final int reqType) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onComplete(reqType);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Cancellation is handled the same way as completion: delivered once on the main thread, after
     * which the listener is dropped.
     */
    @Override
    public void onCancel(final int reqType) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onCancel(reqType);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Progress keeps the listener, so calls such as onProgress(3, 10, s), onProgress(3, 50, s),
     * onComplete(3) all reach the listener, in that order, on the main thread.
     */
    @Override
    public void onProgress(final int reqType, final int current, final String extra) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onProgress(reqType, current, extra);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Start notification; it is non-terminal and leaves the listener set for later callbacks.
     */
    @Override
    public void onStart(final int reqType) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onStart(reqType);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Non-terminal, and besides onRequestDone the only callback whose task checks the listener
     * again when it runs.
     */
    @Override
    public void onTimeout(final int reqType) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copying the field into a local makes the null check and the call use the
                    // same reference, even if the field changes between them.
                    GiftResult listener = GiftCallbackHandler.this.listener;
                    if (listener != null) {
                        listener.onTimeout(reqType);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Failure carries only the request type; it is delivered once and then the listener is
     * cleared, just as on success.
     */
    @Override
    public void onFailure(final int reqType) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onFailure(reqType);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Terminal string result; the string reaches the listener unchanged, including a null value.
     */
    @Override
    public void onStringResult(final int reqType, final String extra) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onStringResult(reqType, extra);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A warning is terminal here too: after it is delivered the listener is cleared, and later
     * callbacks through this handler are dropped.
     */
    @Override
    public void onWarning(final int reqType, final String extra) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onWarning(reqType, extra);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards the request type and an int result code, then clears the listener.
     */
    @Override
    public void onResultCode(final int reqType, final int result) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onResultCode(reqType, result);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Error text for a request, delivered and then cleared in the same way as onWarning.
     */
    @Override
    public void onErrorMessage(final int reqType, final String extra) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onErrorMessage(reqType, extra);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Array results such as this gift list are passed to the listener as the same reference;
     * nothing here copies or filters the array, and an empty or null array is forwarded as is.
     */
    @Override
    public void onGiftList(final int reqType, final GiftInfo[] infos) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onGiftList(reqType, infos);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same array-forwarding pattern as onGiftList, applied to face packet entries.
     */
    @Override
    public void onFacePackets(final int reqType, final FacePacketInfo[] infos) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onFacePackets(reqType, infos);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Premium entries follow the onGiftList pattern: one main-thread delivery, then the listener
     * is cleared.
     */
    @Override
    public void onPremiumList(final int reqType, final PremiumInfoV2[] infos) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onPremiumList(reqType, infos);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Garage car entries are forwarded with their request type; terminal.
     */
    @Override
    public void onGarageCars(final int reqType, final GarageCarInfoV2[] infos) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onGarageCars(reqType, infos);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The date parts are forwarded as received, with year and day as strings and month as an int,
     * alongside the purchased car array.
     */
    @Override
    public void onPurchasedCars(final int reqType, final String year, final int month, final String day, final CBPurchasedCarInfoV3[] infos) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onPurchasedCars(reqType, year, month, day, infos);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A single promotion object is forwarded unchanged; terminal.
     */
    @Override
    public void onPromotion(final int reqType, final PromotionInfo promotion) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onPromotion(reqType, promotion);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards the recharge record with extra0 before it and extra1 and extra2 after it, keeping
     * their positions; terminal.
     */
    @Override
    public void onRecharge(final int reqType, final String extra0, final RechargeInfo rechargeInfo, final String extra1, final String extra2) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onRecharge(reqType, extra0, rechargeInfo, extra1, extra2);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds a boolean outcome and a promotion to onRecharge's arguments; all seven values are
     * captured as final and forwarded in the same order.
     */
    @Override
    public void onRechargeResult(final int reqType, final String extra0, final RechargeInfo rechargeInfo, final String extra1, final String extra2, final boolean result, final PromotionInfo promotion) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onRechargeResult(reqType, extra0, rechargeInfo, extra1, extra2, result, promotion);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One of the two overrides without a request type, onGiftStatus being the other. It is keyed
     * by an order id string and forwards the outcome, promotion and charge info.
     */
    @Override
    public void onWechatCharge(final String orderId, final boolean result, final PromotionInfo promotion, final WXChargeInfo chargeInfo) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onWechatCharge(orderId, result, promotion, chargeInfo);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Received-and-sent gift records arrive with a byte action that is forwarded untouched
     * alongside the array.
     */
    @Override
    public void onGiftsReceived(final int reqType, final byte action, final GiftRevAndSendInfo[] infos) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onGiftsReceived(reqType, action, infos);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Carries a byte action, the current credit as a long and a premium count; it is terminal, so
     * one status update ends delivery through this handler.
     */
    @Override
    public void onGiftStatus(final byte action, final long currentCredit, final int premiumCount) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onGiftStatus(action, currentCredit, premiumCount);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Required-call messages are forwarded as an array; terminal.
     */
    @Override
    public void onRequireCalls(final int reqType, final RequireCallMsg[] calls) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onRequireCalls(reqType, calls);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * String array result; the last terminal callback here, using the same check, post, deliver
     * and clear steps.
     */
    @Override
    public void onStringList(final int reqType, final String[] strings) throws RemoteException {
        if (this.listener == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCallbackHandler.this.listener.onStringList(reqType, strings);
                    GiftCallbackHandler.this.listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
