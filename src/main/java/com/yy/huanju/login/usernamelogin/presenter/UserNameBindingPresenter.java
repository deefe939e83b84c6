/*
 * Checks a username and password the user typed, asks the model whether the name is free, then
 * binds it and either confirms the binding or logs in with returned cookies. checkUserInput runs
 * the local checks and only then stores the input in mUserName and mRawPsw. tryBindUserName reads
 * those fields later, so it does nothing before a successful check. parseSafetyCookie picks which
 * uniqueness route checkUserInput uses and keeps the value that fetchSafetyCookie returns. The
 * model receives this presenter as its callback, and those callbacks go on to the view, toasts and
 * statistics events.
 */
package com.yy.huanju.login.usernamelogin.presenter;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.login.usernamelogin.model.UserNameBindingModel;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import app.util.CommonUtils;
import app.logging.Logger;
import app.threading.SdkHelper;
import app.livestats.StatisManager;
import app.login.bind.model.BindStatusFlags;
import app.login.bind.callback.BindUserNameCallback;
import app.login.bind.callback.BindUserNameView;
import app.password.validator.PasswordValidator;
import app.download2.StringUtils;
import login.zalmefen.lbs.LongWithCookieCommonCallback;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public final class UserNameBindingPresenter extends BasePresenterImpl<BindUserNameView, UserNameBindingModel> implements BindUserNameCallback {

    /**
     * Both bounds are inclusive: a name that passes both StringUtils checks is accepted at 6 or 20
     * characters and rejected with reason 1 at 5 or 21.
     */
    public static final int LENGTH_LIMIT_MIN = 6;
    private static final String TAG = "UserNameBindingPresenter";
    private static final int USERNAME_LENGTH_LIMIT_MAX = 20;
    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until parseSafetyCookie gets a non-null cookie, and fetchSafetyCookie returns it
     * as is.
     */
    private String mSafetyCookie;
    /**
     * Starts true, so the lbs route is used unless parseSafetyCookie has been called with null.
     */
    private boolean mNeedLbs = true;
    /**
     * Empty until checkUserInput accepts the input; tryBindUserName tests for the empty value to
     * tell whether that has happened.
     */
    private String mUserName = "";
    private String mRawPsw = "";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public UserNameBindingPresenter(BindUserNameView view) {
        super(view);
        Lifecycle lifecycle = getLifecycle();
        // The model gets this presenter's lifecycle and the presenter itself as its callback;
        // later calls guard mProxy against null and skip the request if it is missing.
        mProxy = new UserNameBindingModel(lifecycle, this);
    }

    private final boolean checkPassWord(String password, String confirmPassword) {
        // Stored by checkUserInput only after both checks pass, so a rejected password is never kept.
        // Checks run in a fixed order and only the first failure is shown: invalid characters,
        // then mismatch, then format.
        boolean hasInvalidChar = PasswordValidator.containsInvalidChar(password);
        boolean valid = false;
        if (hasInvalidChar) {
            onPassWordCheckFailed(CommonUtils.getString(R.string.bdf));
        } else if (!Intrinsics.areEqual(password, confirmPassword)) {
            onPassWordCheckFailed(CommonUtils.getString(R.string.c55));
        } else if (!PasswordValidator.isValidPassword(password)) {
            onPassWordCheckFailed(CommonUtils.getString(R.string.bdg));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Each failure code comes from the first check that fails: characters give 2, pattern gives 3,
     * and length, checked last, gives 1.
     */
    private final boolean checkUserName(String userName) {
        // Stored by checkUserInput only after both checks pass, so success callbacks save validated
        // input only.
        if (!StringUtils.hasValidCharacters(userName)) {
            onUserNameCheckFailed(2);
        } else if (!StringUtils.hasValidPattern(userName)) {
            onUserNameCheckFailed(3);
        } else {
            if (userName.length() >= LENGTH_LIMIT_MIN && userName.length() <= USERNAME_LENGTH_LIMIT_MAX) {
                return true;
            }
            onUserNameCheckFailed(1);
        }
        return false;
    }

    /**
     * The login result comes back through CookieLoginCallback, wrapped here in
     * LongWithCookieCommonCallback, and reaches LoginManager's login flow rather than this
     * presenter.
     */
    private final void loginWithCookies(byte[] cookies) {
        CookieLoginCallback callback = new CookieLoginCallback();
        Logger.info("login-ZalmeFenLbsHelper", "longWithCookieCommon()");
        SdkHelper.loginWithCookie(cookies, new LongWithCookieCommonCallback(callback));
    }

    /**
     * Shows the message and reports event status 2, the same status used for username failures.
     */
    private final void onPassWordCheckFailed(String reason) {
        HelloToast.showToast(reason, 0, 0L, 6);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("status", String.valueOf(2));
        // A null reason is left out of the map, but the event is still reported.
        if (reason != null) {
            hashMap.put("failure_reason", reason);
        }
        hashMap.toString();
        StatisManager.instance.reportEvent("0100134", hashMap);
    }

    /**
     * Shows and reports a username failure: 1 length, 2 characters, 3 format,
     * 4 duplicated, 5 rejected by the server.
     */
    private final void onUserNameCheckFailed(int reason) {
        String message;
        // Maps codes 1 to 5 to a message; any other code gives null, and then no toast is shown
        // and no event is reported.
        if (reason != 1) {
            if (reason != 2) {
                if (reason != 3) {
                    if (reason != 4) {
                        message = reason != 5 ? null : CommonUtils.getString(R.string.c54);
                    } else {
                        message = CommonUtils.getString(R.string.c56);
                    }
                } else {
                    message = CommonUtils.getString(R.string.c58);
                }
            } else {
                message = CommonUtils.getString(R.string.c4w);
            }
        } else {
            message = CommonUtils.getString(R.string.c57);
        }
        if (message != null) {
            HelloToast.showToast(message, 0, 0L, 6);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("status", String.valueOf(2));
            hashMap.put("failure_reason", message);
            hashMap.toString();
            StatisManager.instance.reportEvent("0100134", hashMap);
        }
    }

    /**
     * The username is checked first, so password errors are not shown while the name is invalid.
     */
    public void checkUserInput(String username, String password, String confirmPassword) {
        if (!checkUserName(username)) {
            Logger.info(TAG, "username input is not valid, interrupt");
            return;
        }
        if (!checkPassWord(password, confirmPassword)) {
            Logger.info(TAG, "password check failed, interrupt");
            return;
        }
        this.mUserName = username;
        this.mRawPsw = password;
        // The default is the lbs route; the linkd route is used only after
        // parseSafetyCookie(null).
        if (!isNeedLbs()) {
            UserNameBindingModel model = this.mProxy;
            if (model != null) {
                model.checkUserNameUniquenessByLinkd(username);
            }
        } else {
            UserNameBindingModel model = this.mProxy;
            if (model != null) {
                model.checkUserNameUniquenessByLbs(username);
            }
        }
    }

    @Override
    public String fetchSafetyCookie() {
        return this.mSafetyCookie;
    }

    @Override
    public boolean isNeedLbs() {
        return this.mNeedLbs;
    }

    /**
     * Only passes the code to the view, with no toast or report, unlike username failures.
     */
    @Override
    public void onBindUserNameFailed(int resCode) {
        BindUserNameView view = this.mView;
        if (view != null) {
            view.onBindUserNameFailed(resCode);
        }
    }

    @Override
    public void onBindUserNameSuccess() {
        // Saves the name that checkUserInput stored, then posts BindStatusFlags on the default
        // EventBus so subscribers see the new bind state.
        HelloToast.showToast(CommonUtils.getString(R.string.c4r), 0, 0L, 6);
        BindUserNameView view = this.mView;
        if (view != null) {
            view.onBindUserNameSuccess();
        }
        SharePrefManager.setUsername(this.mUserName);
        EventBus.getDefault().post(new BindStatusFlags(true, false, 2));
    }

    /**
     * Reports status 1 for success and only hides the progress view; the login result goes to
     * LoginManager, not to the view.
     */
    @Override
    public void onBindUserNameSuccessThenLogin(byte[] cookies) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("status", String.valueOf(1));
        hashMap.toString();
        StatisManager.instance.reportEvent("0100134", hashMap);
        BindUserNameView view = this.mView;
        if (view != null) {
            view.hideBindProgress();
        }
        SharePrefManager.setUsername(this.mUserName);
        loginWithCookies(cookies);
    }

    @Override
    public void onCheckUserNameDuplicated() {
        // Code 4 is the duplicated-name message.
        onUserNameCheckFailed(4);
    }

    @Override
    public void onCheckUserNameInvalid() {
        // Code 5 is the server-rejected message.
        onUserNameCheckFailed(5);
    }

    @Override
    public void onTimeOut() {
        BindUserNameView view = this.mView;
        if (view != null) {
            view.onTimeOut();
        }
    }

    /**
     * A null cookie switches to the linkd route and leaves any earlier mSafetyCookie in place. A
     * non-null cookie switches to lbs and stores key "2" of the parsed JSON, or an empty string if
     * that key is absent.
     */
    public final void parseSafetyCookie(String cookie) {
        try {
            if (cookie == null) {
                this.mNeedLbs = false;
            }
            if (cookie != null) {
                this.mNeedLbs = true;
                this.mSafetyCookie = SdkHelper.parseJson("bind_username_cookie", cookie).optString("2", "");
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement only ends the block; anything
            // thrown by parsing reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void tryBindUserName() {
        // Both fields are set only by checkUserInput after validation, so an earlier call shows no
        // progress and sends no bind request.
        if (this.mUserName.length() > 0 && this.mRawPsw.length() > 0) {
            BindUserNameView view = this.mView;
            if (view != null) {
                view.showBindProgress();
            }
            UserNameBindingModel model = this.mProxy;
            if (model != null) {
                model.doBindUserName(this.mUserName, this.mRawPsw);
            }
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
