/*
 * Turns the outcome of a third-party SNS authorization into an auth result for the LoginModel,
 * with every outcome arriving through onFailure. A null exception means authorization worked: the
 * user id and token are read from the SNS login object and, when a token exists, stored on the
 * model's LoginInfo as openId, unionId and accessToken before success is reported. A non-null
 * exception becomes an error result carrying its code and message.
 */
package app.login.model;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.login.dispatch.ResultInfo;
import com.yy.huanju.login.thirdparty.SNSException;
import com.yy.huanju.login.thirdparty.SNSType;
import sns.login.SnsLoginBase;
import sns.login.SnsLoginCallback;

public class SnsAuthTokenCallback extends SnsLoginCallback {
    public final LoginModel model;

    public SnsAuthTokenCallback(LoginModel model) {
        this.model = model;
    }

    @Override // sns.login.SnsLoginCallback
    public void onFailure(SnsLoginBase snsLogin, SNSException exception) {
        // A null exception is the success path. A missing SNS type or a missing token both report
        // code 4 instead.
        if (exception == null) {
            SNSType snsType = LoginInfo.snsType;
            if (snsType == null) {
                // Without a type no union id can be built, so this is reported like a missing token.
                Logger.info("login-LoginModel", "snsType is null");
                this.model.callback.onAuthResult(ProtoHelper.fromCode(4));
                return;
            }
            String userId = snsLogin.userId;
            String token = snsLogin.accessToken;
            // this SNS type delivers its token in appId
            if (snsType.ordinal() == 3) {
                token = snsLogin.appId;
            }
            // The union id is the type name, an underscore and the SNS user id. For a user id of
            // "42", it reads as that type name followed by "_42". It is built before the token
            // check but stored only when a token exists.
            String unionId = SnsLoginBase.getTypeName(LoginInfo.snsType) + "_" + userId;
            if (token == null) {
                StringBuilder noTokenLog = new StringBuilder("loginWithAuthToken: callback. no token.");
                noTokenLog.append(this.model.getLoginTypeInfo());
                noTokenLog.append(this.model.getStateDesc());
                Logger.info("login-LoginModel", noTokenLog.toString());
                this.model.callback.onAuthResult(ProtoHelper.fromCode(4));
                return;
            }
            StringBuilder successLog = new StringBuilder("loginWithAuthToken: callback. no exception.");
            successLog.append(this.model.getLoginTypeInfo());
            successLog.append(this.model.getStateDesc());
            Logger.info("login-LoginModel", successLog.toString());
            LoginModel loginModel = this.model;
            loginModel.loginInfo.openId = snsLogin.userId;
            loginModel.loginInfo.unionId = unionId;
            loginModel.loginInfo.accessToken = token;
            loginModel.callback.onAuthResult(ProtoHelper.success());
            return;
        }
        // The exception's own code and message become the result, so callers see the SNS error
        // code unchanged.
        ResultInfo resultInfo = ProtoHelper.error(exception.getCode(), exception.getMessage());
        StringBuilder errorLog = new StringBuilder("loginWithAuthToken: has exception. resultInfo=");
        errorLog.append(resultInfo);
        errorLog.append(this.model.getLoginTypeDesc());
        errorLog.append(this.model.getStateDesc());
        Logger.error("login-LoginModel", errorLog.toString());
        this.model.callback.onAuthResult(resultInfo);
    }
}
