/*
 * Turns the result of a request sent through the LBS helper into RequestUICallback calls, and
 * after every outcome decides the verify auto-exit timer in VerifyManager. The timer is cancelled
 * in only two cases. One is an AnswerLoginQuestionReq that gets an AnswerLoginQuestionRsp with
 * rescode 200 and a question pack. The other is a CheckQRCodeStatus that gets a CheckQRStatusRes
 * with resCode and status both 200. Every other path reschedules the timer, including a missing UI
 * callback, a null entity and any failure code.
 */
package login.zalmefen.lbs;

import android.os.IBinder;

import app.logging.Logger;
import app.zalmefen.state.VerifyManager;
import app.notification2.EntityResultListener;
import app.login.pcs.AnswerLoginQuestionReq;
import app.login.pcs.AnswerLoginQuestionRsp;
import app.login.pcs.CheckQRCodeStatus;
import app.login.pcs.CheckQRStatusRes;

import app.apm.util.AppUtils2;
import app.core3.ProtoMessage;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.svcapi.RequestUICallback;

public class ZalmeFenLbsCallback implements EntityResultListener {

    public final RequestUICallback uiCallback;
    /**
     * When true, failure logs are written at warning level and include the text of the sent
     * request.
     */
    public final boolean logEnabled;

    /**
     * The request that was sent; its type picks the timer branch, and a null request always
     * reschedules.
     */
    public final ProtoMessage requestProtocol;

    public ZalmeFenLbsCallback(RequestUICallback uiCallback, boolean logEnabled, ProtoMessage req) {
        this.uiCallback = uiCallback;
        this.logEnabled = logEnabled;
        this.requestProtocol = req;
    }

    @Override
    public void onEntityResult(IPCResponseEntity res) {
        if (uiCallback != null) {
            if(res != null) {
                // Decodes the payload before getIProtocol reads the message.
                res.raw2iProtocol();
                ProtoMessage response = res.getIProtocol();
                uiCallback.onResponse(response);

                if (!logEnabled) {
                    Logger.i("login-ZalmeFenLbsHelper", "sendRequestByLbs() onGetSuccess protocol: " + response);
                }
                ProtoMessage req = this.requestProtocol;
                // The decoded reply is read again so its type can be matched against the request
                // type.
                ProtoMessage rsp = res.getIProtocol();
                if (req != null && rsp != null) {
                    //操作成功，停止计时器
                    if (req instanceof AnswerLoginQuestionReq && rsp instanceof AnswerLoginQuestionRsp) {
                        AnswerLoginQuestionRsp rspAnswer = (AnswerLoginQuestionRsp) rsp;
                        // For example, rescode 200 with a non-null questionPack cancels the timer,
                        // while rescode 200 with a null pack, or rescode 403, reschedules it.
                        if (rspAnswer.rescode == 200 && rspAnswer.questionPack != null) {
                            VerifyManager.getInstance().cancelAutoExit();
                        } else {
                            VerifyManager.getInstance().rescheduleAutoExit();
                        }
                    } else if (req instanceof CheckQRCodeStatus && rsp instanceof CheckQRStatusRes) {
                        CheckQRStatusRes qrStatusRes = (CheckQRStatusRes) rsp;
                        // Both codes must be 200: resCode 200 with status 201 still reschedules.
                        if (qrStatusRes.resCode == 200 && qrStatusRes.status == 200) {
                            VerifyManager.getInstance().cancelAutoExit();
                        } else {
                            VerifyManager.getInstance().rescheduleAutoExit();
                        }
                    } else {
                        // Any other pairing of request and reply keeps the timer running by
                        // rescheduling it.
                        VerifyManager.getInstance().rescheduleAutoExit();
                    }
                } else {
                    VerifyManager.getInstance().rescheduleAutoExit();
                }
            }
            else {
                // A null entity is reported to the UI as error 404, and the timer is rescheduled.
                uiCallback.onError(404);
                if (logEnabled) {
                    Logger.w("login-ZalmeFenLbsHelper", "sendRequestByLbs() onGetSuccess data == null req: " + requestProtocol.toString());
                } else {
                    Logger.w("login-ZalmeFenLbsHelper", "sendRequestByLbs() onGetSuccess data == null");
                }
                VerifyManager.getInstance().rescheduleAutoExit();
            }
        }
        else {
            // Even with no UI callback to notify, the timer is still rescheduled.
            VerifyManager.getInstance().rescheduleAutoExit();
        }
    }

    @Override
    public void onCodeResult(final int reason) {
        if (logEnabled) {
            Logger.w("login-ZalmeFenLbsHelper", "sendRequestByLbs() onGetFailed reason: " + reason + " reqProtol: " + requestProtocol.toString());
        } else {
            Logger.i("login-ZalmeFenLbsHelper", "sendRequestByLbs() onGetFailed reason: " + reason);
        }
        // The timer is rescheduled for every failure code, before the UI is told.
        VerifyManager.getInstance().rescheduleAutoExit();
        if (uiCallback != null) {
            // Reason 13 goes to onTimeout on the current thread; other codes are posted to the
            // main thread.
            if (reason == 13) {
                uiCallback.onTimeout();
            } else {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        uiCallback.onError(reason);
                    }
                });
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
