/*
 * Turns a failed gift send into user feedback: showSendGiftFailure logs the failure code and shows
 * a toast chosen by it, and showRechargeDialog opens a confirmation dialog.
 */
package app.gift.send2;

import androidx.fragment.app.FragmentManager;

import app.apm.util.AppUtils2;
import app.core.ToastUtil;
import app.util.CommonUtils;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

public class GiftSendErrorHandler {
    public static final String TAG;

    static {
        TAG = "d";
    }

    public static final void showSendGiftFailure(int failedType) {
        CommonUtils.logErrorStr("send gift failed , failed type is ", failedType, TAG);
        // Codes not listed fall through to the generic bp7 toast; 432 is logged but shows nothing.
        switch (failedType) {
            case 302:
                HelloToast.showResToastShort(R.string.aax);
                break;
            case 420:
                HelloToast.showResToastAt(R.string.id, 1);
                break;
            case 423:
                HelloToast.showResToastShort(R.string.aau);
                break;
            case 432:
                // no message for this type
                break;
            case 501:
                HelloToast.showResToastAt(R.string.abm, 0);
                // Besides the toast, code 501 asks GiftManager to pull the full online gift list
                // again.
                GiftManager.INSTANCE.pullAllOnlineGift(true);
                break;
            case 510:
                HelloToast.showResToastAt(R.string.bwa, 1);
                break;
            case 513:
                HelloToast.showResToastAt(R.string.afk, 0);
                break;
            case 516:
                // 516 and 534 go through ToastUtil with an already resolved string rather than
                // HelloToast with a resource id.
                ToastUtil.show(AppUtils2.getString2(R.string.bp9), 0);
                break;
            case 534:
                ToastUtil.show(AppUtils2.getString2(R.string.bp8), 0);
                break;
            case 1002:
                HelloToast.showResToastAt(R.string.yy, 0);
                break;
            default:
                HelloToast.showResToastAt(R.string.bp7, 0);
                break;
        }
    }

    public static void showRechargeDialog(FragmentManager manager) {
        // Builds a CommonDialogV3 from resolved strings, hands it SendGiftBindPhoneAction as a
        // callback, and shows it on the given FragmentManager.
        CommonDialogV3.Companion.create(AppUtils2.getString2(R.string.abe), AppUtils2.getString2(R.string.bpa), 17, AppUtils2.getString2(R.string.bp_), SendGiftBindPhoneAction.INSTANCE, true, AppUtils2.getString2(R.string.i5), null, false, null, false, null, null, null, false, null, false, null, false, null, true).show(manager);
    }
}
