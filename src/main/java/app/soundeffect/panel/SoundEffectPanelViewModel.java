/*
 * Backs the room's sound-effect panel. init registers the model as an observer, builds one
 * SoundEffectItem per managed effect, and marks the item matching the manager's pending effect as
 * playing. It also loads the switch state and playback volume from the room session. Start and
 * stop callbacks find the listed item by name and set its playing flag, and an edit replaces the
 * whole list. toggleRtc shows or hides the floating panel and stores the new state in both the
 * session and effectEnabled.
 */
package app.soundeffect.panel;

import android.os.Handler;

import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.event.AddObserverAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import app.room.session.RoomSessionManager;

import app.soundeffect.listener.SoundEffectEditListener;
import app.soundeffect.listener.SoundEffectPlayListener;
import app.soundeffect.model.SoundEffectBean;
import app.soundeffect.model.SoundEffectItem;

import q.y.a.eventcenter.EventRegistry;

public final class SoundEffectPanelViewModel extends BaseViewModel implements SoundEffectEditListener, SoundEffectPlayListener {
    /**
     * This mirrors RoomSessionManager.fastSoundEffectOpened; toggleRtc writes both, so they stay
     * equal.
     */
    public SafeLiveData<Boolean> effectEnabled = new SafeLiveData<>();
    public SafeLiveData<Integer> selectedIndex = new SafeLiveData<>();
    public final SafeLiveData<List<SoundEffectItem>> soundEffectList = new SafeLiveData<>();
    /**
     * init loads this from the room session's playbackVolume.
     */
    public SafeLiveData<Integer> wearIndex = new SafeLiveData<>();

    @Override // framework.base.lifecycle.arch.viewmodel.BaseViewModel
    public void init() {
        Handler handler = EventRegistry.mainHandler;
        // Registration goes through runOnMainThread, while releaseResources removes the model
        // directly from EventRegistry.observers.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
        Iterable<SoundEffectBean> soundEffectBeans = SoundEffectManager.INSTANCE.getSoundEffectList();
        ArrayList arrayList = new ArrayList();
        SoundEffectItem pendingItem = SoundEffectManager.pendingBean;
        for (SoundEffectBean soundEffectBean : soundEffectBeans) {
            SoundEffectItem item = new SoundEffectItem(soundEffectBean);
            // Matching is by effect name rather than identity, because init creates fresh items. A
            // null pending item marks nothing, and two effects with the same name would both be
            // marked.
            if (pendingItem != null && Objects.equals(pendingItem.getSoundEffectName(), item.getSoundEffectName())) {
                item.playingState.setValue(Boolean.TRUE);
            }
            arrayList.add(item);
        }
        this.soundEffectList.setValue(arrayList);
        // Both values are read from the room session, so a new panel starts from the state and
        // volume the session last held.
        this.effectEnabled.setValue(RoomSessionManager.getInstance().fastSoundEffectOpened);
        this.wearIndex.setValue(RoomSessionManager.getInstance().playbackVolume);
    }

    @Override // framework.base.lifecycle.arch.viewmodel.BaseViewModel
    public void releaseResources() {
        EventRegistry.observers.remove(this);
    }

    @Override // app.soundeffect.listener.SoundEffectEditListener
    public void soundEffectEditDone(List<SoundEffectItem> list) {
        // The edited list replaces the current one entirely; later start and stop callbacks search
        // this new list.
        this.soundEffectList.setValue(list);
    }

    @Override // app.soundeffect.listener.SoundEffectPlayListener
    public void soundEffectStart(SoundEffectItem entity) {
        SafeLiveData<Boolean> playingState = null;
        List<SoundEffectItem> value = this.soundEffectList.getValue();
        if (value != null) {
            SoundEffectItem matched = null;
            Iterator<SoundEffectItem> iterator = value.iterator();
            while (iterator.hasNext()) {
                SoundEffectItem next = iterator.next();
                // The flag is set on the listed item with the same name, not on entity, because
                // observers watch the listed items. If no name matches, or the list is unset,
                // nothing changes.
                if (Objects.equals(next.getSoundEffectName(), entity.getSoundEffectName())) {
                    matched = next;
                    break;
                }
            }
            if (matched != null) {
                playingState = matched.playingState;
            }
        }
        if (playingState != null) {
            playingState.setValue(Boolean.TRUE);
        }
    }

    @Override // app.soundeffect.listener.SoundEffectPlayListener
    public void soundEffectStop(SoundEffectItem entity) {
        SafeLiveData<Boolean> playingState = null;
        List<SoundEffectItem> value = this.soundEffectList.getValue();
        if (value != null) {
            SoundEffectItem matched = null;
            Iterator<SoundEffectItem> iterator = value.iterator();
            while (iterator.hasNext()) {
                SoundEffectItem next = iterator.next();
                // This mirrors soundEffectStart: only the first same-named item is found, and its
                // flag is cleared.
                if (Objects.equals(next.getSoundEffectName(), entity.getSoundEffectName())) {
                    matched = next;
                    break;
                }
            }
            if (matched != null) {
                playingState = matched.playingState;
            }
        }
        if (playingState != null) {
            playingState.setValue(Boolean.FALSE);
        }
    }

    /** Plays the effect the user tapped as a quick sound in the room (component: the room fragment's locator). */
    public void playSoundEffect(service.component.registry.ComponentLocator component, SoundEffectItem item) {
        SoundEffectManager.INSTANCE.runSoundEffectTask(item);
    }

    /**
     * Switches the room's floating quick sound-effect panel on or off (through the FastSoundEffectCallback the
     * room fragment registers), keeps the choice in the room session and shows it on the switch.
     */
    public void toggleRtc(service.component.registry.ComponentLocator component) {
        // The new state negates the current value, with null read as off. So before init, the
        // first toggle gives true.
        boolean opened = !Boolean.TRUE.equals(effectEnabled.getValue());
        app.soundeffect.listener.FastSoundEffectCallback callback = component.get(app.soundeffect.listener.FastSoundEffectCallback.class);
        // With no FastSoundEffectCallback in the locator, the view is left untouched, yet the
        // session flag and effectEnabled still flip below.
        if (callback != null) {
            if (opened) {
                callback.showFastSoundEffectView();
            } else {
                callback.removeFastSoundEffectView();
            }
        }
        RoomSessionManager.getInstance().fastSoundEffectOpened = opened;
        effectEnabled.setValue(opened);
    }
}
