/*
 * Login result callback; QqLogin signals success with a null exception.
 */
package sns.login;

import com.yy.huanju.login.thirdparty.SNSException;

public abstract class SnsLoginCallback {
    public abstract void onFailure(SnsLoginBase login, SNSException e);
}
