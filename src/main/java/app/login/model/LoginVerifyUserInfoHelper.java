package app.login.model;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.draravik.login.signup.ProfileActivityV2;
import com.yy.huanju.login.thirdparty.SNSType;

import java.lang.ref.WeakReference;

import app.core.AppState;
import app.logging.Logger;
import app.login.view.BaseView;
import app.notification2.LoginCallback;

/**
 * The step after a successful login: LoginResultHelper pulls the user's info through it
 * (LoginVerifyUserInfoHelper2 takes the answer), and a login that finds no user yet goes on to the
 * profile page that registers the new user.
 */
public class LoginVerifyUserInfoHelper {
    private static final String TAG = "login-LoginVerifyUserInfoHelper";

    public final Context context = AppState.getContext();
    public final LoginInfo loginInfo;
    /** Main-thread handler the steps after the pull run on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The page showing the login progress; held weakly so a closed page is not kept alive. */
    public WeakReference<BaseView> progressViewRef;
    /** Received-gift status the gift record pull stores (GiftRecordCallback). */
    public byte revGiftStatus;

    public LoginVerifyUserInfoHelper(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void hideLoadingUi() {
        BaseView view = progressViewRef != null ? progressViewRef.get() : null;
        if (view != null) {
            view.hideProgress();
        }
    }

    /** Ends the login with the given code: the progress goes away and the caller's callback hears it. */
    public void notifyLoginResult(LoginCallback callback, int code, String message) {
        Logger.info(TAG, "notifyLoginResult: code=" + code + ", message=" + message);
        hideLoadingUi();
        if (callback != null) {
            try {
                callback.onResult(code, message);
            } catch (RemoteException e) {
                Logger.error(TAG, "notifyLoginResult failed", e);
            }
        }
    }

    /** A phone (pin code) login without an account: the new user fills in the profile page. */
    public void handleRegister(String phone, String nickname) {
        startProfilePage(phone, nickname, "");
    }

    /**
     * A third-party login without a user yet: the profile page opens with what the platform gave
     * (QqInfoProfileTask; with no platform profile at hand it starts empty).
     */
    public void handleSnsRegister(SNSType snsType, String snsUid, String snsToken) {
        Logger.info(TAG, "handleSnsRegister: snsType=" + snsType);
        handler.post(new QqInfoProfileTask(this, new String[]{"", ""}));
    }

    /** Opens the profile page of a new user; its fragment reads phone, nickname and header_path. */
    public void startProfilePage(String phone, String nickname, String headerPath) {
        hideLoadingUi();
        Intent intent = new Intent(context, ProfileActivityV2.class);
        intent.putExtra("phone", phone);
        intent.putExtra("nickname", nickname);
        intent.putExtra("header_path", headerPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
