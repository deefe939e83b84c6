/*
 * View model exposing welcome texts and the room gift switch as live data. Texts are pushed in
 * through updateWelcomeTexts, and the gift switch is read from the chat room manager on refresh.
 * init registers this object as an event observer on the main thread, and releaseResources removes
 * it from the observer set.
 */
package app.chatroom.welcome;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;
import com.yy.huanju.event.AddObserverAction;

import java.util.ArrayList;

import app.chatroom.msg.ChatRoomManager;
import app.chatroom.welcome.contract.WelcomeViewModelContract;
import q.y.a.eventcenter.EventRegistry;
import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.report.LoggerHolder;

public final class WelcomeViewModel extends BaseViewModel implements WelcomeViewModelContract {
    public SafeLiveData<ArrayList<HelloRoomWelcomeTextConfig>> welcomeTexts = new SafeLiveData<>();
    public SafeLiveData<Boolean> welcomeTextEnabled = new SafeLiveData<>();
    public SafeLiveData<Boolean> giftSwitchEnabled = new SafeLiveData<>();


    @Override
    public void updateWelcomeTexts(ArrayList<HelloRoomWelcomeTextConfig> arrayList) {
        // A null list is ignored, leaving the previous value in place.
        if (arrayList != null) {
            this.welcomeTexts.setValue(arrayList);
        }
    }

    @Override
    public void refreshGiftSwitch() {
        this.giftSwitchEnabled.setValue(ChatRoomManager.getInstance().roomInfoManager.isGiftSwitchEnabled());
    }

    public final boolean parseGiftSwitch(int i) {
        boolean enabled = false;
        if (i != 0) {
            // Maps 0 to false and 1 to true; any other value, e.g. 2, is logged as
            // "giftSwitchStatus:2" and treated as false.
            if (i != 1) {
                String s = "giftSwitchStatus:" + i;
                LoggerHolder.logger.log("RoomScreenManageFragmentViewModel", s == null ? "" : s, null);
            } else {
                enabled = true;
            }
        }
        return enabled;
    }

    @Override // app.lifecycle.viewmodel.BaseViewModel
    public void init() {
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override // app.lifecycle.viewmodel.BaseViewModel
    public void releaseResources() {
        EventRegistry.observers.remove(this);
    }
}
