/*
 * Turns the server result of a forgot-password update into view model events. Success publishes
 * enableEvent as true and reports a settings stat with type 2 and the page source. Failure
 * publishes one of two error strings on errorMessage.
 */
package q.y.a.h5.settings;

import android.os.IBinder;

import kotlin.collections.MapsKt;
import app.logging.Logger;
import app.apm.util.AppUtils2;
import app.notification2.LoginCallback;

import com.yy.huanju.settings.utils.SettingStatReport;
import com.yy.huanju.settings.viewmodel.ForgetPasswordViewModel;

import dora.voice.changer.R;

import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class ForgetPasswordListener implements LoginCallback {
    public final ForgetPasswordViewModel viewModel;

    public ForgetPasswordListener(ForgetPasswordViewModel forgetPasswordViewModel) {
        this.viewModel = forgetPasswordViewModel;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        forgetPasswordViewModel.emitPublish(forgetPasswordViewModel.enableEvent, Boolean.TRUE);
        SettingStatReport settingStatReport = SettingStatReport.SETTING_ACTION_13;
        Integer valueOf = Integer.valueOf(2);
        String pageFrom = this.viewModel.pageFrom;
        // The stat map stays null, not empty, when no page source is known.
        Map map = null;
        if (pageFrom != null) {
            map = MapsKt.mapOf(new Pair("page_from", pageFrom));
        }
        // The change-password path sends 1 or 0 in the fourth slot; this flow always sends 2.
        settingStatReport.new StatParams(null, null, null, valueOf, null, map, null, null, null, null, null, 2007).report();
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int resCode, String data) {
        Logger.logDebug("ForgetPasswordViewModel", "updatePassword onOpFailed, resCode = " + resCode + ", data = " + data);
        // Result code 521 gets the pin code error string; every other code gets the general
        // failure string.
        if (resCode == 521) {
            ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
            PublishData<String> publishData = forgetPasswordViewModel.errorMessage;
            String message = AppUtils2.getString(R.string.bpn);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.set_password_pin_code_error)");
            forgetPasswordViewModel.emitPublish(publishData, message);
            return;
        }
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        PublishData<String> publishData = forgetPasswordViewModel.errorMessage;
        String message = AppUtils2.getString(R.string.bpl);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.set_password_fail)");
        forgetPasswordViewModel.emitPublish(publishData, message);
    }
}
