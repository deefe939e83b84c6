/*
 * Callback interface with two no-argument notifications and no return values.
 */
package app.login.ui.account;

import kotlin.Metadata;

@Metadata
public interface AccountModifyListener {
    void onModifyPhoneNumber();

    void onModifyUsername();
}
