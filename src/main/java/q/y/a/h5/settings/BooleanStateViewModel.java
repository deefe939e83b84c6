/*
 * View model holding a single boolean live value, unset until something writes it.
 */
package q.y.a.h5.settings;

import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class BooleanStateViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> flagData = new MutableLiveData<>();
}
