/*
 * Logout outcome callback; both methods receive the caller's logout type.
 */
package app.login.ui.logout;

import kotlin.Metadata;

@Metadata
public interface LogoutListener {
    void onLogoutFailed(int type, int code);

    void onLogoutSuccess(int result);
}
