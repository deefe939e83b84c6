/*
 * Contract for login session state and its reset. Local logout looks it up through ServiceLocator
 * and calls clearSession when an implementation is registered.
 */
package app.login.session2;

import kotlin.Metadata;

import java.util.List;

@Metadata
public interface LoginSession {
    List<Integer> getAccountIds();

    int getLoginType();

    boolean isAnonymousRoom();

    boolean isLoggedIn();

    void setAccountIds(List<Integer> accountIds);

    void setLoginEnabled(boolean enabled);

    void setPhoneLogin(boolean isPhoneLogin);

    void setRoomId(int roomId);

    void clearSession();

    void clearCache();
}
