/*
 * Publishes microphone and speaker state for a sound panel, along with the mode list with the
 * saved mode marked. init registers micListener with RoomSessionManager and seeds the LiveData
 * from the session, the user's seat and the saved sound-effect preferences. After that, onHold and
 * onPause refresh the microphone and speaker values as the session reports changes.
 * releaseResources removes the same listener, so the two calls must run as a pair. Each init
 * rebuilds the mode list with fresh items.
 */
package app.veldelix.viewmodel;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.component.mixer.model.VeldelixMode;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.veldelix.model.VeldelixModeBean;
import app.veldelix.model.VeldelixModeItem;
import app.veldelix.model.VeldelixModeList;
import app.login.dispatch.ProtoHelper;
import app.pref.Preferences;
import app.pref.SoundEffectPref;
import app.prefs.store.ConfigEntry;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.room.session.RoomSessionAdapter;
import app.room.call.VideoStateListener;
import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.apm.util.AppUtils2;

/**
 * Backs the sound panel: microphone and speaker status from the room session, plus the
 * veldelix mode list with the saved mode marked.
 */
public final class VeldelixViewModel extends BaseViewModel {
    public SafeLiveData<Integer> micTextResId = new SafeLiveData<>();
    public SafeLiveData<Integer> speakerTextResId = new SafeLiveData<>();
    public SafeLiveData<String> speakerStatusText = new SafeLiveData<>();
    public SafeLiveData<String> micButtonText = new SafeLiveData<>();
    public SafeLiveData<Boolean> micButtonEnabled = new SafeLiveData<>();
    public SafeLiveData<Boolean> micEnabledFlag = new SafeLiveData<>();
    public SafeLiveData<Boolean> speakerOn = new SafeLiveData<>();
    public SafeLiveData<Boolean> speakerStatusVisible = new SafeLiveData<>();
    public SafeLiveData<Boolean> micStatusVisible = new SafeLiveData<>();
    public SafeLiveData<Boolean> headsetEnabled = new SafeLiveData<>();
    public SafeLiveData<List<VeldelixModeItem>> veldelixModeItems = new SafeLiveData<>();
    /**
     * Holds the saved mode once init has loaded it; until then it defaults to NONE.
     */
    public int currentMode = VeldelixMode.NONE.getMode();
    /**
     * Session audio callbacks: onHold carries the microphone state and onPause the speaker state,
     * and each refreshes the text, flag and visibility for its side.
     */
    public final VideoStateListener micListener = new RoomSessionAdapter() {
        @Override
        public void onHold(boolean enabled) {
            VeldelixViewModel.this.updateMicStatus(enabled);
            VeldelixViewModel.this.micEnabledFlag.setValue(Boolean.valueOf(enabled));
            // The gain level is republished only while enabled, with the same +10 offset as init;
            // when disabled, the last level stays and only the flags change.
            if (enabled) {
                VeldelixViewModel.this.micTextResId.setValue(RoomSessionManager.getInstance().micGainLevel + 10);
            }
            VeldelixViewModel.this.micStatusVisible.setValue(Boolean.valueOf(enabled));
        }

        @Override
        public void onPause(boolean enabled) {
            VeldelixViewModel.this.updateSpeakerStatus(enabled);
            VeldelixViewModel.this.speakerOn.setValue(Boolean.valueOf(enabled));
            // As with the microphone, the volume is refreshed only while the speaker is on.
            if (enabled) {
                VeldelixViewModel.this.speakerTextResId.setValue(RoomSessionManager.getInstance().micVolume);
            }
            VeldelixViewModel.this.speakerStatusVisible.setValue(Boolean.valueOf(enabled));
        }
    };

    @Override
    public void init() {
        // Registered here and removed in releaseResources; the values below are then seeded from
        // the session's current state.
        RoomSessionManager.getInstance().addAudioListener(this.micListener);
        this.micTextResId.setValue(RoomSessionManager.getInstance().micGainLevel + 10);
        this.speakerTextResId.setValue(RoomSessionManager.getInstance().micVolume);
        updateSpeakerStatus(RoomSessionManager.getInstance().roomSpeakerEnabled);
        this.speakerOn.setValue(Boolean.valueOf(RoomSessionManager.getInstance().roomSpeakerEnabled));
        updateMicStatus(RoomSessionManager.getInstance().isMicEnabled());
        // Unlike onHold, which uses only the session flag, this starting value also requires the
        // seat's mic to be enabled.
        this.micEnabledFlag.setValue(Boolean.valueOf(JaldeVikManager.getInstance().mySeat.isMicEnable() && RoomSessionManager.getInstance().isMicEnabled()));
        ConfigEntry configEntry = Preferences.deviceIdProvider;
        SoundEffectPref soundEffectPref = Preferences.StatPrefHolder.instance;
        this.headsetEnabled.setValue(Boolean.valueOf(soundEffectPref.earReturnEffect.get()));
        // The saved mode value decides which item starts selected below.
        this.currentMode = soundEffectPref.veldelixMode.get();
        ArrayList arrayList = new ArrayList();
        VeldelixModeList veldelixModeList = VeldelixModeList.INSTANCE;
        for (VeldelixModeBean veldelixModeBean : VeldelixModeList.veldelixModes) {
            arrayList.add(new VeldelixModeItem(veldelixModeBean));
        }
        // Finds the first item whose mode equals the saved one; if the saved value matches no
        // catalogue mode, obj stays null and no row is selected.
        Iterator it = arrayList.iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((VeldelixModeItem) next).bean.mode == this.currentMode) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        VeldelixModeItem veldelixModeItem = (VeldelixModeItem) obj;
        SafeLiveData selected = veldelixModeItem != null ? veldelixModeItem.selected : null;
        if (selected != null) {
            selected.setValue(true);
        }
        // Published after the selection is set, so the first bind already sees true in the
        // selected item's LiveData.
        this.veldelixModeItems.setValue(arrayList);
    }

    @Override
    public void releaseResources() {
        // Removes the listener added in init, so the session stops calling into this view model.
        RoomSessionManager.getInstance().removeAudioListener(this.micListener);
    }

    public final void updateMicStatus(boolean enabled) {
        JaldeVikData mySeat = JaldeVikManager.getInstance().mySeat;
        // Uses R.string.aur unless both the reported mic state and the seat's mic are enabled, in
        // which case it uses R.string.bjr.
        this.micButtonText.setValue((!enabled || !mySeat.isMicEnable()) ? AppUtils2.getString2(R.string.aur) : AppUtils2.getString2(R.string.bjr));
        // The mic button is always enabled while a room game runs (isRoomInGame) or rob-sing is open;
        // otherwise it follows the seat's mic state.
        this.micButtonEnabled.setValue((ProtoHelper.isRoomInGame() || RennoRexHelperKt.isRennoRexOpen()) ? true : Boolean.valueOf(mySeat.isMicEnable()));
    }

    public final void updateSpeakerStatus(boolean enabled) {
        // When disabled, this also uses R.string.aur, the same string the mic button shows in its
        // disabled case.
        this.speakerStatusText.setValue(enabled ? AppUtils2.getString2(R.string.aut) : AppUtils2.getString2(R.string.aur));
    }
}
