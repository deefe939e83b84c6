package app.login.model;

import android.os.IBinder;

import java.util.Map;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.IServerConfigResultListener;

/**
 * Answer to the account query: picks how the account logs in and reports it once through
 * onAccountInfoReceived. A phone number logs in by password when the account has one (type 1), by
 * pin code when it has none (type 3), and registers when no account has it (type 4); a user name
 * always logs in by password (type 16).
 */
public class GetAccountInfoCallback implements IServerConfigResultListener {
    /** Bit of "get_account_user_flag": the account has a password. */
    public static final int FLAG_HAS_PASSWORD = 1;

    public final LoginModel model;
    public final boolean byUserName;

    /** The answer to a query by phone number. */
    public GetAccountInfoCallback(LoginModel model) {
        this(model, false);
    }

    public GetAccountInfoCallback(LoginModel model, boolean byUserName) {
        this.model = model;
        this.byUserName = byUserName;
    }

    @Override // app.notification2.IServerConfigResultListener
    public void onMapResult(Map serverConfig) {
        Object flagValue = serverConfig == null ? null : serverConfig.get("get_account_user_flag");
        int flag = flagValue instanceof Integer ? (Integer) flagValue : 0;
        LoginInfo loginInfo = this.model.loginInfo;
        if (this.byUserName) {
            loginInfo.hasPassword = true;
            loginInfo.notRegistered = false;
            loginInfo.setLoginType(16);
        } else if (flag == 0) {
            // No account holds the number.
            loginInfo.hasPassword = false;
            loginInfo.notRegistered = true;
            loginInfo.setLoginType(4);
        } else {
            loginInfo.hasPassword = (flag & FLAG_HAS_PASSWORD) != 0;
            loginInfo.notRegistered = false;
            loginInfo.setLoginType(loginInfo.hasPassword ? 1 : 3);
        }
        Logger.info("login-LoginModel", "getAccountInfo: success. flag=" + flag
                + this.model.getLoginTypeInfo() + this.model.getStateDesc());
        this.model.callback.onAccountInfoReceived(ProtoHelper.success());
    }

    @Override // app.notification2.IServerConfigResultListener
    public void onIntResult(int code) {
        Logger.error("login-LoginModel", "getAccountInfo: error=" + code
                + this.model.getLoginTypeInfo() + this.model.getStateDesc());
        this.model.callback.onAccountInfoReceived(ProtoHelper.fromCode(code));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
