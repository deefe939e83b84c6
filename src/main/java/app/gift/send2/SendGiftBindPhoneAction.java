/*
 * Stateless callback, shared through INSTANCE, that opens the bind-phone dialog for the gift-send
 * scene.
 */
package app.gift.send2;

import app.core.AppState;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;

import kotlin.jvm.functions.Function0;

public final class SendGiftBindPhoneAction implements Function0 {
    public static final SendGiftBindPhoneAction INSTANCE = new SendGiftBindPhoneAction();

    @Override
    public final Object invoke() {
        String TAG = GiftSendErrorHandler.TAG;
        // The scene is marked before the dialog is shown, on whatever activity is on top; invoke
        // then returns null.
        BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.SEND_GIFT);
        BindPhoneInAppManager.Holder.INSTANCE.showBindPhoneDialog(AppState.getTopActivity(), null);
        return null;
    }
}
