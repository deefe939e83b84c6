/*
 * Exposes logout progress and result as LiveData. logout sets isLoggingOut to true and starts
 * UserLogoutHelper.logout, and either outcome lands in onLogoutResult.
 */
package app.login.ui.logout;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

@Metadata
public class LogoutViewModel extends BaseViewModel {
    public final LiveData<Boolean> isLoggingOut = new MutableLiveData<>();
    public final LiveData<Integer> logoutResult = new MutableLiveData<>();

    public final void logout(int type) {
        setLiveValue(this.isLoggingOut, Boolean.TRUE);
        UserLogoutHelper.instance.logout(type, new LogoutListener() {
            @Override
            public void onLogoutFailed(int type2, int code) {
                LogoutViewModel.this.onLogoutResult(false, type2);
            }

            @Override
            public void onLogoutSuccess(int result) {
                LogoutViewModel.this.onLogoutResult(true, result);
            }
        });
    }

    @CallSuper
    public void onLogoutResult(boolean isSuccess, int result) {
        setLiveValue(this.isLoggingOut, Boolean.FALSE);
        setLiveValue(this.logoutResult, Integer.valueOf(result));
    }
}
