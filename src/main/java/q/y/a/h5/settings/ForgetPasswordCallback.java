/*
 * Handles the salt reply in the forgot-password flow for a ForgetPasswordViewModel. On success it
 * reads the pin code and new password from the view model and encrypts the MD5 of the new password
 * with the second salt. It then calls ProtoHelper.updatePassword in mode 2, with the pin code in
 * the place of a current password, and ForgetPasswordListener reports the result. A failed salt
 * request publishes an error message on the view model.
 */
package q.y.a.h5.settings;

import sg.bigo.sdk.stat.util.MD5Utils;
import app.login.dispatch.ProtoHelper;
import app.apm.util.AppUtils2;
import q.y.c.r.remote.DetailListener;
import solrilin.DeviceUtils;
import app.util.CommonUtils;

import com.yy.huanju.settings.viewmodel.ForgetPasswordViewModel;

import dora.voice.changer.R;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class ForgetPasswordCallback extends DetailListener.Stub {
    public final ForgetPasswordViewModel viewModel;

    public ForgetPasswordCallback(ForgetPasswordViewModel forgetPasswordViewModel) {
        this.viewModel = forgetPasswordViewModel;
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthComplete(String token, String firstSalt, String secondSalt, long expiry, boolean flag, int id) {
        // A null second salt ends the flow silently: nothing is published, so the screen gets no
        // error.
        if (secondSalt == null) {
            return;
        }
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        String pinCode = forgetPasswordViewModel.pinCode.getValue();
        String newPassword = forgetPasswordViewModel.newPassword.getValue();
        boolean newPasswordEmpty = true;
        boolean pinCodeEmpty = pinCode == null || pinCode.length() == 0;
        // A null or empty pin code or new password also stops here without any message.
        if (!pinCodeEmpty) {
            if (newPassword != null && newPassword.length() != 0) {
                newPasswordEmpty = false;
            }
            if (!newPasswordEmpty) {
                Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                String newPasswordMd5WithSalt = DeviceUtils.encryptAndEncode(MD5Utils.md5(newPassword), secondSalt.getBytes(Charset.forName("UTF-8")));
                Intrinsics.checkNotNullExpressionValue(newPasswordMd5WithSalt, "newPasswordMd5WithSalt");
                byte[] newPasswordBytes = newPasswordMd5WithSalt.getBytes(Charset.forName("UTF-8"));
                Intrinsics.checkNotNullExpressionValue(newPasswordBytes, "this as java.lang.String).getBytes(charset)");
                // The pin code is sent as its plain UTF-8 bytes, with no hash, unlike the new
                // password.
                byte[] pinCodeBytes = pinCode.getBytes(Charset.forName("UTF-8"));
                Intrinsics.checkNotNullExpressionValue(pinCodeBytes, "this as java.lang.String).getBytes(charset)");
                // This flow always uses mode 2, where the change-password path uses 0 or another
                // mode.
                ProtoHelper.updatePassword(pinCodeBytes, newPasswordBytes, secondSalt, 2, new ForgetPasswordListener(forgetPasswordViewModel));
            }
        }
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthFailed(int errorCode) {
        CommonUtils.logInfoStr("onGetSaltFailed, error = ", errorCode, "ForgetPasswordViewModel");
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        PublishData<String> publishData = forgetPasswordViewModel.errorMessage;
        // The error code is filled into the message template as its argument.
        String message = AppUtils2.getString(R.string.bpm, errorCode);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.set_p…fail_by_salt_fail, error)");
        forgetPasswordViewModel.emitPublish(publishData, message);
    }
}
