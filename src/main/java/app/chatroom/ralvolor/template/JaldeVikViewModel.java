package app.chatroom.ralvolor.template;

import com.yy.huanju.jaldevik.config.JaldeVikConfigManager;
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

import dora.voice.changer.R;

import app.login.dispatch.ProtoHelper;
import app.jaldevik.config.SwitchResult;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.PublishData;

/**
 * Publishes mic seat events: a full event when the protocol is ready, otherwise an error toast
 * resource id.
 */
@Metadata
public final class JaldeVikViewModel extends BaseViewModel {
    public final PublishData<Unit> jaldeVikFullEvent = new PublishLiveData<>();
    public final PublishData<Integer> jaldeVikErrorToast = new PublishLiveData<>();

    // Returns true when the current mic seat config differs from the default one.
    public final boolean showJaldeVikLimitTip() {
        JaldeVikConfigManager jaldeVikConfigManager = JaldeVikConfigManager.INSTANCE;
        // Nothing is published when the current config equals the default, and the method then
        // returns false.
        // No config known yet is the default nine seats, as the room manage dialog shows it.
        if (SwitchResult.INSTANCE.config != null && !Intrinsics.areEqual(SwitchResult.INSTANCE.config, JaldeVikNumConfig.NineSeats.INSTANCE)) {
            // The room's owner or an admin is offered the switch back to nine mics; anyone else
            // gets the tip toast. Either way the method returns true.
            if (ProtoHelper.isOwnerOrMasterOrSecrTaryInRawRoom()) {
                publish(this.jaldeVikFullEvent, Unit.INSTANCE);
            } else {
                publish(this.jaldeVikErrorToast, Integer.valueOf(R.string.mic_seat_num_config_tip));
            }
            return true;
        }
        return false;
    }
}
