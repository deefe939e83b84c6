/*
 * Receives the reply of an app-config pull for the adolescent-mode popup and decides whether to
 * show its dialog or cancel the popup. AdolescentModePopup.showView creates it with today's start
 * time and the stored last popup time, then wraps it in a ReplyCallbackStub. A failed pull arrives
 * in onIntResult and a reply in onStringResult. Each handled path ends in either
 * AdolescentModePopup.showDialog, which stores today's start, or PopupLifecycle.cancel.
 */
package app.popup.newuser;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.commonView.BaseActivity;

import org.json.JSONException;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import app.logging.Logger;
import app.notification2.AppConfigCallback;
import app.popup.queue.PopupLifecycle;
import app.threading.SdkHelper;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class AdolescentModeCallback implements AppConfigCallback {
    public final PopupLifecycle popupCallback;
    /**
     * Day start stored when a dialog was last shown, or 0 when none was recorded. Comparing it
     * with todayStart limits the dialog to once per day.
     */
    public final long lastPopupTime;
    public final AdolescentModePopup popup;
    public final BaseActivity<?> activity;
    public final long todayStart;

    public AdolescentModeCallback(PopupLifecycle popupLifecycle, long lastPopupTime, AdolescentModePopup adolescentModePopup, BaseActivity<?> baseActivity, long todayStart) {
        this.popupCallback = popupLifecycle;
        this.lastPopupTime = lastPopupTime;
        this.popup = adolescentModePopup;
        this.activity = baseActivity;
        this.todayStart = todayStart;
    }

    // Reads the teenagers-mode status from the config and shows or cancels the popup.
    public final void handleConfig(String config) throws JSONException, JsonStrNullException {
        // The config is parsed twice. The outer object's teenagers_mode field is itself a JSON
        // string, and status is read from the object parsed from that string. getInt throws
        // JSONException when status is missing, and onStringResult catches it.
        int status = SdkHelper.stringToJsonObject2("appconfig_teenagers_mode",
                SdkHelper.stringToJsonObject2("appconfig_teenagers_mode", config).optString("teenagers_mode", "")).getInt("status");
        // Status 0 cancels. Status 1 shows only if no popup time was ever stored. Status 2 and
        // every other value show at most once per day.
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    showOrCancel();
                    return;
                } else if (this.todayStart != this.lastPopupTime) {
                    AdolescentModePopup.showDialog(this.popup, this.activity, this.popupCallback, this.todayStart);
                    return;
                } else {
                    this.popupCallback.cancel();
                    return;
                }
            }
            if (this.lastPopupTime == 0) {
                AdolescentModePopup.showDialog(this.popup, this.activity, this.popupCallback, this.todayStart);
                return;
            } else {
                this.popupCallback.cancel();
                return;
            }
        }
        this.popupCallback.cancel();
    }

    /**
     * Shows the dialog unless it was already shown today. With todayStart T and lastPopupTime T it
     * cancels, while an earlier stored day start differs from T and the dialog is shown. This is
     * also the fallback when the pull fails, the reply is blank, or parsing throws.
     */
    public final void showOrCancel() {
        if (this.todayStart != this.lastPopupTime) {
            AdolescentModePopup.showDialog(this.popup, this.activity, this.popupCallback, this.todayStart);
        } else {
            this.popupCallback.cancel();
        }
    }

    @Override
    public void onIntResult(int reason) throws RemoteException {
        Logger.e("AdolescentModePopup", "pullAppConfig onGetFailed reason=" + reason);
        showOrCancel();
    }

    @Override
    public void onStringResult(String config) throws RemoteException {
        CommonUtils.logEStrs("pullAppConfig onGetSuccess data=", config, "AdolescentModePopup");
        if (config == null || kotlin.text.StringsKt.isBlank(config)) {
            showOrCancel();
            return;
        }
        try {
            handleConfig(config);
        } catch (JSONException | JsonStrNullException e) {
            e.printStackTrace();
            Logger.error("AdolescentModePopup", "onGetSuccess:JSONException " + e);
            showOrCancel();
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
