/*
 * Turns a login-service callback into a resumed coroutine: whichever of onResult or onCompleted is
 * called resumes the stored continuation with a SwitchResult. onResult forwards the service's code
 * and message. onCompleted reports code 0 with a message built from the target account's nickname.
 */
package app.login.multiaccount;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import kotlin.Result;

import app.notification2.LoginCallback;

@Metadata
public final class SwitchAccountContinuation extends LoginCallback.ClientCallbackStub {
    public final Continuation<SwitchAccountViewModel.SwitchResult> continuation;
    public final AccountBean $switchAccount;

    public SwitchAccountContinuation(Continuation<? super SwitchAccountViewModel.SwitchResult> continuation, AccountBean accountBean) {
        // The cast only fixes the generic type; the continuation is only ever resumed with
        // SwitchResult values.
        this.continuation = (Continuation<SwitchAccountViewModel.SwitchResult>) continuation;
        this.$switchAccount = accountBean;
    }

    @Override
    public void onResult(int code, String message) {
        Continuation<SwitchAccountViewModel.SwitchResult> continuation = this.continuation;
        if (message == null) {
            message = "";
        }
        continuation.resumeWith(new SwitchAccountViewModel.SwitchResult(code, message));
    }

    @Override
    public void onCompleted() {
        Continuation<SwitchAccountViewModel.SwitchResult> continuation = this.continuation;
        // String resource ax9 is formatted with the nickname of the account being switched to.
        String formattedString = AppUtils2.getFormattedString(R.string.ax9, this.$switchAccount.nickname);
        Intrinsics.checkNotNullExpressionValue(formattedString, "getString(\n             \u2026, switchAccount.nickname)");
        continuation.resumeWith(new SwitchAccountViewModel.SwitchResult(0, formattedString));
    }
}
