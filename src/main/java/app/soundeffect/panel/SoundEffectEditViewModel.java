/*
 * Holds the list for the sound-effect edit screen. init reads the manager's current effects once
 * and wraps each bean as a SoundEffectItem inside a SoundEffectEditData, in the manager's order.
 * The list is a snapshot and does not follow later changes in the manager.
 */
package app.soundeffect.panel;

import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.component.soundeffect.view.SoundEffectEditData;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import app.soundeffect.model.SoundEffectBean;
import app.soundeffect.model.SoundEffectItem;

public final class SoundEffectEditViewModel extends BaseViewModel {
    public final SafeLiveData<List<SoundEffectEditData>> editDataList = new SafeLiveData<>();

    @Override // framework.base.lifecycle.arch.viewmodel.BaseViewModel
    public void init() {
        SafeLiveData<List<SoundEffectEditData>> safeLiveData = this.editDataList;
        ArrayList arrayList = new ArrayList();
        for (SoundEffectBean soundEffectBean : SoundEffectManager.INSTANCE.getSoundEffectList()) {
            arrayList.add(new SoundEffectEditData(new SoundEffectItem(soundEffectBean)));
        }
        // An empty manager list still posts an empty list, not null, so after init observers see a
        // value.
        safeLiveData.setValue(arrayList);
    }
}
