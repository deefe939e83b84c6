package com.yy.huanju.settings.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.logging.Logger;
import app.login.ui.logout.LogoutViewModel;

/**
 * Logout of the settings page: isLoggingOut is true while the request runs and false once its
 * answer is in; then the page goes to the login page (type 1, "switch to login") or back to the
 * main page (any other type). Local user state is cleared on success and on failure alike
 * (LogoutCallback), so both outcomes leave the page.
 */
public final class UserLogoutViewModel extends LogoutViewModel {
    private static final String TAG = "UserLogoutViewModel";
    public static final int TYPE_TO_LOGIN_PAGE = 1;

    public final LiveData<Boolean> backToLoginPageLD = new MutableLiveData<>();
    public final LiveData<Boolean> backToMainPageLD = new MutableLiveData<>();

    @Override
    public void onLogoutResult(boolean isSuccess, int result) {
        super.onLogoutResult(isSuccess, result);
        Logger.info(TAG, "onLogoutResult isSuccess=" + isSuccess + ", type=" + result);
        setLiveValue(this.isLoggingOut, Boolean.FALSE);
        if (result == TYPE_TO_LOGIN_PAGE) {
            setLiveValue(this.backToLoginPageLD, Boolean.TRUE);
        } else {
            setLiveValue(this.backToMainPageLD, Boolean.TRUE);
        }
    }
}
