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
    public void onAuthComplete(String str, String str2, String str3, long j, boolean z, int i) {
        if (str3 == null) {
            return;
        }
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        String value = forgetPasswordViewModel.pinCode.getValue();
        String value2 = forgetPasswordViewModel.newPassword.getValue();
        boolean z2 = true;
        boolean z3 = value == null || value.length() == 0;
        if (!z3) {
            if (value2 != null && value2.length() != 0) {
                z2 = false;
            }
            if (!z2) {
                Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                String e2 = DeviceUtils.encryptAndEncode(MD5Utils.md5(value2), str3.getBytes(Charset.forName("UTF-8")));
                Intrinsics.checkNotNullExpressionValue(e2, "newPasswordMd5WithSalt");
                byte[] bytes = e2.getBytes(Charset.forName("UTF-8"));
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byte[] bytes2 = value.getBytes(Charset.forName("UTF-8"));
                Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                ProtoHelper.updatePassword(bytes2, bytes, str3, 2, new ForgetPasswordListener(forgetPasswordViewModel));
            }
        }
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthFailed(int i) {
        CommonUtils.logInfoStr("onGetSaltFailed, error = ", i, "ForgetPasswordViewModel");
        ForgetPasswordViewModel forgetPasswordViewModel2 = this.viewModel;
        PublishData<String> publishData = forgetPasswordViewModel2.errorMessage;
        String message = AppUtils2.getString(R.string.bpm, i);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.set_p…fail_by_salt_fail, error)");
        forgetPasswordViewModel2.emitPublish(publishData, message);
    }
}
