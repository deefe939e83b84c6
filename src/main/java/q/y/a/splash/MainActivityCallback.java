/*
 * Provides one shared BindPhoneManager.BindPhoneListener instance that declares no methods of its
 * own.
 */
package q.y.a.splash;

import com.yy.huanju.login.bindphone.BindPhoneManager;

public final class MainActivityCallback implements BindPhoneManager.BindPhoneListener {
    public static final MainActivityCallback INSTANCE = new MainActivityCallback();
}
