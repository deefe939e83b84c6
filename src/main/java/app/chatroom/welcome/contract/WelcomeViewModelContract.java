/*
 * Declares the two actions a welcome view model provides: refreshing the gift switch state and
 * taking a new welcome text list.
 */
package app.chatroom.welcome.contract;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import java.util.ArrayList;

public interface WelcomeViewModelContract {
    void refreshGiftSwitch();

    void updateWelcomeTexts(ArrayList<HelloRoomWelcomeTextConfig> list);
}
