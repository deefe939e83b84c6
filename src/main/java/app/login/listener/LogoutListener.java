/*
 * Single callback that receives the integer reason when a logout succeeds.
 */
package app.login.listener;

public interface LogoutListener {
    void onLogoutSuccess(int logoutReason);
}
