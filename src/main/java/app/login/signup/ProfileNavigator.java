/*
 * Declares the two page jumps that a profile screen can ask its host for.
 */
package app.login.signup;

import kotlin.Metadata;

@Metadata
public interface ProfileNavigator {
    void jumpToInvitationCodePage();

    void jumpToRoomOrMainPage(String roomArg, String pageArg);
}
