/*
 * Plugin contract for a user-name bind flow: one method starts the attempt, the on* methods
 * receive its outcomes, and two queries supply a flag and a cookie string.
 */
package app.login.bind.callback;

import service.plugin.Plugin;

import kotlin.Metadata;

@Metadata
public interface BindUserNameCallback extends Plugin {
   boolean isNeedLbs();

   void onBindUserNameFailed(int resCode);

   void onBindUserNameSuccess();

   void onBindUserNameSuccessThenLogin(byte[] payload);

   void onCheckUserNameDuplicated();

   void onCheckUserNameInvalid();

   void onTimeOut();

   void tryBindUserName();

   String fetchSafetyCookie();
}
