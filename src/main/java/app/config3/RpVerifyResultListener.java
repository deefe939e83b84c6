/*
 * Applies the outcome of a face verification. A successful result stores 1 as the reward-limit
 * verify flag and shows a delayed success toast, while a null or failed result stores 0 and shows
 * the error toast. onError shows the error toast without changing the stored flag.
 */
package app.config3;

import app.realname.face.FaceVerifyCallback;
import app.logging.Logger;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class RpVerifyResultListener implements FaceVerifyCallback {
    @Override
    public void onError(int errorCode) {
        RpVerifyManager.instance.showErrorToast();
    }

    @Override
    public void onResult(WbFaceVerifyResult result) {
        Logger.logInfo("UserRPVerifyManager", "result=" + (result != null ? Boolean.valueOf(result.isSuccess()) : null));
        if (result != null && result.isSuccess()) {
            SharePrefManager.setRewardLimitUserVerify(1);
            HelloToast.showResToastDelayedDefault(R.string.ace, 0, 0L, 4);
            return;
        }
        SharePrefManager.setRewardLimitUserVerify(0);
        RpVerifyManager.instance.showErrorToast();
    }
}
