/*
 * Holds the list of enter effects as live data for observers, and declares no other state of its
 * own.
 */
package enter.effect.model;

import androidx.lifecycle.MutableLiveData;

import hello.enter_effect.EnterEffectOuterClass$EvvaVik;

import java.util.List;

import app.livedata.BaseViewModel;

public final class EnterEffectViewModel extends BaseViewModel {
    public final MutableLiveData<List<EnterEffectOuterClass$EvvaVik>> effectsLiveData = new MutableLiveData<>();
}
