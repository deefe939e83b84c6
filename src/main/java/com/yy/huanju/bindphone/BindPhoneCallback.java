/*
 * Handles the server reply to an in-app phone bind request on the UI thread, turning each result
 * code into view updates and a stats event. Success and every failure path go through the
 * presenter's view, and nothing is shown or reported once that view is null. A timeout is treated
 * as failure code 408, which falls to the default branch.
 */
package com.yy.huanju.bindphone;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.logging.Logger;

import app.pcs.bindtel.InAppBindTelRsp;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;

import sg.bigo.svcapi.RequestUICallback;

public class BindPhoneCallback extends RequestUICallback<InAppBindTelRsp> {

    public final BindPhoneInAppPresenter presenter;

    public BindPhoneCallback(BindPhoneInAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUITimeout() {
        // Code 408 matches no case below, so a timeout reports result 3 and shows the generic
        // failure toast.
        onBindPhoneFail(408);
    }

    private void onBindPhoneFail(int resCode) {
        // Passes 0 as the bind limit, so a 440 arriving by this path would format the limit
        // message with 0.
        onBindPhoneFail(resCode, 0);
    }

    private void onBindPhoneFail(int resCode, int maxBindCnt) {
        Logger.error("BindPhoneInAppPresenter",
                "onBindPhoneFail: reason=" + resCode + ", bindPhoneLimit=" + maxBindCnt);
        // Returns before any stats report, so failures that arrive after the view is gone are not
        // reported.
        if (presenter.mView == null) {
            return;
        }
        presenter.mView.hideProgress();
        switch (resCode) {
            case 440:
                // The limit count comes from the response's bindCnt; e.g. a bindCnt of 3 is
                // formatted into the limit message as 3.
                String format = AppUtils2.getFormattedString(R.string.g9, maxBindCnt);
                presenter.mView.showToast(format);
                break;
            case 521:
                report(BindPhoneDialogStatReport.SUBMIT_PIN_CODE, 2);
                presenter.mView.showToast(R.string.a0d);
                break;
            case 460:
                presenter.mView.showToast(R.string.fm);
                break;
            case 524:
                presenter.mView.showToast(R.string.a0e);
                break;
            default:
                report(BindPhoneDialogStatReport.SUBMIT_PIN_CODE, 3);
                presenter.mView.showToast(R.string.g7);
                break;
        }
    }

    @Override
    public void onUIResponse(InAppBindTelRsp inAppBindTelRsp) {
        if (presenter.mView == null) {
            return;
        }
        if (inAppBindTelRsp.resCode != 200) {
            onBindPhoneFail(inAppBindTelRsp.resCode, inAppBindTelRsp.bindCnt);
        } else {
            report(BindPhoneDialogStatReport.SUBMIT_PIN_CODE, 1);
            // On success the stats result 1 is sent and binding is enabled in the manager before
            // progress is hidden, the toast shown and the dialog closed.
            BindPhoneInAppManager.getInstance().enableBindPhone();
            presenter.mView.hideProgress();
            presenter.mView.showToast(R.string.a0h);
            presenter.mView.dismissDialog();
        }
    }

    /** Sends the bind-phone dialog action with its code result (and the scene, when set) under event 0101000. */
    private static void report(BindPhoneDialogStatReport report, int codeResult) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", String.valueOf(report.getAction()));
        params.put("code_result", String.valueOf(codeResult));
        if (BindPhoneDialogStatReport.curSceneAction != 0) {
            params.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
        }
        StatisManager.InstanceHolder.instance.report("0101000", params);
    }
}
